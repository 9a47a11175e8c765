package app.home

import app.background.MultiCollector
import app.calendar.lambda.CalendarLambda
import app.core2.Dispatcher2
import app.settings.FlowMapper
import app.theme.BackgroundViewModel
import app.theme.ThemeConfig
import app.theme.ThemeStateMapper
import app.work.scheduler.RetryPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.retryWhen

/**
 * Picks one collecting strategy per caseId. source and extra are cast inside collect, so a wrong
 * pairing throws ClassCastException only when collected. Cases 5 and 6 need an Array of flows as
 * source; every other case needs a single Flow.
 */
class CombinedFlow(
    private val caseId: Int,
    private val source: Any,
    private val extra: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseId) {

            0 -> {
                val upstream = source as Flow<Any?>

                val vm = extra as HomeViewModel

                // HomeViewModel builds case 0 with itself as extra, wrapping the combined stream
                // behind sharedState.
                upstream.collect(
                    MultiCollector(1, collector, vm)
                )
            }

            1 -> {
                (source as Flow<Any?>).collect(
                    ThemeStateMapper(collector, extra as BackgroundViewModel, 0)
                )
            }
            2 -> {
                (source as Flow<Any?>).collect(
                    ThemeStateMapper(collector, extra as BackgroundViewModel, 1)
                )
            }

            3 -> {
                val upstream = source as Flow<Any?>
                val predicate = extra as RetryPredicate

                // Collects the upstream again after each failure for as long as the predicate allows it
                // (retryWhen is the public form of the catchImpl loop the shrunk build inlined here).
                // The predicate sees the count of retries already made, starting at 0. Once it
                // refuses, the last error propagates to the collector's caller.
                upstream.retryWhen { error, attempt -> predicate(this, error, attempt) }.collect(collector)
            }

            6 -> {
                // Combines the latest values of all flows in the array
                combineTransform(
                    *(source as Array<Flow<Any?>>),
                    transform = CalendarLambda(
                        3,
                        extra as ThemeCombineLambda,
                        null
                    ) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                ).collect(collector)
            }

            5 -> {
                combineTransform(
                    *(source as Array<Flow<Any?>>),
                    transform = CalendarLambda(
                        2,
                        extra as ThemeConfig,
                        null
                    ) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                ).collect(collector)
            }

            // extra is passed uncast, so this case accepts any object.
            4 -> {
                (source as Flow<Any?>).collect(
                    MultiCollector(6, collector, extra)
                )
            }

            else -> (source as Flow<Any?>).collect(
                FlowMapper(collector, extra as Dispatcher2)
            )
        }
    }
}
