// Stands in for one of Hilt's component entry points (hilt-android, not served; obfuscated lk.b_2)
// that the fragment component (app/di/ComponentFacade) implements; nothing calls a member of it here.
package lk

interface b_2
