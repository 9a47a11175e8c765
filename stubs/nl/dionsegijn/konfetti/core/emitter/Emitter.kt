// Stands in for Konfetti's Emitter: how long a burst emits, and at what rate (perSecond turns it
// into the EmitterConfig a Party takes).
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

class Emitter(duration: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
    private val durationMillis = timeUnit.toMillis(duration)

    fun perSecond(amount: Int) = EmitterConfig(durationMillis, amount)
}

data class EmitterConfig(val durationMillis: Long, val amountPerSecond: Int)
