// Stand-in for Compose UI's FocusManager and LocalFocusManager. The recorded tree has no focus
// and no soft keyboard, so clearing the focus leaves nothing to clear.
package androidx.compose.ui.focus

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}
