// Compose animation's two-value vector under the shrunk name y.m (a the first value, b the second).
package y

typealias m = androidx.compose.animation.core.AnimationVector2D
