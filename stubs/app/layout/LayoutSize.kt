// Invented readable spelling of Compose UI's TextIndent (the stand-in's: first line and rest as
// packed text units).
package app.layout

typealias LayoutSize = androidx.compose.ui.text.style.TextIndent
