// Stand-in for Compose animation's ExitTransition companion under its shrunk name x.s0_2: b is
// ExitTransition.None, the exit that leaves the old content as it is.
package x

import androidx.compose.animation.ExitTransition

object s0_2 {
    @JvmField
    val b: ExitTransition = ExitTransition("None")
}
