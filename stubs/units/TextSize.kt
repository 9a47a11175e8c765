// Invented readable spelling of Compose UI's TextUnit (the stand-in's).
package units

typealias TextSize = androidx.compose.ui.unit.TextUnit
