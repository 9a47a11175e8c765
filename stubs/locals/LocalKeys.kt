// Invented readable spelling of the composition local that app/dispatch/LambdaAction kind 1 reads
// from a node.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LocalKeys {
    @JvmField
    val observedLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
