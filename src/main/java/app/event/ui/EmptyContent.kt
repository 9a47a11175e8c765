package app.event.ui

/** The content EventComposeView starts with: a composable lambda that adds nothing. */
object EmptyContent {
    @JvmField
    val LAMBDA: (Any?, Any?) -> Any? = { _, _ -> Unit }
}
