/*
 * Steps through three fixed onboarding texts with a page counter. Finishing, whether by Skip or
 * Get started, first calls updatePreferences and then sets a flag. That flag brings in an effect
 * that waits for localDataSynced to emit true before calling onGetStartedClick.
 */
package app.navigation

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The device's Android version, as AppNavHost hands it to the onboarding. */
fun getAndroidVersion(): Int = Build.VERSION.SDK_INT

/**
 * The list order is the page order, and the last entry is the page that shows Get started.
 */
private val onboardingPages = listOf(
    "Myanmar dates, moon phases, sabbath days and public holidays month by month",
    "Day notes, birthdays and anniversaries with reminders",
    "Home-screen widgets and backups of your data",
)

/**
 * The first launch's pages: Next steps through them, Skip and the last page's Get started store
 * the first launch as made and, once the store holds it, go on (onGetStartedClick).
 */
@Composable
fun OnboardingScreen(
    localDataSynced: () -> Flow<Boolean>,
    updatePreferences: () -> Unit,
    getAndroidVersion: Int,
    onGetStartedClick: () -> Unit,
) {
    // Starts at page 0. remember keeps it across recompositions but not across activity
    // recreation.
    val page = remember { mutableIntStateOf(0) }
    val finishing = remember { mutableStateOf(false) }
    if (finishing.value) {
        // The effect enters composition only once finishing is true. Keyed on Unit, it runs once,
        // so a second tap does not restart it. first { it } suspends until true arrives and throws
        // if the flow ends without one.
        LaunchedEffect(Unit) {
            localDataSynced().first { it }
            onGetStartedClick()
        }
    }
    // The preference write is launched before finishing is set, and the effect waits for the
    // stored value to read true.
    val finish = {
        updatePreferences()
        finishing.value = true
    }
    Scaffold { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Shown 1-based: page index 0 reads "1 / 3".
            Text(text = "${page.intValue + 1} / ${onboardingPages.size}")
            Text(text = onboardingPages[page.intValue])
            // Next appears only before the last page, so the index never passes lastIndex and the
            // lookup above stays in range.
            if (page.intValue == onboardingPages.lastIndex) {
                Button(onClick = finish) { Text(text = "Get started") }
            } else {
                Row {
                    TextButton(onClick = finish) { Text(text = "Skip") }
                    Button(onClick = { page.intValue++ }) { Text(text = "Next") }
                }
            }
        }
    }
}
