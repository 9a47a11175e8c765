// Stands in for one of Hilt's component entry points (hilt-android, not served; obfuscated mk.g_2)
// that the activity component (app/di/AppComponent) implements; nothing calls a member of it here.
package mk

interface g_2
