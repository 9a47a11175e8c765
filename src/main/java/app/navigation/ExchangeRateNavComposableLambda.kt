/*
 * Supplies the composable body for a navigation destination, picking one of three screens by kind:
 * 0 an events screen, 1 the exchange-rate screen, any other value a paywall. The two Any fields
 * carry different types per kind and are cast on use: for kinds 0 and 1 they are an Activity and a
 * Context; otherwise they are the purchase-completed and restore-completed callbacks. Callbacks
 * are built inside remember, keyed on what they capture, so the same instances survive
 * recomposition. invoke only forwards the scope and back-stack entry into that body.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import app.account.RouteCallbacks
import app.ui.EventIntentLauncher as ContextActions
import app.actions.ExchangeRateActions
import app.ui.NavigationAction as NavActions
import app.callbacks.CapturingActions
import app.compose.rememberSingleClick
import app.ui3.NoteScreen as EventsScreen
import app.exchange.ExchangeRateViewModel
import app.exchange.ui.ExchangeRateScreen
import app.logo.CalendarActionRunner as ContextLaunchers
import com.obdenix.model.ExchangeRateDTO
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions

/**
 * Callers must match the runtime types of modifier and activity to kind; a mismatch throws
 * ClassCastException when the destination composes.
 */
class ExchangeRateNavComposableLambda(
    private val navigator: NavHostController,
    private val modifier: Any,
    private val activity: Any,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Unchecked casts below turn generic callback objects into () -> Unit, and the Any fields into
     * their per-kind types.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        when (kind) {
            0 -> {
                val hostActivity = modifier as Activity
                val context = activity as Context
                // The back action is remembered per navigator and wrapped by rememberSingleClick
                // before being handed to the screen.
                val onBack = rememberSingleClick(remember(navigator) { NavActions(navigator, 20) })
                val onEventClick = remember(context) { ContextActions(context, 7) }
                val onAddEvent = remember(context) { ContextLaunchers(context, 6) }
                EventsScreen(activity = hostActivity, onBackPress = onBack, onClick = { onEventClick(it) }, onAddNote = onAddEvent as () -> Unit)
            }
            1 -> {
                val hostActivity = modifier as Activity
                val context = activity as Context
                val viewModel = hiltViewModel<ExchangeRateViewModel>()
                // Paged rates are collected as LazyPagingItems; the other flows become State
                // objects read below.
                val rates = viewModel.pagedRates.collectAsLazyPagingItems()
                val latestRates = viewModel.latestRates.collectAsState()
                val isSyncing = viewModel.isSyncing.collectAsState()
                // This flow has no current value of its own, so false is shown until it first
                // emits.
                val isRefreshing = viewModel.isRefreshing.collectAsState(false)
                val userData = viewModel.userData.collectAsState()
                // Takes the first of the latest rates, or null while that list is empty.
                var latestRate: ExchangeRateDTO? = null
                if (latestRates.value.isNotEmpty()) {
                    latestRate = latestRates.value.first()
                }
                // Sync stays off until user data has loaded; a null user means false.
                var syncEnabled = false
                val user = userData.value
                if (user != null) {
                    syncEnabled = user.syncEnabled
                }
                // Remembering the bound reference per view model gives the screen a stable
                // callback across recompositions.
                val onSyncValueChange = remember(viewModel) { viewModel::onSyncValueChange }
                val onBack = rememberSingleClick(remember(navigator) { NavActions(navigator, 8) })
                val onRateClick = remember(navigator) { RouteCallbacks(navigator, 3) }
                // Keys are the State holders, not their values, so this action is rebuilt only
                // when a holder, the view model, activity or navigator changes; it reads current
                // values through the holders.
                val onSync = remember(latestRates, isSyncing, isRefreshing, viewModel, hostActivity, navigator) {
                    ExchangeRateActions(viewModel, hostActivity, navigator, latestRates, isSyncing, isRefreshing)
                }
                // The refresh callback captures the view model and context and is rebuilt only
                // when either changes.
                val onRefresh = remember(viewModel, context) { CapturingActions(22, viewModel, context) }
                ExchangeRateScreen(
                    rates,
                    latestRate,
                    onRateClick,
                    onSync,
                    onBack,
                    onRefresh,
                    syncEnabled,
                    onSyncValueChange
                )
            }
            else -> {
                // In this branch the two Any fields are the paywall's purchase and restore
                // callbacks.
                val onPurchaseCompleted = modifier as () -> Unit
                val onRestoreCompleted = activity as () -> Unit
                val onDismiss = remember(navigator) { NavActions(navigator, 19) as () -> Unit }
                // Dismissing the paywall runs the navigator action; purchase and restore results
                // go to the listener built from the two callbacks.
                Paywall(
                    PaywallOptions.Builder(onDismiss)
                        .setListener(PaywallCallbacks(onPurchaseCompleted, onRestoreCompleted))
                        .build()
                )
            }
        }
    }

    // Runs the composable body in the navigation host's composition (the composer it hands in is
    // the current one).
    override fun invoke(
        navScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // The composer and the int flag are not used; the body runs with the scope as receiver and
        // the entry as argument.
        navScope.content(entry)
    }
}
