// Stand-in for the shrunk runnable j5.w_2 that shows the soft keyboard for a view once it is
// focused (kind 0).
package j5

import android.view.View
import android.view.inputmethod.InputMethodManager

class w_2(val kind: Int, val view: View) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(view, 0)
    }
}
