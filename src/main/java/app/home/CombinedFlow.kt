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
                var attempt = 0L

                // Collects the upstream again after each failure for as long as the predicate allows it
                while (true) {
                    // A null result ends the loop and collection completes normally.
                    val error = om.g1.h(upstream, collector)
                    error ?: break

                    // The predicate sees the count of retries already made, starting at 0. attempt
                    // grows only when a retry is allowed.
                    if (predicate(collector, error, attempt)) {
                        attempt++
                        continue
                    }

                    // Once the predicate refuses, the last error propagates to the collector's
                    // caller.
                    throw error
                }
            }

            6 -> {
                // Combines the latest values of all flows in the array
                pm.c_2.a(
                    collector,
                    om.x0_2.a,
                    CalendarLambda(
                        3,
                        extra as ThemeCombineLambda,
                        null
                    ),
                    source as Array<Flow<Any?>>
                )
            }

            5 -> {
                pm.c_2.a(
                    collector,
                    om.x0_2.a,
                    CalendarLambda(
                        2,
                        extra as ThemeConfig,
                        null
                    ),
                    source as Array<Flow<Any?>>
                )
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
