// Invented readable spelling of Compose UI's TextUnit (the stand-in's), whose companion reads its
// packed form.
package app.units

typealias PackedValues = androidx.compose.ui.unit.TextUnit
