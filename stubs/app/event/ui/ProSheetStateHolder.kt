// Stand-in for the sheet holder that app/dispatch/SwitchTask kind 23 closes: onClose is the
// sheet's close callback. Never made here.
package app.event.ui

abstract class ProSheetStateHolder {
    abstract val onClose: () -> Unit
}
