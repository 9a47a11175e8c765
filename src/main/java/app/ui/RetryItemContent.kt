package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** The list's last item after a page failed to load (LambdaHandler kind 7): a button that retries. */
class RetryItemContent(private val items: x6.b_2<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { items.retry() }) { Text("Retry") }
        return Unit
    }
}
