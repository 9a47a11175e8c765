// Stand-ins for Compose foundation's text field selection manager as app/dispatch/LambdaAction
// kind 4 places the magnifier (drag position, handle, selection, layout lines), and the lazy
// layouts' key index over the visible range (kinds 19 and 25). Nothing is laid out here, so no
// selection manager is ever made.
package uicore

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import geometry.PackedOffset

abstract class SelectionController {
    abstract val draggingHandle: State<Any?>
    abstract val fieldState: FieldState?
    abstract val offsetMapping: Mapping

    abstract fun dragPosition(): PackedOffset?

    abstract fun visibleText(): AnnotatedString?

    abstract fun fieldValue(): FieldValue

    abstract class FieldValue {
        /** Start in the high 32 bits, end in the low. */
        abstract val selection: Long
    }

    abstract class Mapping {
        abstract fun toTransformed(offset: Int): Int
    }

    abstract class FieldState {
        abstract val delegate: Delegate

        abstract fun layoutResult(): LayoutResult?

        abstract class Delegate {
            abstract val text: AnnotatedString?
        }
    }

    abstract class LayoutResult {
        abstract val layout: Layout

        abstract fun toInnerPosition(position: Long): Long
    }

    abstract class Layout {
        abstract val paragraphs: Paragraphs

        abstract fun lineLeft(line: Int): Float
    }

    abstract class Paragraphs {
        abstract fun lineForOffset(offset: Int): Int

        abstract fun lineRight(line: Int): Float

        abstract fun lineTop(line: Int): Float

        abstract fun lineBottom(line: Int): Float
    }
}

/** The item keys of a lazy layout's range, over its content. */
class RangeKeyIndex(val range: IntRange, val content: Any)
