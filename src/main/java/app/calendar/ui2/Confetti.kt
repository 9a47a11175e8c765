package app.calendar.ui2

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import java.util.concurrent.ThreadLocalRandom

/**
 * The confetti layer: its particles and the settings they are drawn from (StateUpdater 7 fills
 * the particles for the layer's size, 8 draws them).
 */
class ConfettiState(
    val particles: List<Particle>,
    val radiusRange: ClosedFloatingPointRange<Float>,
    val speedRange: ClosedFloatingPointRange<Float>,
    val spreadScale: Float,
    val rotationRange: ClosedFloatingPointRange<Float>,
    val spread: Float,
    val gravity: Float,
    val density: Float,
    val color: Color,
)

/** One confetti circle; position is a packed offset (x high, y low) that moves with its angle. */
class Particle(
    val radius: Float,
    val bounds: Long,
    val speed: Float,
    val rotationRange: ClosedFloatingPointRange<Float>,
    val gravity: Float,
    position: Long,
    angle: Float,
    color: Color,
) {
    val positionState = mutableStateOf(position)
    val angle = mutableFloatStateOf(angle)
    val paint: Paint = AndroidPaint(android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { this.color = color.toArgb() })

    fun position(): Long = positionState.value
}

/** A value from start up to just below endInclusive. */
fun randomIn(range: ClosedFloatingPointRange<Float>): Float =
    ThreadLocalRandom.current().nextFloat() * (range.endInclusive - range.start) + range.start
