// Stand-in for Compose foundation's focusable node as app/dispatch/ActionDispatcher kind 0 asks its
// focus target for focus. Never made here.
package app.dispatch

import app.focus.FocusTarget

abstract class TextStyleHolderOwner {
    abstract val focusTargetNode: FocusTarget
}
