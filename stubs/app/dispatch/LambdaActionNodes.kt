// Stand-ins for the Compose UI nodes that app/dispatch/LambdaAction kinds 0-2 take: a shape's
// cached outline, a node that reads composition locals, a measured box with its width and height
// values. Nothing is laid out or drawn here, so none is ever made.
package app.dispatch

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density

abstract class OutlineCache {
    abstract var outline: Outline?
    abstract val shape: Shape
}

abstract class ObservingNode {
    abstract fun currentValueOf(local: CompositionLocal<*>): Any?
}

abstract class MeasuredBox {
    abstract val owner: Owner
    abstract val widthState: Value
    abstract val heightState: Value

    abstract class Owner {
        abstract val density: Density
    }

    abstract class Value {
        abstract fun currentValue(): Float
    }
}
