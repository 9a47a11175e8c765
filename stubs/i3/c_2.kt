// Stands in for the shrunk Compose state i3.c_2 that StateMachineContinuation kind 1 slides back:
// f is its offset animation (b the offset now, b(target) moves it there) and c holds in b the flag
// that it shows. The Compose stand-in draws nothing, so nothing makes one.
package i3

abstract class c_2 {
    abstract val f: Offset
    abstract val c: Shown

    abstract class Offset {
        @JvmField
        var b: Float = 0f

        abstract suspend fun b(target: Float): Any?
    }

    abstract class Shown {
        abstract val b: p1.i1_2<Boolean>
    }
}
