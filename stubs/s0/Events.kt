// Foundation's text context-menu event (s0.g_2) and the object that hands such events to its
// callback d (s0.d_2), under their shrunk names, as app/htmltext/TaskDispatcher kind 18 reads them.
// No context menu opens here, so nothing makes either.
package s0

abstract class g_2

abstract class d_2 {
    abstract val d: (g_2) -> Any?
}
