/*
 * Builds the layout request and the marker text for one bullet list item. The layout state is a
 * size built from level, index and offset, and the marker style holds the prefix that index picks
 * from style. Both are built once and cached. The setters and createRequest rebuild only the cache
 * whose inputs changed, so source and createRequest hand back the cached objects. createRequest
 * also copies the indent and marker type from the LayoutConfig into this object.
 */
package app.contract

import app.layout.LayoutSize
import app.math.ArithmeticUtils
import app.text.save.TextLayoutState
import app.text.save.LongPacking
import app.text.save.Coordinates
import app.text.save.DataStoreRoot
import app.richtext.Paragraph
import app.units.PackedValues
import richtext.TextStyle2
import richtext.LayoutConfig
import richtext.DefaultMarkers

/**
 * Paragraph style for a bullet list item with the given [level] indent, nesting [index] and
 * marker [style].
 */
class BulletListStyle(
    private var level: Int,
    private var offset: Long,
    private var index: Int,
    private var style: UnorderedListStyleType) : RequestProvider, TimestampHolder, IntHolder {

    /**
     * Starts the offset at a packed zero.
     */
    constructor(level: Int, index: Int, style: UnorderedListStyleType = DefaultMarkers.style) :
        this(level, DataStoreRoot.packInt(0), index, style)

    /**
     * Both caches are built during construction, after the constructor properties are set, because
     * createState and createMarkerStyle read level, index, offset and style.
     */
    private var cachedState = createState()
    private var cachedStyle = createMarkerStyle(this)

    override val source: TextStyle2
        get() = cachedStyle

    /**
     * Returns a fresh object with the same four values, so its caches are rebuilt rather than
     * shared.
     */
    override fun withDefaults(): RequestProvider = BulletListStyle(level, offset, index, style)

    override var count: Int
        get() = index
        set(value) {
            index = value
            // Index feeds both the size and the choice of prefix, so both caches must be rebuilt.
            cachedState = createState()
            cachedStyle = createMarkerStyle(this)
        }

    override var timestamp: Long
        get() = offset
        set(value) {
            offset = value
            // The marker does not depend on the offset, so only the state is rebuilt.
            cachedState = createState()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletListStyle) return false
        return level == other.level && PackedValues.equal(offset, other.offset) && index == other.index &&
            style == other.style
    }

    /**
     * Syncs level with config.bulletIndent and style with config.bulletStyle, changing this
     * object, then returns the cached state. The comparisons keep repeated calls with an unchanged
     * config from rebuilding anything.
     */
    override fun createRequest(config: LayoutConfig): TextLayoutState {
        config.bulletStyle.let {
            val indent = config.bulletIndent
            if (indent != level) {
                level = indent
                cachedState = createState()
            }
            if (it != style) {
                style = it
                cachedStyle = createMarkerStyle(this@BulletListStyle)
            }
        }
        return cachedState
    }

    /**
     * Both size components scale with level times index. Level 20 and index 2 give 40 for the
     * first component, and the offset's value plus 40 for the second.
     */
    private fun createState(): TextLayoutState = TextLayoutState(
        size = LayoutSize(
            DataStoreRoot.packInt(level * index),
            DataStoreRoot.packFloat(PackedValues.value(offset) + level * index, 4294967296L))
        )

    /**
     * Mixes level, offset, index and the prefix list. The prefix list hash is the one
     * UnorderedListStyleType uses, so equal styles hash alike.
     */
    override fun hashCode(): Int {
        val start = level * 31
        val withOffset = (ArithmeticUtils.mixHash(start, offset, 31) + index) * 31
        return style.prefixes.hashCode() + withOffset
    }

    companion object {
        private fun createMarkerStyle(owner: BulletListStyle): TextStyle2 {
            val emptyRange = Coordinates.range(0, 0)
            val prefixes = owner.style.prefixes
            // Deeper levels than available prefixes reuse the last one.
            val marker = prefixes.getOrNull((owner.index - 1).coerceAtMost(prefixes.lastIndex))

            // A null marker falls back to the fixed default, and a space always follows the
            // marker.
            val text = (marker ?: "\u2022") + " "
            val paragraph = Paragraph(from = owner)
            val start = LongPacking.start(emptyRange)
            // The range covers the marker text, starting at the start of an empty range at 0.
            val range = ArithmeticUtils.spanRange(LongPacking.start(emptyRange), start, text)
            return TextStyle2(paragraph = paragraph, text = text, range = range)
        }
    }
}
