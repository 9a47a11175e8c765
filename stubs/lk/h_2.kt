// Stands in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (hilt-android, not served;
// obfuscated lk.h_2), which the activity component (app/di/AppComponent) implements.
package lk

interface h_2 : g_2.ActivityCreatorEntryPoint
