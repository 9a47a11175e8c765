// Stands in for Compose foundation's interaction-state tracker: state holds the flags of the
// interactions in progress (1 focused, 2 hovered, 4 pressed).
package app.state

class Tracker {
    val state = Flags()

    class Flags {
        var value = 0
            private set

        fun update(flags: Int) { value = flags }
    }
}
