/*
 * Draws a currency rate table: a strip with an update icon and the last-updated text, a bold
 * header row, then one CurrencyRateItem per currency with its buy and sell Strings. isEventScreen
 * picks the variant. The event screen shows three currencies plus a button wired to the detail
 * navigation, while the other variant lists seven. Rate Strings are displayed as given, with no
 * parsing or formatting.
 */
package app.currency.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.htmltext.CurrencyRateItem
import com.dallavex.calendar2020.R

@Composable
fun CurrencyRatesContent(
    isEventScreen: Boolean,
    usdBuy: String,
    usdSell: String,
    sgdBuy: String,
    sgdSell: String,
    thbBuy: String,
    thbSell: String,
    eurBuy: String,
    eurSell: String,
    myrBuy: String,
    myrSell: String,
    cnyBuy: String,
    cnySell: String,
    jpnBuy: String,
    jpnSell: String,
    navigateToCurrencyExchangeDetail: () -> Unit,
    lastUpdatedText: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Row and the optional button are layers of one Box, pinned to opposite ends with
        // CenterStart and CenterEnd, so a long date text can run under the button.
        Box(
            modifier =
                Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp),
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.baseline_update_24),
                    contentDescription = "last update icon",
                )
                Text(
                    lastUpdatedText,
                )
            }
            // Present only on the event screen; it calls the same callback that
            // CurrencyRatesSummary attaches to the surrounding card.
            if (isEventScreen) {
                TextButton(
                    onClick = navigateToCurrencyExchangeDetail,
                    modifier = Modifier.padding(end = 8.dp).align(Alignment.CenterEnd),
                ) {
                }
            }
        }
        // Header row: currency, buy rate, sell rate
        Row(
            modifier = Modifier.padding(vertical = 2.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                "ငွေကြေး",
                Modifier,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "ဝယ်ဈေး",
                Modifier,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "ရောင်းဈေး",
                Modifier,
                fontWeight = FontWeight.Bold,
            )
        }
        // The event branch shows USD, SGD and THB only, so the EUR, MYR, CNY and JPN parameters
        // are ignored here. A currency meant for both screens must be added to both branches.
        if (isEventScreen) {
            CurrencyRateItem(
                modifier = null,
                title = "USD (1$)   \uD83C\uDDFA\uD83C\uDDF8",
                buyRate = usdBuy.toString(),
                sellRate = usdSell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "SGD (1S$)  \uD83C\uDDF8\uD83C\uDDEC",
                buyRate = sgdBuy.toString(),
                sellRate = sgdSell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "THB (1฿)   \uD83C\uDDF9\uD83C\uDDED",
                buyRate = thbBuy.toString(),
                sellRate = thbSell.toString(),
            )
        } else {
            // Rows run EUR, USD, SGD, MYR, CNY, THB, JPN, which differs from the parameter order,
            // so match each row to its parameters by name.
            CurrencyRateItem(
                modifier = null,
                title = "EUR (1€)   \uD83C\uDDEA\uD83C\uDDFA",
                buyRate = eurBuy.toString(),
                sellRate = eurSell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "USD (1$)   \uD83C\uDDFA\uD83C\uDDF8",
                buyRate = usdBuy.toString(),
                sellRate = usdSell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "SGD (1S$)  \uD83C\uDDF8\uD83C\uDDEC",
                buyRate = sgdBuy.toString(),
                sellRate = sgdSell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "MYR (1RM)  \uD83C\uDDF2\uD83C\uDDFE",
                buyRate = myrBuy.toString(),
                sellRate = myrSell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "CNY (1CN¥) \uD83C\uDDE8\uD83C\uDDF3",
                buyRate = cnyBuy.toString(),
                sellRate = cnySell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "THB (1฿)   \uD83C\uDDF9\uD83C\uDDED",
                buyRate = thbBuy.toString(),
                sellRate = thbSell.toString(),
            )
            CurrencyRateItem(
                modifier = null,
                title = "JPN (1¥)   \uD83C\uDDEF\uD83C\uDDF5",
                buyRate = jpnBuy.toString(),
                sellRate = jpnSell.toString(),
            )
        }
        // Leaves a 16.dp gap below the last row so whatever follows does not sit against the
        // table.
        Spacer(
            modifier = Modifier.height(16.dp),
        )
    }
}
