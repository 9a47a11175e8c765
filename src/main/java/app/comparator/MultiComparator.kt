/*
 * Orders values of many unrelated types. The kind, fixed at construction, selects which fields are
 * compared and in which direction. compare() casts both arguments to the type its branch expects,
 * so each comparator must only see values of that type; any kind outside 0 to 17 compares RowEntry
 * positions. Some kinds break ties with a second key, some reverse the order, and several subtract
 * ints instead of calling compareTo.
 */
package app.comparator

import android.graphics.Rect
import android.view.View

import app.core2.RowEntry
import app.focus.ChildOrder
import app.index.IndexedPath
import app.layout.TreeNode
import app.lazylist.IndexedItem
import app.lazylist.PrefetchItem
import app.model.IndexEntry
import app.model.ItemFactory
import app.model.ValueNode
import app.model.ValueOrder
import app.scoring.ScoredItem

import com.applovin.impl.c8
import com.applovin.impl.d8_2

import java.util.Comparator

/**
 * Comparator whose ordering is chosen by [kind].
 */
class MultiComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            // Compares by value first; equal values fall back to order as a tiebreak.
            0 -> {
                val p = a as OrderedEntry
                val q = b as OrderedEntry
                val cmp = p.value.compareValue(q.value)
                if (cmp == 0) Integer.compare(p.order, q.order) else cmp
            }
            // Compares by order first and uses value only on a tie, the reverse priority of kind
            // 0.
            1 -> {
                val p = a as OrderedEntry
                val q = b as OrderedEntry
                val idx = Integer.compare(p.order, q.order)
                if (idx == 0) p.value.compareValue(q.value) else idx
            }
            // Sorts Longs in descending order: for 5 and 3 this returns 3.compareTo(5) = -1, so 5
            // comes first.
            2 -> {
                val p = a as Long
                (b as Long).compareTo(p)
            }
            // Compares by version value, then by key when the versions are equal.
            3 -> {
                val p = a as IndexEntry
                val q = b as IndexEntry
                val d = p.version.value.compareTo(q.version.value)
                if (d == 0) p.key.compareTo(q.key) else d
            }
            // Sorts by ascending score.
            4 -> {
                val p = a as ScoredItem
                val q = b as ScoredItem
                p.score.compareTo(q.score)
            }
            // Sorts by zIndex; nodes with equal zIndex keep the order given by placeOrder().
            5 -> {
                val p = a as TreeNode
                val q = b as TreeNode
                val p1 = p.delegates.measurePass.zIndex
                val q2 = q.delegates.measurePass.zIndex
                if (p1 == q2) p.placeOrder().compareTo(q.placeOrder()) else p1.compareTo(q2)
            }
            6 -> {
                val p = a as ItemFactory
                p.compareKey(b as ItemFactory?)
            }
            // Both arguments may be null; each is ranked before the ranks are compared.
            7 -> {
                val p = a as ValueNode?
                val q = b as ValueNode?
                ValueOrder.rank(p).compareRank(ValueOrder.rank(q))
            }
            8 -> {
                val p = a as IndexedPath
                val q = b as IndexedPath
                p.segment.compareSegment(q.segment)
            }
            // The same view compares equal without a lookup. Any other view must have an entry in
            // ChildOrder.bounds, or the !! throws. Views are sorted by top edge, then by bottom
            // edge; for example, tops 10 and 10 with bottoms 50 and 40 give 10, so the first view
            // sorts after the second.
            9 -> {
                val p = a as View?
                val q = b as View?
                if (p === q) {
                    0
                } else {
                    val bounds = ChildOrder.bounds
                    val rect1 = bounds.get(p)!! as Rect
                    val rect2 = bounds.get(q)!! as Rect
                    val cmp = rect1.top - rect2.top
                    if (cmp == 0) rect1.bottom - rect2.bottom else cmp
                }
            }
            // Compares left edges, then right edges, each multiplied by ChildOrder.direction. With
            // direction -1, lefts 0 and 20 give -1 * -20 = 20, so the order is mirrored.
            10 -> {
                val p = a as View?
                val q = b as View?
                if (p === q) {
                    0
                } else {
                    val bounds = ChildOrder.bounds
                    val rect1 = bounds.get(p)!! as Rect
                    val rect2 = bounds.get(q)!! as Rect
                    val cmp = rect1.left - rect2.left
                    if (cmp == 0) (rect1.right - rect2.right) * ChildOrder.direction else ChildOrder.direction * cmp
                }
            }
            11 -> {
                val p = a as d8_2?
                c8.b(p, b as d8_2?)
            }
            // A shorter array always sorts first, whatever its content. Arrays of equal length are
            // compared byte by byte as signed values: [1, 2] against [1, 5] gives -3. Two empty
            // arrays give 0.
            12 -> {
                val p = a as ByteArray
                val q = b as ByteArray
                if (p.size == q.size) {
                    var i = 0
                    val n = p.size
                    var dif = 0
                    while (i < n) {
                        dif = p[i] - q[i]
                        if (dif != 0) break
                        i++
                    }
                    dif
                } else {
                    p.size - q.size
                }
            }
            // Uses the natural ordering of a, which must implement Comparable.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val p = a as Comparable<Any?>
                p.compareTo(b as Comparable<*>?)
            }
            // Sorts by descending priority: q is compared with p.
            14 -> {
                val p = a as PrefetchItem
                val q = b as PrefetchItem
                q.priority.compareTo(p.priority)
            }
            // Sorts by ascending index.
            15 -> {
                val p = a as IndexedItem
                val q = b as IndexedItem
                p.index.compareTo(q.index)
            }
            // Sorts by the span second minus first: (2, 7) has span 5 and (3, 5) has span 2, so
            // the result is 3 and the first pair sorts after the second.
            16 -> {
                val p = a as Pair<*, *>
                val q = b as Pair<*, *>
                val p1 = (p.second as Number).toInt() - (p.first as Number).toInt()
                val q1 = (q.second as Number).toInt() - (q.first as Number).toInt()
                p1 - q1
            }
            // Compares the integer before the first colon, so "12:a" sorts after "3:b" even though
            // it comes first lexicographically. A string without a colon is parsed whole, and a
            // non-numeric prefix makes toInt throw NumberFormatException.
            17 -> {
                val p = a as String
                val q = b as String
                val n1 = p.split(":")[0]
                val n2 = q.split(":")[0]
                n1.toInt() - n2.toInt()
            }
            else -> {
                // This branch also catches negative kinds and every kind above 17.
                val p = a as RowEntry
                val q = b as RowEntry
                p.position.compareTo(q.position)
            }
        }
    }
}
