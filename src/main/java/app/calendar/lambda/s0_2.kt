package app.calendar.lambda

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.obdenix.model.ExchangeRateDTO
import formatting.formatDateTime

/**
 * List headers with their captured values; kind 7 heads the exchange-rate list (LambdaHandler
 * kind 7): back, and the date of the latest rates.
 */
class s0_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val latest = first as ExchangeRateDTO?
        val onBack = second as Function0<*>
        Row {
            TextButton(onClick = { onBack() }) { Text("Back") }
            Text(latest?.createdAt?.let { formatDateTime(it.b()) } ?: "")
        }
        return Unit
    }
}
