// Stands in for a Material3 state under the invented name app.event.ui.Toggleable, as the lowered
// suspend lambda switches it off (app/background/BackgroundSuspendLambda case 3): active is whether
// it shows. Nothing here makes one.
package app.event.ui

import androidx.compose.runtime.MutableState

abstract class Toggleable {
    abstract val active: MutableState<Boolean>
}
