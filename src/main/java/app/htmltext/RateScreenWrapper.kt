/*
 * Puts either an exchange-content screen or a holiday list behind one type and renders the
 * matching composable from Content. The constructor that is called sets i, and Content uses i to
 * decide how to cast the untyped data and callback fields back. Those casts hold only because each
 * constructor stores the types that its branch expects.
 */
package app.htmltext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.calendar2.BlogPostEntity
import publicholidays.HolidayList
import publicholidays.PublicHolidaysData

class RateScreenWrapper {
    // 0: exchange content, otherwise: holiday list
    val i: Int
    val enabled: Boolean
    val compact: Boolean
    val data: Any?
    val callback: Function<*>

    constructor(
        holidays: PublicHolidaysData,
        hasPermission: Boolean,
        compact: Boolean,
        onPermission: Function1<*, *>,
    ) {
        this.i = 1
        this.enabled = hasPermission
        this.compact = compact
        this.data = holidays
        this.callback = onPermission
    }

    constructor(
        data: BlogPostEntity?,
        callback: () -> Unit,
        enabled: Boolean,
        compact: Boolean,
    ) {
        // A 0 here sends Content to ExchangeContent. The holiday constructor sets 1.
        this.i = 0
        this.enabled = enabled
        this.compact = compact
        this.data = data
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (i) {
            // data can be null in this branch, which is why it is cast to the nullable
            // BlogPostEntity type.
            0 -> ExchangeContent(data as BlogPostEntity?, callback as () -> Unit, enabled, compact)
            else -> Box {
                // This branch uses only allHolidays from the holiday data, and passes enabled on
                // as the permission flag.
                HolidayList(
                    modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
                    holidays = (data as PublicHolidaysData).allHolidays,
                    hasPermission = enabled,
                    compact = compact,
                    onPermission = callback as Function1<*, *>
                )
            }
        }
    }
}
