// Stands in for one of Hilt's component entry points (hilt-android, not served; obfuscated mk.a_2)
// that the activity-retained component (app/di/ScopedHolder) implements; nothing calls a member of it here.
package mk

interface a_2
