// Minimal stand-in for androidx.activity.ComponentActivity: a plain android.app.Activity, so that
// setContent has an owner. The platform issue's fuller version replaces this file.
package androidx.activity

open class ComponentActivity : android.app.Activity()
