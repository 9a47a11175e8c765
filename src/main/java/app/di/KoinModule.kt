package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.CombinedFlowHolder
import app.horoscope.HoroscopeViewModel
import app.horoscope.ZodiacHoroscopeProvider
import app.screenshot.ThemeViewModel
import app.state.StateHolder

/**
 * The app's Koin module, which koinViewModel() resolves before Hilt's keys: the view models that
 * the screens take from koinViewModel() and that the Hilt component does not build.
 */
object KoinModule {
    @JvmStatic
    fun viewModel(modelClass: Class<*>, context: Context): ViewModel? = when (modelClass) {
        HoroscopeViewModel::class.java -> HoroscopeViewModel(
            ZodiacHoroscopeProvider(context.applicationContext), StateHolder(), CombinedFlowHolder(container(context).provideWrapper()),
        )
        ThemeViewModel::class.java -> ThemeViewModel(container(context).createDataStoreRepository())
        else -> null
    }

    private fun container(context: Context) = (context.applicationContext as BaseApplication).generatedComponent() as AppComponent2
}
