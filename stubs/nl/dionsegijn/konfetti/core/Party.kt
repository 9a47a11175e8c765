// Stands in for Konfetti's Party: the description of one confetti burst (direction, speed,
// colours, where it starts and how long it emits). Nothing is drawn here; the burst is only
// described, for KonfettiView to show.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

data class Party(
    val angle: Int = 0,
    val spread: Int = 360,
    val speed: Float = 30f,
    val maxSpeed: Float = 0f,
    val colors: List<Int> = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
    val position: Position = Position.Relative(0.5, 0.5),
    val emitter: EmitterConfig
)
