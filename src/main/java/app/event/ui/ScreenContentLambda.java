/*
 * Bundles four deferred composable calls as one function of a composer and a boxed changed-flags
 * Integer, with the mode set by which constructor is used. Mode 0 asks a ToggleContent to render
 * itself and mode 2 composes AddEventViews.toggleRow; mode 1 builds the add-event screen under the
 * app theme from state exposed by a lazily created builder, and mode 3 wraps dialog content in an
 * EventLayouts container. Modes 1 and 3 check the incoming flags and may skip their group, while
 * modes 0 and 2 forward flags built from 1. The target and content fields hold different types per
 * mode.
 */
package app.event.ui;

import app.addevent.ui.ComposableBuilder;
import app.addevent.AddEventViews;
import kotlin.Unit;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdaFactory;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.core2.ComposerImpl;
import app.core2.MutableState;
import app.dialogs.DialogContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.modifier.UiModifier;
import app.modifier.UiModifierRoot;
import app.support.StateCollectors;
import app.internal.MaterialThemes;
import app.ui.ComposeLambda;
import com.dallavex.calendar2020.ui.add_event.AddEventActivity;

public final class ScreenContentLambda implements Function2 {
    public final int mode;
    public final Object target;
    public final boolean enabled;
    public final Object content;

    /**
     * Mode 0: content holds the ToggleContent and target the modifier.
     */
    public ScreenContentLambda(ToggleContent toggleContent, boolean enabled, UiModifier modifier, int flags) {
        this.mode = 0;
        this.content = toggleContent;
        this.enabled = enabled;
        this.target = modifier;
    }

    /**
     * Mode 1: content holds the lazy builder, so its value is first resolved when the screen
     * composes; target holds the activity.
     */
    public ScreenContentLambda(boolean enabled, kotlin.Lazy uiState, AddEventActivity addEventActivity) {
        this.mode = 1;
        this.enabled = enabled;
        this.content = uiState;
        this.target = addEventActivity;
    }

    public ScreenContentLambda(UiModifier modifier, boolean enabled, Function1 onToggle, int flags) {
        this.mode = 2;
        this.target = modifier;
        this.enabled = enabled;
        this.content = onToggle;
    }

    /**
     * Mode 3: content holds the click callback and target the change callback, while mode 2 keeps
     * a modifier in target and its callback in content.
     */
    public ScreenContentLambda(Function0 onClick, boolean enabled, Function1 onChange) {
        this.mode = 3;
        this.content = onClick;
        this.enabled = enabled;
        this.target = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // Serves as the false value for the skip checks in modes 1 and 3.
        boolean fallback = false;
        boolean is_enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object par = this.content;
        switch (mode) {
            case 0:
                ToggleContent navController = (ToggleContent) par;
                UiModifier modifier = (UiModifier) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeHelpers.updateChangedFlags(1);
                navController.render(is_enabled, modifier, composer, changed);
                return unit;
            case 1:
                kotlin.Lazy uiState = (kotlin.Lazy) par;
                AddEventActivity addEventActivity = (AddEventActivity) target;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = AddEventActivity.STABILITY;
                boolean z = true;
                // When the low two bits equal 2, z becomes false and shouldExecute may skip; e.g.
                // 2 allows a skip, 3 does not.
                if ((intValue & 3) == 2) {
                    z = fallback;
                }
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(i3, z)) {
                    // Three states are collected from the builder: the add-event state, the
                    // message flow, and the loading flow, which reads false until it emits.
                    MutableState eventState = ComposeHelpers.collectAsState(((ComposableBuilder) uiState.getValue()).getAddEventState(), composerImpl);
                    MutableState messageState = StateCollectors.collectState(((ComposableBuilder) uiState.getValue()).messageFlow, composerImpl);
                    MutableState isLoading = StateCollectors.collectStateWithInitial(((ComposableBuilder) uiState.getValue()).loadingFlow, Boolean.FALSE, composerImpl);
                    // The numeric key is fixed, so every composition passes the same key; the
                    // lambda captures the activity, the builder and all three states.
                    ComposableLambda themedContent = ComposableLambdaFactory.create(2134705339, new ComposeLambda(addEventActivity, messageState, isLoading, uiState, eventState, 5), composerImpl);
                    // The enabled flag becomes the theme's first argument, with false as its
                    // second.
                    MaterialThemes.AppTheme(is_enabled, false, (x1.c_2) themedContent, (app.core2.o_2) composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                UiModifier modifier2 = (UiModifier) target;
                Function1 onToggle = (Function1) par;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeHelpers.updateChangedFlags(1);
                // The incoming flags are ignored; updateChangedFlags(1) is forwarded instead.
                AddEventViews.toggleRow(modifier2, is_enabled, onToggle, composer3, changed2);
                return unit;
            default:
                Function0 modifier3 = (Function0) par;
                Function1 listState = (Function1) target;
                Composer composer4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = true;
                if ((intValue2 & 3) == 2) {
                    z2 = fallback;
                }
                int i4 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                if (composerImpl2.shouldExecute(i4, z2)) {
                    // The dialog content captures the click callback, the enabled flag and the
                    // change callback.
                    ComposableLambda dialogContent = ComposableLambdaFactory.create(-337354358, new DialogContentLambda(modifier3, is_enabled, listState), composerImpl2);
                    // The container gets the root modifier, null for its next four parameters, and
                    // the dialog content sixth.
                    EventLayouts.container(UiModifierRoot.INSTANCE, null, null, null, null, dialogContent, composer4, 196608, 30);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
