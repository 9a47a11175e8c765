// Invented readable spelling of Compose UI's Density (the stand-in's class).
package app.background

typealias DensityScope = androidx.compose.ui.unit.Density
