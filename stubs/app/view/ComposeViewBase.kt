// Stand-in for Compose UI's AbstractComposeView under the app.view spelling: a platform view
// whose Content(composer, changed) is composed by its own ComposeHost once the view is attached
// to a window (or when createComposition is called); ComposeHost.of(view) reads it.
package app.view

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeHost

abstract class ComposeViewBase(context: Context) : FrameLayout(context) {

    abstract fun Content(composer: app.core2.Composer, changed: Int)

    open val shouldCreateCompositionOnAttachedToWindow: Boolean get() = true

    fun createComposition() {
        ComposeHost.forOwner(this, context).setContent { Content(currentComposer as app.core2.Composer, 0) }
    }

    fun disposeComposition() {
        ComposeHost.of(this)?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldCreateCompositionOnAttachedToWindow && ComposeHost.of(this) == null) createComposition()
    }
}
