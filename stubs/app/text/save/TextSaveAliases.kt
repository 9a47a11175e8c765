// Invented readable spellings, in the text savers' package, of Compose UI text's styles,
// annotations and savers (the stand-in's), and the text layout result (TextLayoutInput) an onTextLayout block takes.
package app.text.save

typealias TextSavers = androidx.compose.ui.text.Savers
typealias ExtraSavers = androidx.compose.ui.text.AndroidSavers
typealias AnnotationRange = m3.e_2
typealias AnnotationKind = androidx.compose.ui.text.AnnotationType
typealias ParagraphFormat = androidx.compose.ui.text.ParagraphStyle
typealias SpanFormat = androidx.compose.ui.text.SpanStyle
typealias VerbatimAnnotation = androidx.compose.ui.text.VerbatimTtsAnnotation
typealias UrlTagAnnotation = androidx.compose.ui.text.UrlAnnotation
typealias UrlLink = m3.t_2
typealias ClickableLink = androidx.compose.ui.text.LinkAnnotationClickable
typealias LinkStyles = androidx.compose.ui.text.TextLinkStyles
typealias TagAnnotation = androidx.compose.ui.text.StringAnnotation
typealias PlatformParagraphFormat = androidx.compose.ui.text.PlatformParagraphStyle
typealias EmojiMatch = androidx.compose.ui.text.EmojiSupportMatch
typealias TextLayoutInput = androidx.compose.ui.text.TextLayoutResult
