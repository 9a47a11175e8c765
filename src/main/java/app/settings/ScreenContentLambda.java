/*
 * Packages one composable call and its arguments into a Function2 that takes a composer and a
 * flags value, so the call can be replayed later. Each constructor stores its arguments in the
 * four param fields and fixes caseId. invoke switches on caseId, casts the params back to their
 * types and forwards them, with the stored flags, to one settings, calendar, dialog, border or
 * paywall composable. The fields are final, so one instance always replays the same call.
 */
package app.settings;

import modifier.Modifier2;

import node.ScrollNode;

import node.DialogOptions;

import app.event.ui.Toggleable;

import app.event.ui.Dialogs;

import app.core2.Composer;

import app.core2.ComposeHelpers;

import app.calendar.ui2.CalendarScreens;

import app.ui.paywall.PaywallScreensKt;

import icon.IconResource;

import border.BorderRenderer;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 4 pick a fixed target, and any other value falls to the
     * default branch.
     */
    public final int caseId;
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    /**
     * Captured at construction; invoke passes these on and only unboxes the flags it receives,
     * which throws if that value is null or not an Integer.
     */
    public final int flags;

    /**
     * Fixed to case 4, with the three actions in param1 to param3 in the order given.
     */
    public ScreenContentLambda(Modifier2 modifier2, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, int i) {
        this.caseId = 4;
        this.param0 = modifier2;
        this.param1 = clickAction;
        this.param2 = clickAction2;
        this.param3 = clickAction3;
        this.flags = i;
    }

    @Override
	public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.caseId) {
		// Reached for any caseId outside 0 to 4, so param0 must then hold a ComposableLambda or
		// the cast throws ClassCastException.
		default:
			ComposableLambda content = (ComposableLambda) this.param0;
			Composer composer = (Composer) composerObj;
			((Integer) flagsObj).intValue();
			// Bit 1 is set on the helper's result here, while cases 0, 2, 3 and 4 set it on the
			// argument. Passing param2, param3, param1 undoes the general constructor's layout, so
			// content receives that constructor's second, third and fourth arguments in that
			// order.
			int i = ComposeHelpers.updateChangedFlags(this.flags) | 1;
			content.invoke(this.param2, this.param3, this.param1, composer, i);
			return Unit.INSTANCE;
		case 0:
			Modifier2 modifier2 = (Modifier2) this.param0;
			String title = (String) this.param2;
			IconResource iconResource = (IconResource) this.param3;
			Function0 clickAction = (Function0) this.param1;
			Composer composer0 = (Composer) composerObj;
			((Integer) flagsObj).intValue();
			SettingsScreen.SettingsItem(modifier2, title, iconResource, clickAction, composer0, ComposeHelpers.updateChangedFlags(this.flags | 1));
			return Unit.INSTANCE;
		case 1:
			Modifier2 modifier22 = (Modifier2) this.param0;
			String str = (String) this.param2;
			List list = (List) this.param3;
			Function1 function1 = (Function1) this.param1;
			Composer composer2 = (Composer) composerObj;
			((Integer) flagsObj).intValue();
			// This target takes two int arguments: the helper result for a bare 1, and the stored
			// flags unchanged.
			CalendarScreens.dropdownSelector(list, function1, str, modifier22, composer2, ComposeHelpers.updateChangedFlags(1), this.flags);
			return Unit.INSTANCE;
		case 2:
			Function0 clickAction4 = (Function0) this.param1;
			Modifier2 modifier23 = (Modifier2) this.param0;
			DialogOptions dialogOptions = (DialogOptions) this.param2;
			ComposableLambda composableLambda = (ComposableLambda) this.param3;
			Composer composer3 = (Composer) composerObj;
			((Integer) flagsObj).intValue();
			Dialogs.basicDialog(clickAction4, modifier23, dialogOptions, composableLambda, composer3, ComposeHelpers.updateChangedFlags(this.flags | 1));
			return Unit.INSTANCE;
		case 3:
			ScrollNode scrollNode = (ScrollNode) this.param0;
			ComposableLambda composableLambda2 = (ComposableLambda) this.param2;
			Toggleable toggleable = (Toggleable) this.param3;
			ComposableLambda composableLambda3 = (ComposableLambda) this.param1;
			Composer composer4 = (Composer) composerObj;
			((Integer) flagsObj).intValue();
			BorderRenderer.render(scrollNode, composableLambda2, toggleable, composableLambda3, composer4, ComposeHelpers.updateChangedFlags(this.flags | 1));
			return Unit.INSTANCE;
		case 4:
			Modifier2 modifier24 = (Modifier2) this.param0;
			Function0 clickAction5 = (Function0) this.param1;
			Function0 clickAction6 = (Function0) this.param2;
			Function0 clickAction7 = (Function0) this.param3;
			Composer composer5 = (Composer) composerObj;
			((Integer) flagsObj).intValue();
			PaywallScreensKt.showPaywallContent(modifier24, clickAction5, clickAction6, clickAction7, composer5, ComposeHelpers.updateChangedFlags(this.flags | 1));
			return Unit.INSTANCE;
		}

	}

    /**
     * Stores fourth in param1, not param3, so the casts in invoke fix the argument order; for case
     * 0, first is a Modifier2, second a String, third an IconResource and fourth a Function0.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int i, int caseId) {
        this.caseId = caseId;
        this.param0 = first;
        this.param2 = second;
        this.param3 = third;
        this.param1 = fourth;
        this.flags = i;
    }

    /**
     * Case 1; flags takes i2, and list, function1 and str go to param3, param1 and param2, where
     * case 1 reads them.
     */
    public ScreenContentLambda(List list, Function1 function1, String str, Modifier2 modifier2, int i, int i2) {
        this.caseId = 1;
        this.param0 = modifier2;
        this.param2 = str;
        this.param3 = list;
        this.param1 = function1;
        this.flags = i2;
    }

	/**
	 * Case 3; the second ComposableLambda goes to param1, which invoke passes as render's fourth
	 * argument.
	 */
	public ScreenContentLambda(ScrollNode scrollNode, ComposableLambda composableLambda, Toggleable toggleable, ComposableLambda composableLambda2, int i) {
        this.caseId = 3;
        this.param0 = scrollNode;
        this.param2 = composableLambda;
        this.param3 = toggleable;
        this.param1 = composableLambda2;
        this.flags = i;
    }

	/**
	 * Case 2; the click action goes to param1 and the modifier to param0, matching the casts in
	 * case 2.
	 */
	public ScreenContentLambda(Function0 clickAction, Modifier2 modifier2, DialogOptions dialogOptions, ComposableLambda composableLambda, int i) {
        this.caseId = 2;
        this.param1 = clickAction;
        this.param0 = modifier2;
        this.param2 = dialogOptions;
        this.param3 = composableLambda;
        this.flags = i;
    }

}
