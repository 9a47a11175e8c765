// Stand-ins for the Compose runtime's composition and slot table as app/dispatch/LambdaAction
// kind 7 searches them for a value's location and trace. The stand-in composer keeps no slot
// table, so none is ever made.
package tooling

abstract class CompositionRef {
    abstract val composition: Record

    abstract class Record {
        abstract val slotStore: Store
        abstract val tracking: Boolean

        abstract fun traceEntries(): List<Any?>
    }

    abstract class Store {
        abstract val groupCount: Int

        abstract fun openReader(): Reader
    }

    abstract class Reader {
        abstract val groups: IntArray
        abstract val groupCount: Int
        abstract val slotCount: Int

        abstract fun isNode(group: Int): Boolean

        abstract fun node(group: Int): Any?

        abstract fun slotAt(group: Int, index: Int): Any?

        /** The source trace from the group (and slot) up to the root. */
        abstract fun trace(group: Int, slot: Int?): List<Any?>

        abstract fun close()
    }
}

/** Where a value sits: its group and, unless it is the group's node, its slot. */
class SlotLocation(val group: Int, val slot: Int?)
