package app.alarm

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.BadgeType
import java.time.LocalDate
import java.time.LocalTime

/**
 * The running vow's card on the usage screen; its content is AlarmCard (the vow's length, the
 * reminder time that a tap changes, the days kept and the last day).
 */
@Composable
fun DescriptionLambda(
    startDate: LocalDate,
    mode: BadgeType,
    daysPassed: Int,
    isVowCountingAlive: LocalTime?,
    onAlertTimeSet: () -> Unit,
) {
    Card {
        AlarmCard(isVowCountingAlive, startDate, mode, onAlertTimeSet, daysPassed).invoke(this, currentComposer, 0)
    }
}
