// Stands in for AppCompat's Toolbar and ActionMenuView with the shrunk fields that its menu
// callbacks read: a Toolbar's a is its menu view, G its menu host (a: whether the host handled the
// selection, b its menu providers), I its item listener, O the menu callback it passes on; a menu
// view's A is its item listener, v its menu callback, t its presenter (k: overflow shown).
package androidx.appcompat.widget

import android.content.Context
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class ActionMenuView(context: Context) : View(context) {
    @JvmField var A: Any? = null
    @JvmField var v: p.j_2? = null
    @JvmField var t: Presenter? = null

    class Presenter {
        var overflowShown = false
        fun k(): Boolean = overflowShown
    }
}

class Toolbar(context: Context) : View(context) {
    @JvmField var a: ActionMenuView = ActionMenuView(context)
    @JvmField val G = MenuHost()
    @JvmField var I: Any? = null
    @JvmField var O: p.j_2? = null

    class MenuHost {
        @JvmField val b = CopyOnWriteArrayList<j5.m>()
        var handled = false
        fun a(): Boolean = handled
    }
}
