// Stands in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (hilt-android, not served;
// obfuscated lk.f_2), which the view-model component (app/di/ServiceComponent) implements.
package lk

interface f_2 : g_2.ViewModelFactoriesEntryPoint
