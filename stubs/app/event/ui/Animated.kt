// Stands in for three Material3 holders under their shrunk names, as app/dispatch/SuspendTask kinds
// 15-17 reach them: b5_2 an indicator whose offset e springs back, t9 a component that follows its
// interaction source a, va_2 a suspended step that invoke runs. Material3 is not drawn here, so
// nothing makes them.
package app.event.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

abstract class b5_2 {
    abstract val e: Animatable<Float, AnimationVector1D>
}

abstract class t9 {
    abstract val a: Any?
}

abstract class va_2 {
    abstract suspend operator fun invoke(): Any?
}
