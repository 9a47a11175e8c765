package app.theme

import android.app.Activity
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import app.billing.BillingViewModel
import app.drive.ui.ComposeLambdaSwitch
import app.ui.paywall.ShowPaywallScreen

/**
 * The pieces that the lowered screens read from one file: the back label of the theme screen's
 * navigation button (app/settings/SettingsPageLambda 6) and the subscription's screen, whose
 * restart block is app/logo/ScreenContentLambda kind 1.
 */
object BillingComposables {
    @JvmField
    val buttonLabel = x1.c_2(12, ComposeLambdaSwitch(12), false)

    /** The paywall: closing is onDismiss, either way on to pro is onConfirm. */
    @JvmStatic
    fun BillingScreen(
        onDismiss: () -> Unit,
        activity: Activity,
        onConfirm: () -> Unit,
        viewModel: BillingViewModel,
        composer: p1.o_2,
        changed: Int
    ) {
        Compositions.run(composer as SlotComposer) {
            ShowPaywallScreen(onDismiss = onDismiss, navToBuyCode = onConfirm, navToRevenueCatPaywall = onConfirm)
        }
    }
}
