// Stand-in for Compose foundation's lazy layout info under its shrunk name j0.o_2: q its
// orientation. Nothing is laid out here, so nothing makes one.
package j0

abstract class o_2 {
    abstract val q: androidx.compose.foundation.gestures.Orientation
}
