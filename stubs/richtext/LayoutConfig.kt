// Stand-in for the Compose Rich Editor's RichTextConfig under the invented name richtext.LayoutConfig,
// as its copied list types (app/contract) read it: the bullet markers and their indent, the ordered
// list's indent and numbering, at the library's defaults. DefaultMarkers.style is the library's
// default bullet markers, one per nesting level.
package richtext

import app.contract.DateFormatter
import app.contract.NumberingType
import app.contract.UnorderedListStyleType

class LayoutConfig {
    var bulletStyle: UnorderedListStyleType = DefaultMarkers.style
    var bulletIndent: Int = 38
    var orderedIndent: Int = 38
    var numbering: DateFormatter = NumberingType.DECIMAL
}

object DefaultMarkers {
    @JvmField
    val style = UnorderedListStyleType(UnorderedListStyleType.CIRCLE + UnorderedListStyleType.DISC + UnorderedListStyleType.SQUARE)
}
