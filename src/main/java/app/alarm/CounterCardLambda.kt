/*
 * Packs two Compose screen bodies into one function object that both share. Each secondary
 * constructor fills the same nine slots in its own order and fixes the branch number. The
 * one-argument invoke casts the slots back to that branch's types. Branch 0 hands the calendar
 * state to a month pager with a date header and a calendar body built from the stored slots.
 * Branch 1 lays out a title row, the settings controls, an animated current count, up and down
 * buttons and, when ShowAdsCheck passes, an ad view, all driven by the view model and the UI
 * state.
 */
package app.alarm

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.InterstitialAdAction as ScreenAction
import app.calendar.MonthHolder
import app.counter.UpDownButtons
import app.ads.ShowAdsCheck
import app.features.AppFeature
import app.navigation.CalendarLambda
import app.navigation.DateHeaderLambda
import calendar.CalendarMonthState
import calendar.CalendarUi
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

// Branch 0 renders the calendar card content, branch 1 the counter screen body.
class CounterCardLambda private constructor(
    private val branch: Int,
    private val conditionWasOn: Any?,
    private val conditionWasOff: Any?,
    private val subject: Any?,
    private val host: Any?,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val extra: Any?,
    private val payload: Any?
) : (Any?, Any?, Any?) -> Any? {

        /** The lowered call form that TallyScaffoldContent's Scaffold uses: receiver, composer, changed. */
        override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
            // Only the receiver is forwarded; the composer and changed arguments are ignored, and
            // Unit is always returned.
            invoke(receiver)
            return Unit
        }

        /**
         * Stores repository in conditionWasOn, headerModel in conditionWasOff, date in subject,
         * scope in host, monthHolder in extra and columns in payload; branch 0 casts these same
         * slots back, so any reordering here must be matched there.
         */
        constructor(
            repository: CalendarMonthState,
            headerModel: CalendarHeaderModel,
            date: LocalDate,
            scope: CoroutineScope,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
            monthHolder: MonthHolder,
            columns: List<*>
        ) : this(0, repository, headerModel, date, scope, onPrimaryAction, onSecondaryAction, monthHolder, columns)

        /**
         * Puts the two boolean states in the condition slots, the view model in subject, the
         * activity in host, the extra action in extra and the UI state in payload; branch 1 reads
         * them back by these slot names.
         */
        constructor(
            onPrimaryAction: () -> Unit,
            conditionWasOn: State<Boolean>,
            conditionWasOff: State<Boolean>,
            viewModel: BadeeViewModel,
            activity: Activity,
            onSecondaryAction: () -> Unit,
            onExtraAction: () -> Unit,
            uiState: State<TallyCounterUiState>
        ) : this(1, conditionWasOn, conditionWasOff, viewModel, activity, onPrimaryAction, onSecondaryAction, onExtraAction, uiState)

        /**
         * The unchecked casts hold only because each constructor pairs its slot contents with its
         * own branch number; any branch other than 0 falls to the counter layout.
         */
        @Suppress("UNCHECKED_CAST")
        @Composable
        operator fun invoke(receiver: Any?) {
            when (branch) {
                0 -> {
                    val repository = conditionWasOn as CalendarMonthState
                    // The header lambda gets selector 2 with the header model and date, and the
                    // body lambda gets the scope, both actions, the repository, the month holder
                    // and the columns.
                    CalendarUi.monthPagerWithDefaults(
                        null,
                        repository,
                        false,
                        false,
                        null,
                        null,
                        rememberComposableLambda(
                            -1199925963,
                            true,
                            DateHeaderLambda(
                                2,
                                conditionWasOff as CalendarHeaderModel,
                                subject as LocalDate
                            )
                        ),
                        rememberComposableLambda(
                            -412629199,
                            true,
                            CalendarLambda(
                                host as CoroutineScope,
                                onPrimaryAction,
                                repository,
                                onSecondaryAction,
                                extra as MonthHolder,
                                payload as List<*>
                            )
                        ),
                    )
                }
                else -> {
                    // The receiver is read only in this branch, as the padding that the enclosing
                    // caller hands in; branch 0 ignores it.
                    val paddingValues = receiver as PaddingValues
                    val isConditionOn = conditionWasOn as State<Boolean>
                    val isConditionOff = conditionWasOff as State<Boolean>
                    val viewModel = subject as BadeeViewModel
                    val activity = host as Activity
                    val uiState = payload as State<TallyCounterUiState>
                    // Padding the outer box by the receiver keeps the title row, the centered
                    // column and the bottom ad inside the area the caller leaves free.
                    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Row(
                                modifier = Modifier.padding(start = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                IconButton(
                                    onClick = remember(onPrimaryAction, isConditionOn, isConditionOff, viewModel, activity) {
                                        ScreenAction(onPrimaryAction, viewModel, activity, isConditionOn, isConditionOff, 2)
                                    },
                                    modifier = Modifier.padding(end = 4.dp),
                                    content = backButtonContent
                                )
                                Text(
                                    text = "\u1005\u1000\u103a\u1015\u102f\u1010\u102e\u1038",
                                    color = Color.White,
                                    style = MaterialTheme.typography.titleLarge
                                )
                            }
                        }
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The condition states and uiState are read here during composition,
                            // so a change to any of them recomposes this body; maxNum is shown as
                            // text, and the view model's method references drive the settings
                            // controls.
                            TallyScreenContent(
                                Modifier,
                                isConditionOn.value,
                                isConditionOff.value,
                                uiState.value.maxNum.toString(),
                                uiState.value.isHapticFeedbackOn,
                                viewModel::setVibration,
                                viewModel::onMaxNumIncrease,
                                viewModel::onMaxNumDecrease,
                                viewModel::onResetCounter,
                                onSecondaryAction,
                                extra as () -> Unit
                            )
                            // Each change of currentNum, for example from 4 to 5, runs the
                            // transition spec from the old count's content to the new one's.
                            AnimatedContent(
                                targetState = uiState.value.currentNum,
                                modifier = Modifier.fillMaxWidth(),
                                transitionSpec = counterTransitionSpec,
                                label = "badee counter change",
                                content = counterContent
                            )
                            // The inner Box gives UpDownButtons a BoxScope, which Modifier.align
                            // with a two-axis Alignment needs to center it.
                            Box {
                                UpDownButtons(
                                    Modifier.align(Alignment.Center),
                                    uiState.value.isHapticFeedbackOn,
                                    viewModel::onUpClick,
                                    viewModel::onDownClick
                                )
                            }
                        }
                        // The ad view is in composition only while ShowAdsCheck returns true for
                        // the current condition values and the ADS feature; once it returns false,
                        // the ad view leaves composition.
                        if (ShowAdsCheck(isConditionOn.value, isConditionOff.value, AppFeature.ADS)) {
                            AndroidView(
                                factory = adViewFactory,
                                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                                update = adViewUpdate
                            )
                        }
                    }
                }
            }
        }
    }
