// Invented readable spelling of Compose UI's Dp (the stand-in's class).
package app.background

typealias DpValue = androidx.compose.ui.unit.Dp
