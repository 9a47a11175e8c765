// Invented readable spellings of Compose UI's paragraph and span style values (the stand-in's).
package style

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextMotion

typealias BaselineOffset = androidx.compose.ui.text.style.BaselineShift
typealias Decoration = androidx.compose.ui.text.style.TextDecoration
typealias Direction = androidx.compose.ui.text.style.TextDirection
typealias GeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
typealias HyphenMode = androidx.compose.ui.text.style.Hyphens
typealias Indent = androidx.compose.ui.text.style.TextIndent
typealias LineAlignment = LineHeightStyle.Alignment
typealias LineBreakMode = androidx.compose.ui.text.style.LineBreak
typealias LineHeightFormat = LineHeightStyle
typealias LineMode = LineHeightStyle.Mode
typealias LineTrim = LineHeightStyle.Trim
typealias MotionFormat = TextMotion
typealias MotionLinearity = TextMotion.Linearity
typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
