package app.htmltext

import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.LazyPagingItems
import app.currency.ui.CurrencyRatesContent
import com.obdenix.model.ExchangeRateDTO
import formatting.formatDateTime

/**
 * The exchange-rate list that ExchangeRateContent composes: one card a rate document, tapped to
 * open its details. The latest rate, syncing and back are handled by the screen around it.
 */
@Composable
fun PostsContent(
    rates: LazyPagingItems<ExchangeRateDTO>,
    latestRate: ExchangeRateDTO?,
    onRateClick: (ExchangeRateDTO) -> Unit,
    onSync: () -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    syncEnabled: Boolean,
    onSyncValueChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        items(rates.itemCount, key = { rates.peek(it)?.id ?: it }) { index ->
            val rate = rates[index]
            if (rate != null) {
                Card(onClick = { onRateClick(rate) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                    CurrencyRatesContent(
                        false,
                        rate.usdExchangeRateBuy.toString(),
                        rate.usdExchangeRateSell.toString(),
                        rate.sgdExchangeRateBuy.toString(),
                        rate.sgdExchangeRateSell.toString(),
                        rate.thbExchangeRateBuy.toString(),
                        rate.thbExchangeRateSell.toString(),
                        rate.eurExchangeRateBuy.toString(),
                        rate.eurExchangeRateSell.toString(),
                        rate.myrExchangeRateBuy.toString(),
                        rate.myrExchangeRateSell.toString(),
                        rate.cnyExchangeRateBuy.toString(),
                        rate.cnyExchangeRateSell.toString(),
                        rate.jpnExchangeRateBuy.toString(),
                        rate.jpnExchangeRateSell.toString(),
                        { onRateClick(rate) },
                        rate.createdAt?.let { formatDateTime(it.b()) } ?: "",
                    )
                }
            }
        }
    }
}

/** One row of the rates table: the currency, its buy rate and its sell rate. */
@Composable
fun CurrencyRateItem(modifier: Modifier?, title: String, buyRate: String, sellRate: String) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        Text(title)
        Text(buyRate)
        Text(sellRate)
    }
}

/** An article's HTML body in a TextView; its images load in the background (HtmlImageGetter). */
@Composable
fun PostContent(html: String) {
    AndroidView(
        factory = { context -> TextView(context) },
        update = { view -> view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, HtmlImageGetter(view), null) },
    )
}

/** PostContent under the name and form the lowered restart block calls (app/logo/TextDisplayLambda kind 8). */
fun WebContent(html: String, composer: Composer, changed: Int) =
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { PostContent(html) }

/** A page that failed to load: a button that tries again (SettingsPageLambda kind 21, app/ui/LambdaDispatcher kind 8). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ErrorWithRetry(onRetry: () -> Unit, composer: app.core2.Composer, changed: Int) {
    TextButton(onClick = onRetry) { Text("Retry") }
}

/** A page still loading: the spinner in the middle of the page (app/ui/ButtonContentLambda kind 26). */
fun LoadingScreen(composer: Composer, changed: Int) =
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
            app.ui.components.LoadingIndicator()
        }
    }

/** The icon of the button that opens the menu (app/ui/LambdaDispatcher kind 7), in the lowered (composer, changed) form. */
@JvmField
val lambdaFour: (Any?, Any?) -> Unit = { composer, _ ->
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { Icon(Icons.Filled.MoreVert, contentDescription = "More") }
}

/** SettingsPageLambda's buttons of cases 19 and 20. */
@JvmField
val lambdaOne = app.settings.TextLabel.ok(19)

@JvmField
val lambdaThree = app.settings.TextLabel.ok(20)
