package app.event.ui

import p1.b_2

/**
 * Restart block of a lowered composable: called with the composer and changed flags, it runs the
 * composable again with the flags it was first given. Kind 3 is EventComposeView.Content.
 */
class RestartLambda(private val changed: Int, private val kind: Int, private val target: Any) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            3 -> (target as EventComposeView).Content(composer as app.core2.Composer, b_2.B(changed or 1))
        }
        return Unit
    }
}
