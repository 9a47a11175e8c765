// Compose foundation's snap layout info provider under its shrunk name d0.n_2: a(velocity,
// decayOffset) the offset a fling approaches before it snaps, b(velocity) the offset it snaps by.
// app.calendar.lambda.FlingScrollAdapter is one over an anchored-drag state.
package d0

interface n_2 {
    fun a(velocity: Float, decayOffset: Float): Float

    fun b(velocity: Float): Float
}
