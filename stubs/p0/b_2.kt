// Compose foundation's text cursor handle, CursorHandle(offsetProvider, modifier,
// minTouchTargetSize), under its shrunk name p0.b_2.a that app/ui/TextContent kind 3 restarts.
// The stand-in draws no text handles, so it shows nothing.
package p0

object b_2 {
    @JvmStatic
    fun a(offsetProvider: a1.n_2, modifier: Any?, minTouchTargetSize: Long, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
