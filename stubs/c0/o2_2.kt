// Compose foundation's scroll states under their shrunk names as app/dispatch/SuspendTask reaches
// them: c0.o2_2 the scrollable state a scroll-to-index task is built over (the lazy list's and
// grid's), c0.v1_2 a gesture node whose events arrive on its channel f. The stand-in's lazy list
// scrolls by itself and no gesture node is attached, so nothing implements or makes them.
package c0

interface o2_2

abstract class v1_2 {
    abstract val f: kotlinx.coroutines.channels.Channel<*>
}
