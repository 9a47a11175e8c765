package app.theme

/** A click wrapper of the settings page (SettingsPageLambda): every kind runs the wrapped action once. */
class ThemeAction(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
