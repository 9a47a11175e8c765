/*
 * Compose layouts place a date selector, alone or beside a time selector, over an optional
 * highlight band. Alongside them sit precondition helpers that throw with formatted messages, a
 * recursive encoder, hash table sizing, a rectangle hit test, a width constraint adjustment and a
 * widget refresh broadcast. writeNodes writes one node per call; each node's children go into one
 * fresh buffer appended after that node's header, so child positions are computed before
 * recursing. badPositionMessage is shared by the two position-index checks.
 */
package app.picker

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import kotlin.math.ceil

import com.google.common.base.Strings.lenientFormat
import wheelpicker.TimeFormat
import app.calendar3.SelectionHighlight

object CalendarWidgetUtils {

    // Date and time selectors side by side, with an optional highlight band behind the selected row
    @Composable
    fun EventRangeContent(
        modifier: Modifier,
        startDateTime: LocalDateTime,
        endDateTime: LocalDateTime,
        limitDateTime: LocalDateTime,
        range: IntRange?,
        clockFormat: TimeFormat,
        spacing: DpSize,
        contentInsets: TextStyle,
        color: Color,
        stateHolder: SelectionHighlight,
        onClick: (LocalDateTime) -> Unit
    ) {
        // Remembered without keys, so a new startDateTime does not reset it after the first
        // composition; truncation to minutes means both callbacks report whole minutes.
        var startTime by remember { mutableStateOf(startDateTime.truncatedTo(ChronoUnit.MINUTES)) }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Drawn first and centred, one third of spacing.height tall, so the selector row sits
            // over it.
            if (stateHolder.visible().value) {
                Surface(
                    modifier = Modifier.size(spacing.width, spacing.height / 3),
                    shape = stateHolder.shape().value,
                    color = stateHolder.color().value,
                    border = stateHolder.border().value,
                    content = {}
                )
            }
            Row {
                // Width split: 3/6 and 3/6 without a range, else 3/5 for dates and 2/5 for time;
                // 300 dp gives 180 dp and 120 dp.
                DateSelector(
                    startDate = startDateTime.toLocalDate(),
                    range = range,
                    spacing = DpSize(spacing.width * 3 / if (range == null) 6f else 5f, spacing.height),
                    contentInsets = contentInsets,
                    color = color,
                    stateHolder = AppHelpers.rememberStateHolder(isRefreshVisible = false),
                    onClick = { date ->
                        startTime = date.atTime(startTime.toLocalTime())
                        onClick(startTime)
                    }
                )
                val timeWidth = if (range == null) spacing.width * 3 / 6f else spacing.width * 2 / 5f
                // The date callback keeps the chosen time of day and this one keeps the chosen
                // date, so onClick gets the combined value.
                TimeSelector(
                    null,
                    startDateTime.toLocalTime(),
                    null,
                    null,
                    clockFormat,
                    DpSize(timeWidth, spacing.height),
                    contentInsets,
                    color,
                    AppHelpers.rememberStateHolder(isRefreshVisible = false),
                    { time ->
                        startTime = startTime.toLocalDate().atTime(time)
                        onClick(startTime)
                    }
                )
            }
        }
    }

    @Composable
    fun DateRangeContent(
        modifier: Modifier,
        startDate: LocalDate,
        endDate: LocalDate,
        limitDate: LocalDate,
        range: IntRange = 1922..2122,
        spacing: DpSize = DpSize(256.dp, 128.dp),
        contentInsets: TextStyle = MaterialTheme.typography.titleMedium,
        color: Color = LocalContentColor.current,
        stateHolder: SelectionHighlight,
        onClick: (LocalDate) -> Unit
    ) {
        // Passed by position, so this order must match DateSelector's parameters.
        DateSelector(
            modifier,
            startDate,
            endDate,
            limitDate,
            range,
            spacing,
            contentInsets,
            color,
            stateHolder
        ) { onClick(it) }
    }

    fun badPositionMessage(
        index: Int,
        size: Int,
        desc: String
    ): String {
        // Meant for a position already known to be bad, so the message names the invalid side:
        // index 7, size 5 gives "index (7) must not be greater than size (5)", and a negative size
        // throws instead.
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    /**
     * Writes the trie node for the strings in [originSourceCode] between [from1] and [to] to [zipped],
     * starting at [byteOffset]; child nodes are written after it at offset [from].
     */
    fun writeNodes(
        from: Long,
        zipped: zn.f_2,
        byteOffset: Int,
        originSourceCode: ArrayList<*>,
        from1: Int,
        to: Int,
        originToMerge: ArrayList<*>
    ) {
        // Requires a non-empty slice with every d() at least byteOffset. Elements sharing
        // i(byteOffset) must be adjacent: runs are found by comparing neighbours, and whether the
        // slice branches is judged from its first and last elements alone.
        if (from1 >= to) throw IllegalArgumentException("Failed requirement.".toString())
        for (i in from1 until to)
            if (((originSourceCode[i]) as zn.i_2).d() < byteOffset) throw IllegalArgumentException("Failed requirement.".toString())

        var firstNode = originSourceCode[from1] as zn.i_2
        val lastNode = originSourceCode[to - 1] as zn.i_2
        var start = from1
        val commonPrefixLength: Int

        // A first element whose d() equals byteOffset puts its originToMerge value in the node's
        // second slot and gets no child; otherwise that slot is -1.
        if (byteOffset == firstNode.d()) {
            // The first string ends here: keep its index and skip it
            commonPrefixLength = (originToMerge[start] as Number).toInt()
            start++
            firstNode = originSourceCode[start] as zn.i_2
        } else {
            commonPrefixLength = -1
        }

        // Branch node, opened with the positive run count; a prefix node opens with a negated
        // length instead. Values x, x, y, z at byteOffset give three runs.
        if (firstNode.i(byteOffset) != lastNode.i(byteOffset)) {
            var splitLocationCount = 1
            for (i in start + 1 until to) {
                if ((originSourceCode[i - 1] as zn.i_2).i(byteOffset) != (originSourceCode[i] as zn.i_2).i(byteOffset)) {
                    splitLocationCount++
                }
            }

            // The header takes 2 + 2 * splitLocationCount V calls (count, second slot, a value and
            // an entry per run), so this marks the spot right after it where secondTmpBuffer
            // begins; zipped.b 0, from 0 and three runs give 8.
            val rangesListSize = zipped.b / 4 + from + 2 + splitLocationCount * 2

            zipped.V(splitLocationCount)
            zipped.V(commonPrefixLength)
            for (i in start until to) {
                val byte = (originSourceCode[i] as zn.i_2).i(byteOffset)
                // Masked to 0..255 so each run's value is written unsigned.
                if (i == start || byte != (originSourceCode[i - 1] as zn.i_2).i(byteOffset)) zipped.V(byte.toInt() and 0xFF)
            }

            val secondTmpBuffer = zn.f_2()

            var i = start
            while (i < to) {
                val byte = (originSourceCode[i] as zn.i_2).i(byteOffset)
                var rangeEnd = to
                for (j in i + 1 until to) {
                    if (byte != (originSourceCode[j] as zn.i_2).i(byteOffset)) {
                        rangeEnd = j
                        break
                    }
                }
                // A run of one element whose d() is byteOffset + 1 stores its originToMerge value
                // inline; any other run gets a negated position and a node of its own in
                // secondTmpBuffer.
                if (i + 1 == rangeEnd && byteOffset + 1 == (originSourceCode[i] as zn.i_2).d()) {
                    zipped.V((originToMerge[i] as Number).toInt())
                } else {
                    // Read before the recursive call, so it is where that child's first value
                    // lands: rangesListSize plus what earlier children already put in
                    // secondTmpBuffer.
                    zipped.V(((secondTmpBuffer.b / 4) + rangesListSize).toInt() * -1)
                    writeNodes(rangesListSize, secondTmpBuffer, byteOffset + 1, originSourceCode, i, rangeEnd, originToMerge)
                }
                i = rangeEnd
            }

            zipped.z(secondTmpBuffer)
        } else {
            // All strings share the bytes from byteOffset on up to the common prefix. Write it.
            val subPrefixLength = minOf(firstNode.d(), lastNode.d())
            var prefixLength = 0
            for (index in byteOffset until subPrefixLength) {
                if (firstNode.i(index) != lastNode.i(index)) break
                prefixLength++
            }
            // This node takes 2 + prefixLength + 1 V calls, so this is the spot right after it;
            // prefixLength 3 with zipped.b 0 and from 0 gives 6.
            val expansionDataChunk = zipped.b / 4 + from + 2 + prefixLength + 1L

            zipped.V(-prefixLength)
            zipped.V(commonPrefixLength)

            val prefixEnd = byteOffset + prefixLength
            for (i in byteOffset until prefixEnd)
                zipped.V(firstNode.i(i).toInt() and 0xFF)
            // One element left must end exactly at prefixEnd and its value closes the node; with
            // more, the rest becomes a single child at prefixEnd, where a first element ending
            // there is handled by the second-slot step.
            if (start + 1 == to) {
                if (prefixEnd != (originSourceCode[start] as zn.i_2).d()) throw IllegalStateException("Check failed.".toString())
                zipped.V((originToMerge[start] as Number).toInt())
                return
            } else {
                val secondTmpBuffer = zn.f_2()
                zipped.V(((secondTmpBuffer.b / 4) + expansionDataChunk).toInt() * -1)
                writeNodes(expansionDataChunk, secondTmpBuffer, prefixEnd, originSourceCode, start, to, originToMerge)
                zipped.z(secondTmpBuffer)
            }
        }
    }

    /**
     * Keeps expectedSize entries under a 0.75 load: 10 gives ceil(13.33) = 14, 2 gives 3, and
     * negatives throw in the first branch; from 0x40000000 up it returns Int.MAX_VALUE.
     */
    fun hashTableCapacity(expectedSize: Int): Int {
        return when {
            expectedSize < 3 -> {
                checkNonnegative(expectedSize, "expectedSize")
                expectedSize + 1
            }
            expectedSize < 0x40000000 -> {
                ceil((expectedSize / 0.75)).toInt()
            }
            else -> {
                Int.MAX_VALUE
            }
        }
    }

    private fun checkNonnegative(value: Int, name: String) {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
    }

    /**
     * message is the single value put into template; nothing is formatted unless the check fails.
     */
    fun checkArgumentWithLong(message: Long, template: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(lenientFormat(template, message))
        }
    }

    fun checkArgumentObject(expression: Any?, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(expression.toString())
        }
    }

    fun checkArgumentFormat(
        errorMessageTemplate: String,
        errorMessageArgs: Any?,
        expression: Boolean,
    ) {
        if (!expression) {
            throw IllegalArgumentException(lenientFormat(errorMessageTemplate, errorMessageArgs))
        }
    }

    /** Throws [IllegalArgumentException] with the template formatted with an `int` argument if [expression] is false. */
    fun checkArgumentInt(
        errorMessageTemplate: String,
        expression: Boolean,
        errorMessageArgs: Int,
    ) {
        if (!expression) {
            throw IllegalArgumentException(lenientFormat(errorMessageTemplate, errorMessageArgs))
        }
    }

    fun requireCondition(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes run from 0 to size - 1: index 5, size 5 gives "index (5) must be less than
        // size (5)". A negative size throws IllegalArgumentException rather than an index error.
        if (index !in 0..<size) {
            val desc: String
            if (index < 0) {
                desc = lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                desc = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(desc)
        }
    }

    fun checkNotNullMessage(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // size itself passes, as a position may sit just past the last element.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Valid when 0 <= start <= end <= size. The message blames start if it lies outside
        // 0..size, then end, then the order: start 3, end 2, size 5 gives "end index (2) must not
        // be less than start index (3)".
        if (start !in 0..end || end > size) {
            throw IndexOutOfBoundsException(
                if (start in 0..size) {
                    if (end in 0..size) {
                        lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    } else {
                        badPositionMessage(end, size, "end index")
                    }
                } else {
                    badPositionMessage(start, size, "start index")
                }
            )
        }
    }

    /**
     * Throws [IllegalStateException] with the formatted message if [expression] is false.
     */
    fun checkStateFormat(errorMessageTemplate: String, errorMessageArgs: Any?, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(lenientFormat(errorMessageTemplate, errorMessageArgs))
        }
    }

    /**
     * Throws [IllegalStateException] with [errorMessage] if [expression] is false.
     */
    fun checkStateMessage(errorMessage: String, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(errorMessage)
        }
    }

    fun checkStateBare(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    /**
     * Edges are inclusive, x between a and c and y between b and d, so a point on the border
     * counts.
     */
    fun containsPoint(rectangle: i2.c_2, x: Float, y: Float) =
        (x <= rectangle.c && rectangle.a <= x) && (y <= rectangle.d && rectangle.b <= y)

    // The upper width bound only applies when padding is set or min is 2, 4 or 5
    fun coerceSizeConstraint(max: Float, min: Int, constraints: Long, padding: Boolean): Long {
        val initResult = if ((padding || min == 2 || min == 4 || min == 5) && b4.a_2.d(constraints)) b4.a_2.h(constraints)
        else Int.MAX_VALUE

        // The qb.g_2.w call is skipped when b4.a_2.j(constraints) already equals the bound.
        val maxWidth = if (b4.a_2.j(constraints) != initResult)
            qb.g_2.w(p0.m0_2.l(max), b4.a_2.j(constraints), initResult)
        else initResult

        return ee.b_2.D(0, maxWidth, 0, b4.a_2.g(constraints))
    }

    fun sendWidgetUpdate(context: Context, widgetClass: Class<*>) {
        // Explicit broadcast to widgetClass carrying the ids of every placed instance of that
        // provider; with none placed the array is empty.
        context.sendBroadcast(Intent(context, widgetClass).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, widgetClass))
            )
        })
    }
}
