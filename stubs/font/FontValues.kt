// Invented readable spellings of Compose UI's font values (the stand-in's).
package font

typealias FontStyleValue = androidx.compose.ui.text.font.FontStyle

typealias FontSynthesisValue = androidx.compose.ui.text.font.FontSynthesis

typealias FontWeightValue = androidx.compose.ui.text.font.FontWeight
