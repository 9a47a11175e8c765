// Stand-in for the HTML tag sets of the Compose Rich Editor's parser under zg.HtmlTags:
// containerTags, the tags whose own text (whitespace between their children) is not content.
package zg

object HtmlTags {
    @JvmField
    val containerTags: Set<String?> = setOf("html", "head", "body", "table", "thead", "tbody", "tfoot", "tr", "dl", "select")
}
