// Compose foundation's Orientation, which way a list or a drag runs: the stand-in is c0.w1_2, whose
// shrunk name Java callers use.
package androidx.compose.foundation.gestures

typealias Orientation = c0.w1_2
