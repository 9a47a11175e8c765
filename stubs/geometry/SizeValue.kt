// Invented readable spelling of Compose UI's Size (the stand-in's).
package geometry

typealias SizeValue = androidx.compose.ui.geometry.Size
