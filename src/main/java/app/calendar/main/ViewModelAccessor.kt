package app.calendar.main

import com.dallavex.calendar2020.ui.MainActivity

/**
 * Supplies the view model factory, store or creation extras of [MainActivity], chosen by [kind]
 */
class ViewModelAccessor(@JvmField val activity: MainActivity, @JvmField val kind: Int) : () -> Any {
    /**
     * 0, 3, 6 give the factory, 1, 4, 7 the store; every other kind, the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0, 3, 6 -> activity.defaultViewModelProviderFactory

        1, 4, 7 -> activity.viewModelStore

        else -> activity.defaultViewModelCreationExtras
    }
}
