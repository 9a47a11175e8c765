/*
 * Recomputes today's two preview texts on each composition, then renders a back button and one
 * card per widget from a fixed list of title, preview and action id. The Simple and Pill cards
 * share the same date text; only the lunar-month card uses the Myanmar month-and-year text.
 * Pressing Add builds a CalendarActionRunner with that card's id and invokes it at once.
 */
package app.widgets

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.logo.CalendarActionRunner
import app.picker.getMyanmarCalendar
import app.widget.WidgetViewModel
import mmcalendar.MyanmarCalendar
import mmcalendar.MyanmarDate
import mmcalendar.MyanmarZone
import widgetsupport.formatDateText
import java.time.LocalDateTime

/**
 * The three home-screen widgets with what each shows today; "Add" asks the launcher to pin that
 * widget through app/logo/CalendarActionRunner (7 simple, 8 pill, 9 lunar month). Reached from
 * app/navigation/NavComposableLambda kind 2 (onBack) and from AppNavHost (navController).
 */
@Composable
fun WidgetPreviewScreen(
    modifier: Modifier? = null,
    onBack: () -> Unit = {},
    viewModel: WidgetViewModel? = null,
    activity: Activity? = null,
    navController: NavHostController? = null,
) {
    val context = LocalContext.current
    val dateText = formatDateText(getMyanmarCalendar(), context)
    // Today is taken in MyanmarZone's zone, not the device's, so the month shown follows that
    // zone's date.
    val today = MyanmarDate.fromDateTime(LocalDateTime.now(MyanmarZone.ZONE_ID))
    val monthText = today.formatMonthName(2) + "လ၊ " + MyanmarCalendar.formatYear(2, today.year) + "-ခု"
    Column(modifier ?: Modifier) {
        // Back prefers the nav controller; onBack runs only when none was given.
        IconButton(onClick = { if (navController != null) navController.popBackStack() else onBack() }) { Text("Back") }
        for ((title, preview, actionId) in listOf(
            Triple("Simple", dateText, 7),
            Triple("Pill", dateText, 8),
            Triple("Lunar month", monthText, 9),
        )) {
            Card {
                Text(title)
                Text(preview)
                Button(onClick = { CalendarActionRunner(context, actionId).invoke() }) { Text("Add $title") }
            }
        }
    }
}
