// Stand-in for Compose foundation's Orientation: which way a list or a drag runs.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
