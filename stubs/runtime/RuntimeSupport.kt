// Invented readable spellings of the Compose runtime's State and derivedStateOf (the stand-in's).
package runtime

typealias ValueState<T> = androidx.compose.runtime.State<T>

object RuntimeSupport {
    fun <T> derivedState(calculation: () -> T): androidx.compose.runtime.State<T> =
        androidx.compose.runtime.derivedStateOf(calculation)
}
