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
        val host = checkNotNull(fragment.activity) { "Hilt Fragments must be attached before creating the component." }
        check(host is GeneratedComponentManager<*>) { "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: ${host.javaClass}" }
        val activityComponent = host.generatedComponent()
        return (activityComponent as FragmentComponentBuilderEntryPoint).fragmentComponentBuilder().fragment(fragment).build()
    }
}
