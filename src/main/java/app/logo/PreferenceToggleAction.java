/*
 * Gates a premium app icon behind the PRO feature check. When isFeatureVisible reports false for
 * the current isPremium and hasPremium values, it opens a sheet by setting isSheetVisible to true.
 * Otherwise it applies the icon, SPACE_GOLD for id 0 and PRO for every other id. Both states are
 * read at invoke time, so their latest values decide the outcome.
 */
package app.logo;

import android.content.Context;

import app.event.ui.AppIconType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.premium.FeatureVisibilityKt;
import app.premium.model.PremiumFeature;

public final class PreferenceToggleAction implements Function0 {

  public final int id;
  public final Context context;
  public final State isPremium;
  public final MutableState isSheetVisible;
  public final State hasPremium;

  /**
   * Arguments arrive as isPremium, hasPremium, then isSheetVisible, which differs from the field
   * declaration order.
   */
  public PreferenceToggleAction(LauncherIconViewModel viewModel, Context context, State isPremium, State hasPremium, MutableState isSheetVisible, int id) {
    this.id = id;
    this.context = context;
    this.isPremium = isPremium;
    this.isSheetVisible = isSheetVisible;
    this.hasPremium = hasPremium;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        if (!FeatureVisibilityKt.isFeatureVisible((Boolean) this.isPremium.getValue(), (Boolean) this.hasPremium.getValue(), PremiumFeature.PRO)) {
          this.isSheetVisible.setValue(Boolean.TRUE);
          break;
        } else {
          LauncherIconViewModel.applyLogo(this.context, AppIconType.SPACE_GOLD);
          break;
        }
      default:
        if (!FeatureVisibilityKt.isFeatureVisible((Boolean) this.isPremium.getValue(), (Boolean) this.hasPremium.getValue(), PremiumFeature.PRO)) {
          this.isSheetVisible.setValue(Boolean.TRUE);
          break;
        } else {
          LauncherIconViewModel.applyLogo(this.context, AppIconType.PRO);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
