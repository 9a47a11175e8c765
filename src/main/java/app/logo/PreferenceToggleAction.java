package app.logo;

import android.content.Context;

import app.event.ui.AppIconType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import permissions.PermissionUtils;

import runtime.MutableState;
import runtime.State;

import user.UserTier;

/**
 * id 0 applies the SPACE_GOLD icon and any other id the PRO icon. Both require the PRO tier and
 * otherwise open the sheet instead.
 */
public final class PreferenceToggleAction implements Function0 {

  public final int id;
  public final Context context;
  public final State isPremium;
  public final MutableState isSheetVisible;
  public final State hasPremium;

  /**
   * viewModel is not stored.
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
        // Both states are read at click time and cast to Boolean, so they must hold Boolean
        // values.
        if (!PermissionUtils.hasPremium((Boolean) this.isPremium.getValue(), (Boolean) this.hasPremium.getValue(), UserTier.PRO)) {
          this.isSheetVisible.setValue(Boolean.TRUE);
          break;
        } else {
          LauncherIconViewModel.applyLogo(this.context, AppIconType.SPACE_GOLD);
          break;
        }
      default:
        if (!PermissionUtils.hasPremium((Boolean) this.isPremium.getValue(), (Boolean) this.hasPremium.getValue(), UserTier.PRO)) {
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
