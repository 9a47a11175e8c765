/*
 * Wraps lower-level composables in Material3 cards and a dialog. Each public function takes plain
 * values and callbacks, adapts them where needed, and forwards them. A null sub-text list becomes
 * an empty list, and fourteen flat buy and sell Strings are reordered into the content's parameter
 * order. No state is kept here; taps and dismissals are reported upward only through the passed-in
 * lambdas.
 */
package app.currency.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.event.ui.ScreenContentLambda

/**
 * The whole card is the click target. CardLambda is called to get a composable lambda, which is
 * then invoked directly with the Card's content scope as receiver and the current composer, so its
 * content renders inside the card.
 */
@Composable
fun NewsItemCard(
    title: String,
    shortContent: String,
    subTexts: List<String>?,
    url: String,
    updateDate: String,
    onClick: () -> Unit,
) {
    Card(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Arguments are positional and reordered from this function's parameters. Their order must
        // follow CardLambda's signature, or the Strings land in the wrong slots unnoticed.
        CardLambda(
            url,
            updateDate,
            title,
            shortContent,
            subTexts ?: emptyList<String>(),
            0
        )(this, currentComposer, 0)
    }
}

/**
 * The same onDismissRequest goes to the Dialog, which fires it on back press or an outside tap,
 * and to ScreenContentLambda. Closing from inside the content or from outside the dialog therefore
 * ends in one callback.
 */
@Composable
fun CurrencyDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    isLoading: Boolean,
    currencyState: (Any?) -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        ScreenContentLambda(
            onDismissRequest,
            isLoading,
            currencyState
        )
    }
}

@Composable
fun CurrencyRatesSummary(
    modifier: Modifier = Modifier,
    createdAt: String,
    eurExchangeRateBuy: String,
    eurExchangeRateSell: String,
    usdExchangeRateBuy: String,
    usdExchangeRateSell: String,
    sgdExchangeRateBuy: String,
    sgdExchangeRateSell: String,
    thbExchangeRateBuy: String,
    thbExchangeRateSell: String,
    cnyExchangeRateBuy: String,
    cnyExchangeRateSell: String,
    myrExchangeRateBuy: String,
    myrExchangeRateSell: String,
    jpnExchangeRateBuy: String,
    jpnExchangeRateSell: String,
    isEventScreen: Boolean,
    navigateToCurrencyExchangeDetail: () -> Unit,
) {

    // The Card is made tappable through clickable, and the same navigation callback is also handed
    // to CurrencyRatesContent, which wires it to an extra button on the event screen; both lead to
    // the same detail navigation. createdAt ends up as the content's last-updated text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 4.dp)
    ) {
        Card(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .clickable {
                    navigateToCurrencyExchangeDetail()
                },
        ) {
            // Arguments are positional, and their order differs from this function's own
            // parameters. The order must match CurrencyRatesContent's declaration, because swapping
            // two rate Strings would still compile and show rates under the wrong currency.
            CurrencyRatesContent(
                isEventScreen,
                usdExchangeRateBuy,
                usdExchangeRateSell,
                sgdExchangeRateBuy,
                sgdExchangeRateSell,
                thbExchangeRateBuy,
                thbExchangeRateSell,
                eurExchangeRateBuy,
                eurExchangeRateSell,
                myrExchangeRateBuy,
                myrExchangeRateSell,
                cnyExchangeRateBuy,
                cnyExchangeRateSell,
                jpnExchangeRateBuy,
                jpnExchangeRateSell,
                navigateToCurrencyExchangeDetail,
                createdAt
            )
        }
    }

}
