// Invented readable spelling of Compose foundation's PaddingValues: the overscroll configuration's
// draw padding that keys an edge effect (app.dispatch.EdgeEffectKey).
package app.color

typealias ContentColor = androidx.compose.foundation.layout.PaddingValues
