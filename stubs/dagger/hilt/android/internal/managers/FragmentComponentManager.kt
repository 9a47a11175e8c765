// Stands in for hilt-android's FragmentComponentManager (an AAR that is not served): a Hilt
// fragment's component, built once from the component of the Hilt activity the fragment is
// attached to, through the builder entry point that the activity component implements.
package dagger.hilt.android.internal.managers

import androidx.fragment.app.Fragment
import dagger.hilt.internal.GeneratedComponentManager

class FragmentComponentManager(private val fragment: Fragment) : GeneratedComponentManager<Any> {
    /** Implemented by the activity component: the builder of its fragments' components. */
    interface FragmentComponentBuilderEntryPoint {
        fun fragmentComponentBuilder(): FragmentComponentBuilder
    }

    /** Hilt's FragmentComponentBuilder. */
    interface FragmentComponentBuilder {
        fun fragment(fragment: Fragment): FragmentComponentBuilder

        fun build(): Any
    }

    private var component: Any? = null

    override fun generatedComponent(): Any = component ?: createComponent().also { component = it }

    private fun createComponent(): Any {
        val activityComponent = (fragment.activity as GeneratedComponentManager<*>).generatedComponent()
        return (activityComponent as FragmentComponentBuilderEntryPoint).fragmentComponentBuilder().fragment(fragment).build()
    }
}
