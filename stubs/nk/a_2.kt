// Stands in for Hilt's ApplicationContextModule (hilt-android, not served; obfuscated nk.a_2): it
// holds the application context in a, which the singleton component's bindings read.
package nk

import android.content.Context

class a_2(@JvmField val a: Context)
