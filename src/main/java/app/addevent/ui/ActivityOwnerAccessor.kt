/*
 * Returns one of the activity's view-model owner objects, chosen by kind: 0 gives the default
 * factory, 1 the store, and any other value the creation extras.
 */
package app.addevent.ui

import com.dallavex.calendar2020.ui.add_event.AddEventActivity

class ActivityOwnerAccessor(
    val activity: AddEventActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
