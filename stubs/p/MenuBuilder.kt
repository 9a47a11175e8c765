// Stands in for AppCompat's menu builder (shrunk p.l) and its Callback (p.j_2: e is
// onMenuItemSelected, i onMenuModeChange). Only a Toolbar's menu plumbing reaches them.
package p

import android.view.MenuItem

open class l

interface j_2 {
    fun e(menu: l, item: MenuItem): Boolean
    fun i(menu: l)
}
