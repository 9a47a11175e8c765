/*
 * Wraps a list in a no-argument function whose result depends on kind. Kinds 0 and 3 give the
 * list's size, 1 gives the list itself and 2 gives element 2 cast to Int. Kind 4 and any other
 * kind cast element 0 to q_2, then to l0_2, and return its b().
 */
package app.ui2

import gm.q_2
import zm.l0_2

class ListAction(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val anonymousOrder = items.size
                anonymousOrder
            }

            2 -> {
                // Needs at least three items: a shorter list throws IndexOutOfBoundsException, and
                // a non-Int element throws ClassCastException.
                val name = items[2]
                name as Int
            }

            1 -> {
                val anonymousOrder = items
                anonymousOrder
            }

            4 -> {
                val corner = items[0]
                val numberOfPoints = (corner as q_2) as l0_2
                numberOfPoints.b()
            }

            3 -> {
                items.size
            }

            else -> {
                val corner = items[0]
                val numberOfPoints = (corner as q_2) as l0_2
                numberOfPoints.b()
            }
        }
    }
}
