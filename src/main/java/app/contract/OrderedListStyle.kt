/*
 * Holds the layout request and the numbered marker for one ordered list item. The marker text
 * comes from numbering applied to size, so DECIMAL with size 3 gives "3. ". The layout state comes
 * from the indent density, the level and the offset. Both are cached, and createRequest copies the
 * indent and numbering from the LayoutConfig into this object, rebuilding only what changed.
 */
package app.contract

import app.layout.LayoutSize
import app.math.ArithmeticUtils
import app.text.save.TextLayoutState
import app.text.save.Coordinates
import app.text.save.DataStoreRoot
import app.text.save.LongPacking
import app.richtext.Paragraph
import app.units.PackedValues
import richtext.TextStyle2
import richtext.LayoutConfig

class OrderedListStyle(
    private val size: Int,
    private var density: Int,
    private var offset: Long,
    private var level: Int,
    private var numbering: DateFormatter,
) : RequestProvider, TimestampHolder, IntHolder {

    /**
     * Takes density and numbering from the config at creation.
     */
    constructor(size: Int, config: LayoutConfig, offset: Long, level: Int) :
            this(size, config.orderedIndent, offset, level, config.numbering)

    private var cachedState = createState()
    private var cachedStyle = createStyle(Coordinates.range(0, 0))

    override val source: TextStyle2
        get() = cachedStyle

    /**
     * Returns the style for the following item: the same settings with size one higher, so an item
     * labelled 3 yields one labelled 4.
     */
    override fun withDefaults(): RequestProvider =
        OrderedListStyle(size + 1, density, offset, level, numbering)

    override var timestamp: Long
        get() = offset
        set(value) {
            offset = value
            cachedState = createState()
        }

    /**
     * count reads and writes level. The setter rebuilds the state, which reads count.
     */
    override var count: Int
        get() = level
        set(value) {
            level = value
            cachedState = createState()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderedListStyle) return false
        return size == other.size && density == other.density && PackedValues.equal(offset, other.offset) &&
            level == other.level && numbering == other.numbering
    }

    override fun createRequest(config: LayoutConfig): TextLayoutState {
        val numbering = config.numbering
        if (config.orderedIndent != density) {
            density = config.orderedIndent
            cachedState = createState()
        }
        if (numbering != this.numbering) {
            this.numbering = numbering
            // The rebuilt style reuses the old range, so its start is kept while its length
            // follows the new marker.
            cachedStyle = createStyle(cachedStyle.range)
        }
        return cachedState
    }

    /**
     * With density 24 and level 2, both components start from 48. The int component is 48, and the
     * float component is 48 minus the offset's value.
     */
    private fun createState() = TextLayoutState(
        size = LayoutSize(
            DataStoreRoot.packFloat(density * count - PackedValues.value(offset), 4294967296L),
            DataStoreRoot.packInt(density * count)),
        )

    /**
     * Mixes density, size, offset, level and numbering, the same fields that equals compares.
     */
    override fun hashCode(): Int {
        val indent = density
        val start = ((indent * 31 + size) * 31 + indent) * 31
        val withOffset = (ArithmeticUtils.mixHash(start, offset, 31) + level) * 31
        return numbering.hashCode() + withOffset
    }

    private fun createStyle(currentStyleFlags: Long): TextStyle2 {
        // The label is chosen by size, and the level is passed as count to both numbering calls.
        val pagStart = numbering.formatRange(size, count)
        val pagEnd = numbering.formatDay(count)
        val marker = pagStart + pagEnd
        val paragraph = Paragraph(from = this)
        // currentStyleFlags is a packed range. Only its start is used, and the new range spans the
        // marker from there.
        val start = LongPacking.start(currentStyleFlags)
        val range = ArithmeticUtils.spanRange(LongPacking.start(currentStyleFlags), start, marker)
        return TextStyle2(paragraph = paragraph, text = marker, range = range)
    }
}
