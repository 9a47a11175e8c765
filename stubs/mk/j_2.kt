// Stands in for hilt-android's FragmentContextWrapper (not served; obfuscated mk.j_2): the context
// a Hilt fragment hands out; a is the fragment's layout inflater (null until one is made, cleared
// when the fragment is destroyed), which inflations through this context clone.
package mk

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater

class j_2(base: Context?) : ContextWrapper(base) {
    @JvmField
    var a: LayoutInflater? = null

    override fun getSystemService(name: String): Any? {
        if (name != Context.LAYOUT_INFLATER_SERVICE) return baseContext.getSystemService(name)
        return (a ?: LayoutInflater.from(baseContext)).cloneInContext(this)
    }
}
