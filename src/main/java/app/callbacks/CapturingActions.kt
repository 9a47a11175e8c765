package app.callbacks

import app.exchange.ExchangeRateViewModel

/**
 * An action over a captured view model, picked by kind: 22 (the rate list's refresh,
 * ExchangeRateNavComposableLambda kind 1) reads the rates again. The context is not read.
 */
class CapturingActions(
    private val kind: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") context: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as ExchangeRateViewModel).refresh()
        }
    }
}
