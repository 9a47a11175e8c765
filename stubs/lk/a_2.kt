// Stands in for one of Hilt's component entry points (hilt-android, not served; obfuscated lk.a_2)
// that the activity component (app/di/AppComponent) implements; nothing calls a member of it here.
package lk

interface a_2
