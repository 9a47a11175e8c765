// Compose runtime's StateObjectImpl under its shrunk name: a state object remembers which kinds of
// reader have read it (composition 1, snapshot observer 2, snapshotFlow 4): i records a read, h
// asks for one.
package app.lambdas

open class k0_2 {
    private var readerKinds = 0

    fun i(kind: Int) {
        readerKinds = readerKinds or kind
    }

    fun h(kind: Int): Boolean = readerKinds and kind != 0
}
