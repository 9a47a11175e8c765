package c0

import androidx.datastore.preferences.core.emptyPreferences
import app.ui.AdViewFactory
import kotlin.jvm.internal.Ref

/**
 * The shrunk lambda class c0.n_2 as its callers reach it: kind 29 is the corruption handler's
 * fallback of the preferences store of SwitchingProvider id 12, empty preferences in place of an
 * unreadable file; kinds 21 and 22 are the memorable-days banner's factory (AdViewFactory builds it
 * from the context, as for the holidays' banner) and its update, which leaves it as it is.
 */
class n_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(exception: Any?): Any? = when (kind) {
        21 -> AdViewFactory(Ref.ObjectRef(), 2).invoke(exception)
        22 -> Unit
        else -> emptyPreferences()
    }
}
