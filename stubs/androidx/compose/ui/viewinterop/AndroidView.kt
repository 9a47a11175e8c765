// Stand-in for Compose UI's AndroidView: the platform view is made once by its factory (kept
// across passes), updated on every pass, and recorded in the tree by its class name, with the
// text that it shows when it is a TextView.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.emitLeaf

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    emitLeaf("AndroidView", modifier) {
        image = view.javaClass.simpleName
        text = (view as? TextView)?.text?.toString()
    }
}
