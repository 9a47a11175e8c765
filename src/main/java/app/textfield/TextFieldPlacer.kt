/*
 * Places the text field's children once their sizes are known. An instance holds the overall
 * height and width, the child placeables, the TextFieldLayoutInfo supplying label progress and
 * padding, and the measure scope supplying density and layout direction. invoke puts the
 * placeholder at offset 0L with c1.j first, then positions each non-null child with c1.n.
 */
package app.textfield

import z2.c1
import z2.d1
import z2.s0_2
import kotlin.math.roundToInt

class TextFieldPlacer(
    @JvmField val height: Int,
    @JvmField val width: Int,
    @JvmField val leading: d1?,
    @JvmField val trailing: d1?,
    @JvmField val textField: d1,
    @JvmField val label: d1?,
    @JvmField val supporting: d1?,
    @JvmField val placeholder: d1,
    @JvmField val prefix: d1?,
    @JvmField val layoutInfo: TextFieldLayoutInfo,
    @JvmField val measureScope: s0_2
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val placementScope = scope as c1
        val info = layoutInfo
        val progress = info.labelProgress
        val density = measureScope.a()
        val layoutDirection = measureScope.layoutDirection
        val paddingValues = info.paddingValues
        val spacing = Spacing

        c1.j(placementScope, placeholder, 0L)
        val minimalSpacing = TextFieldDefaults.minimalSpacing
        val prefixHeight = prefix?.b ?: 0
        // bodyHeight leaves out the prefix's b, and the prefix is then placed at that height. Each
        // icon's y comes from half the space its b leaves in the body.
        val bodyHeight = height - prefixHeight
        val paddingTop = (paddingValues.b() * density).roundToInt()
        val paddingStart = (androidx.compose.foundation.layout.a_2.f(paddingValues, layoutDirection) * density).roundToInt()
        val smallSpacing = TextFieldDefaults.smallSpacing * density
        val container = leading
        if (container != null) {
            c1.n(
                placementScope,
                container,
                0,
                ja.a_2.a(1, 0.0f, (bodyHeight - container.b) / 2.0f)
            )
        }
        val container2 = trailing
        if (container2 != null) {
            c1.n(
                placementScope,
                container2,
                width - container2.a,
                ja.a_2.a(1, 0.0f, (bodyHeight - container2.b) / 2.0f)
            )
        }
        val container3 = label
        if (container3 != null) {
            // The label moves between its resting and raised position as progress goes from 0 to 1.
            val remaining = 1 - progress
            // Example: paddingTop 16, label b 20, progress 0.5 gives 8 - 5 = 3, while progress 0
            // gives 16 and progress 1 gives -10. The label's b is halved in integer math first.
            // The x offset from the leading child's a minus smallSpacing shrinks to 0 at progress
            // 1.
            val labelY = paddingTop * remaining - container3.b / 2 * progress
            c1.n(
                placementScope,
                container3,
                (if (container != null) (container.a - smallSpacing) * remaining else 0.0f).roundToInt() + paddingStart,
                labelY.roundToInt()
            )
        }
        // The text field sits below the larger of the top padding and half the label's b, starting
        // after the leading child's a.
        val bodyTop = Math.max(paddingTop, (container3?.b ?: 0) / 2)
        val bodyStart = container?.a ?: 0
        c1.n(placementScope, textField, bodyStart, bodyTop)
        val container4 = supporting
        if (container4 != null) {
            // Supporting shares the text field's start x and top.
            c1.n(placementScope, container4, container?.a ?: 0, bodyTop)
        }
        val container6 = prefix
        if (container6 != null) {
            c1.n(placementScope, container6, 0, bodyHeight)
        }
        return Unit
    }
}
