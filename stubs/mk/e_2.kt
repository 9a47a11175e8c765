// Stands in for one of Hilt's component entry points (hilt-android, not served; obfuscated mk.e_2)
// that the activity-retained component (app/di/ScopedHolder) implements; nothing calls a member of it here.
package mk

interface e_2
