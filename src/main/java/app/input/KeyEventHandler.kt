/*
 * Dispatches each call on the integer kind, casting the stored state and the input to the types
 * that kind expects. Kind 0 takes a key event for a LayoutOwner. When tab indenting is on and no
 * Meta, Ctrl or Alt key is held, it raises or lowers the list level of the selected paragraphs and
 * of the deeper paragraphs that follow them. It then rebuilds list numbering from the number each
 * level last reached above the selection. Kind 0 returns a Boolean; the other kinds store the
 * input into the state, pass it on, or resume a continuation, and return Unit.
 */
package app.input

import app.contract.BulletListStyle
import app.contract.IntHolder
import app.contract.OrderedListStyle
import richtext.LayoutOwner
import app.richtext.Paragraph

/**
 * state is untyped and is only cast inside invoke, so the kind given here must match the state's
 * type, or the cast throws ClassCastException.
 */
class KeyEventHandler(
    var state: Any?,
    val kind: Int
) : Function1<Any?, Any> {

    /**
     * The no-argument form uses kind 5 with a null state, which falls into the else branch: the
     * input is still cast to Boolean, but with no target nothing is written.
     */
    constructor() : this(null, 5)

    /**
     * The input's type is fixed by the kind, and an input of the wrong type throws on the cast
     * before anything is changed.
     */
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val event = (input as t2.b_2).a
                val ref: LayoutOwner = state as LayoutOwner
                val paragraphs = ref.paragraphs
                var consumed = false
                // Only an event for which t2.c_2.D returns 2 is examined; any other result returns
                // false at once.
                if (t2.c_2.D(event) != 2) {
                    return consumed
                }
                val code = uf.m0_2.f(event.keyCode)
                // The mapped key code must match t2.a_2.i, otherwise the handler returns false.
                if (!t2.a_2.a(code, t2.a_2.i)) {
                    return consumed
                }
                // If Meta, Ctrl or Alt is held, the handler returns false whatever the selection
                // is.
                if (event.isMetaPressed || event.isCtrlPressed || event.isAltPressed) {
                    return consumed
                }
                // Indenting by key stays off unless tabIndentEnabled holds true; a value that is
                // not a Boolean throws on the cast.
                val flag: Boolean = (ref.tabIndentEnabled.value as Boolean)
                if (!flag) {
                    return consumed
                }
                val shift = event.isShiftPressed
                // Shift takes this branch only when the selected paragraphs can be unindented;
                // Shift with a selection that cannot be unindented falls through to the next
                // branch and returns false.
                if (shift && LayoutOwner.canUnindent(ref.paragraphsIn(ref.currentValue().b))) {
                    // Shift+Tab: lower the list level of the selected paragraphs
                    if (ref.tabIndentEnabled.value as Boolean) {
                        val list = ref.paragraphsIn(ref.currentValue().b)
                        if (!list.isEmpty() && LayoutOwner.canUnindent(list)) {
                            // last number seen for each list level before the selection
                            val map = LinkedHashMap<Int, Int>()
                            // Renumbering starts at the first selected paragraph, which is found
                            // by comparing it for equality with each paragraph in document order.
                            val first = list.first() as Paragraph
                            val size = paragraphs.size
                            var startIndex = -1
                            var startLevel = -1
                            var minLevel = Int.MAX_VALUE
                            var processed = 0
                            // The scan has three phases. Paragraphs before the selection only
                            // update map, and the selected paragraphs are unindented. After
                            // list.size paragraphs, deeper-nested followers are still unindented
                            // until a paragraph at minLevel or shallower, or one with no list
                            // style, ends the scan.
                            for (index in 0 until size) {
                                val paragraph = paragraphs[index] as Paragraph
                                val type = paragraph.type
                                if (startIndex == -1) {
                                    if (paragraph != first) {
                                        if (type is IntHolder) {
                                            // Keys are copied to a list before any removal, so map
                                            // is not changed while its key set is being iterated;
                                            // levels deeper than this paragraph are dropped.
                                            val levels = map.keys.toList()
                                            val levelCount = levels.size
                                            for (k in 0 until levelCount) {
                                                val level = (levels.get(k) as Number).toInt()
                                                if (level > type.count()) {
                                                    map.remove(level)
                                                }
                                            }
                                            // An ordered item records its index under its indent,
                                            // while a bullet item removes the key equal to its
                                            // index.
                                            if (type is OrderedListStyle) {
                                                map.put(type.indent, type.index)
                                            }
                                            if (type is BulletListStyle) {
                                                map.remove(type.index)
                                            }
                                            continue
                                        }
                                        // A paragraph without a list style clears every level, so
                                        // no earlier number carries past it.
                                        map.clear()
                                        continue
                                    }
                                    // The level of the first selected paragraph, or 0 if it has no
                                    // list style; it picks which map entry seeds the new
                                    // numbering.
                                    startLevel = if (type is IntHolder) type.count() else 0
                                    startIndex = index
                                }
                                // Until list.size paragraphs are done this never breaks, so every
                                // selected paragraph is changed even when levels go up and down
                                // inside the selection.
                                if (processed >= list.size && (type !is IntHolder || type.count() <= minLevel)) {
                                    break
                                }
                                if (type is IntHolder) {
                                    if (type.count() <= minLevel) {
                                        minLevel = type.count()
                                    }
                                    // The level drops by one but is clamped at 1: level 3 becomes
                                    // 2, and level 1 stays 1.
                                    var newLevel = type.count() - 1
                                    if (newLevel < 1) {
                                        newLevel = 1
                                    }
                                    type.setCount(newLevel)
                                } else {
                                    // Resetting minLevel lets the next list paragraph start a
                                    // fresh minimum.
                                    minLevel = Int.MAX_VALUE
                                }
                                processed += 1
                            }
                            // Example: the first paragraph was at level 2 and map holds {1=2,
                            // 2=5}, so startLevel becomes 1 and numbering starts at 2+1=3; with no
                            // entry for that level it starts at 1.
                            startLevel -= 1
                            val startNumberValue = map[startLevel]
                            val startNumber = if (startNumberValue != null) startNumberValue + 1 else 1
                            // applyListNumbering gets the start position, the first number, the
                            // current value and the per-level map, and its result replaces the
                            // value through updateValue.
                            val result = ref.applyListNumbering(startIndex, startNumber, ref.currentValue(), map)
                            ref.updateValue(result)
                        }
                    }
                    // This is true even if the inner checks skip the change, because the Shift
                    // test above already passed.
                    consumed = true
                } else if (event.isShiftPressed || !ref.canIndent(ref.paragraphsIn(ref.currentValue().b))) {
                    consumed = false
                } else {
                    // Tab: raise the list level of the selected paragraphs
                    if (ref.tabIndentEnabled.value as Boolean) {
                        val list = ref.paragraphsIn(ref.currentValue().b)
                        if (!list.isEmpty() && ref.canIndent(list)) {
                            // last number seen for each list level before the selection
                            val map = LinkedHashMap<Int, Int>()
                            val first = list.first() as Paragraph
                            val size = paragraphs.size
                            var startIndex = -1
                            var minLevel = Int.MAX_VALUE
                            // previousNumber holds one less than the index of the shallowest
                            // ordered item in the current run, or -1 if that item is not ordered;
                            // it is saved under minLevel when the run ends.
                            var previousNumber = -1
                            var startLevel = -1
                            var processed = 0
                            for (index in 0 until size) {
                                val block = paragraphs[index] as Paragraph
                                val type = block.type
                                if (startIndex == -1) {
                                    if (block != first) {
                                        if (type is IntHolder) {
                                            val levels = map.keys.toList()
                                            val levelCount = levels.size
                                            for (k in 0 until levelCount) {
                                                val level = (levels.get(k) as Number).toInt()
                                                if (level > type.count()) {
                                                    map.remove(level)
                                                }
                                            }
                                            if (type is OrderedListStyle) {
                                                map.put(type.indent, type.index)
                                            }
                                            if (type is BulletListStyle) {
                                                map.remove(type.index)
                                            }
                                            continue
                                        }
                                        map.clear()
                                        continue
                                    }
                                    startLevel = if (type is IntHolder) type.count() else 0
                                    startIndex = index
                                }
                                if (processed >= list.size && (type !is IntHolder || type.count() <= minLevel)) {
                                    break
                                }
                                if (type is IntHolder) {
                                    if (type.count() <= minLevel) {
                                        minLevel = type.count()
                                        // This is set each time a paragraph is at or above the
                                        // current minimum, so the last such paragraph in a run
                                        // wins.
                                        previousNumber = if (type is OrderedListStyle) type.index - 1 else -1
                                    }
                                    // No upper clamp applies here: level 1 becomes 2, and level 4
                                    // becomes 5.
                                    type.setCount(type.count() + 1)
                                } else {
                                    // When a plain paragraph ends a run of list items, the run's
                                    // shallowest level and previousNumber are stored in map before
                                    // both are reset.
                                    if (minLevel != Int.MAX_VALUE && previousNumber != -1) {
                                        map.put(minLevel, previousNumber)
                                    }
                                    minLevel = Int.MAX_VALUE
                                    previousNumber = -1
                                }
                                processed += 1
                            }
                            // The final run is stored the same way, because the loop can end
                            // without meeting a plain paragraph.
                            if (minLevel != Int.MAX_VALUE && previousNumber != -1) {
                                map.put(minLevel, previousNumber)
                            }
                            // Example: items 1, 2, 3 sit at level 1 with the third selected. The
                            // scan leaves map {1=2}, and the third item moves to level 2 with
                            // 3-1=2 saved under 1. startLevel is then 2, map has no entry for 2,
                            // and the indented item is numbered from 1.
                            startLevel += 1
                            val startNumberValue = map[startLevel]
                            val startNumber = if (startNumberValue != null) startNumberValue + 1 else 1
                            val result = ref.applyListNumbering(startIndex, startNumber, ref.currentValue(), map)
                            ref.updateValue(result)
                        }
                    }
                    consumed = true
                }
                return consumed
            }
            1 -> {
                val cause = input as Throwable
                val c = state as kotlinx.coroutines.CancellableContinuation<Unit>
                c.resumeWith(Result.success(Unit))
                return Unit
            }
            2 -> {
                val value = (input as j2.v_2).a
                // The value goes into the shared LongRef, so every holder of the same reference
                // reads the latest value.
                val box = state as kotlin.jvm.internal.Ref.LongRef
                box.element = value
                return Unit
            }
            3 -> {
                val node = input as z2.y_2
                val selection = (state as p0.p0_2).d()
                // When d() returns null there is nothing to update and the node is dropped.
                if (selection != null) {
                    selection.c = node
                }
                return Unit
            }
            4 -> {
                val value = (input as j2.h0_2).a
                val node = state as z2.y_2
                // The call runs only when node.n() returns true.
                if (node.n()) {
                    z2.l1_2.i(node).f(node, value)
                }
                return Unit
            }
            else -> {
                val value = input as Boolean
                // This is a nullable cast, so a null state, as from the no-argument constructor,
                // skips the write.
                val target = state as v2.a0_2?
                if (target != null) {
                    target.c = value
                }
                return Unit
            }
        }
    }
}
