package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui.paywall.PaywallScreen
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions

// The pro destinations that AppNavHost registers: the paywall, the code bought by message, and
// the store's own paywall.
@Composable
fun InitialBillingScreen(navController: NavHostController) {
    PaywallScreen(
        onDismiss = { navController.popBackStack() },
        navToBuyCode = { navController.navigate(BuyCodeScreen.INSTANCE) },
        navToRevenueCatPaywall = { navController.navigate(RevenueCatPayWall.INSTANCE) },
    )
}

@Composable
fun BuyCodeScreen(navController: NavHostController) {
    app.ui.paywall.BuyCodeScreen(
        navToHomeScreen = {
            navController.navigate(HomeScreen.INSTANCE) {
                popUpTo<HomeScreen> { inclusive = true }
            }
        },
        onDismiss = { navController.popBackStack() },
    )
}

// As the route's lambda (ExchangeRateNavComposableLambda) builds it: closing goes home, a purchase
// or restore reaches the two callbacks.
@Composable
fun RevenueCatPayWall(appState: () -> Unit, repository: () -> Unit, onHome: () -> Unit) {
    Paywall(
        PaywallOptions.Builder(onHome)
            .setListener(PaywallCallbacks(appState, repository))
            .build()
    )
}
