// Compose UI's MeasureScope (z2.s0_2), Measurable (z2.p0_2) and Placeable (z2.d1) under their shrunk names, as the
// lowered measure lambdas call them.
package z2

typealias s0_2 = androidx.compose.ui.layout.MeasureScope

typealias p0_2 = androidx.compose.ui.layout.Measurable

typealias d1 = androidx.compose.ui.layout.Placeable
