// Stands in for Compose UI's font loading under the shrunk names that the lowered loader reaches:
// q3.t_2 a Font, q3.m the loader of a font list whose e is the platform loader (a waits for one
// font). Fonts here come from resources at once, so no asynchronous loader is made.
package q3

typealias t_2 = androidx.compose.ui.text.font.Font

abstract class m {
    abstract val e: PlatformLoader

    /** Loads the list's fonts in turn (app/dispatch/SuspendTask kind 26). */
    abstract suspend fun b(): Any?

    abstract class PlatformLoader {
        abstract suspend fun a(font: t_2): Any?
    }
}
