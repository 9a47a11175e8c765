package app.settings;

import com.dallavex.calendar2020.R;

import app.alarm.VowComposablesKt;

import app.addevent.ui.EventAction;

import app.addevent.ui.EventScreenKt;

import app.calendar.ui2.CalendarScreens;

import app.core2.ComposeHelpers;

import app.core2.Composer;

import app.core2.ComposerEmpty;

import app.core2.ComposerImpl;

import app.event.ui.Buttons;

import app.event.ui.ObserverEntry;

import app.events.ui.MyEventScreenKt;

import app.horoscope.HoroscopeComposablesKt;

import app.htmltext.ComposeScreensKt;

import app.moon.MoonCalendarKt;

import app.screenshot.ThemeComponents;

import app.theme.BillingComposables;

import app.theme.ThemeAction;

import app.ui.DelegatingAction;

import app.work.scheduler.ComposableBox;

import app.alarm2.ModifierCompanion;

import app.shape.CornerShapes;

import kotlin.Unit;

import composable.ComposableLambda;

import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 type whose caseId picks among settings menu items, bar actions, buttons, cards and
 * dialogs. content is the single action each case ends up invoking, either directly or through a
 * remembered wrapper. Cases that show an action bar build another instance of this class for a
 * nested case with the same content.
 */
public final class SettingsPageLambda implements Function2 {
	public final int caseId;
    public final Function0 content;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Shared pattern: (flags & 3) is compared with 2, and bit 0 is passed along. For example,
        // flags 6 gives 6 & 3 = 2, so changed is false; flags 5 gives 1, so changed is true. When
        // shouldExecute returns false, the composer skips to the group end and no child composable
        // is called. Both paths return Unit.INSTANCE.
        switch (caseId) {
            case 0:
                int intValue = ((Integer) flagsObj).intValue();
                boolean changed = (intValue & 3) != 2;
                int bits = intValue & 1;
                Composer composer = (Composer) composerObj;
                // Every case that checks shouldExecute requires the composer to be a ComposerImpl;
                // any other Composer fails this cast. Cases 10, 15 and 21 keep it as a plain
                // Composer.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(bits, changed)) {
                    Function0 clickAction = this.content;
                    // changed and rememberedValue both run on every executing pass, as separate
                    // statements. Folding them into one short-circuit condition would skip
                    // rememberedValue whenever changed is true.
                    boolean changed2 = composerImpl.changed(clickAction);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // A new wrapper is made only when content differs from the last pass or
                    // nothing was stored yet. Otherwise the same instance is reused, so the menu
                    // item gets a stable action across passes. The other remembering cases follow
                    // this rule with their own wrapper class and number.
                    if (changed2 || remembered == empty) {
                        remembered = new DelegatingAction(22, clickAction);
                        // Storing the wrapper is what lets later passes reuse it. Without this
                        // step the next pass would find nothing stored and build another one.
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The menu item invokes the wrapper, never content directly.
                    CalendarScreens.menuItem((Function0) remembered, "Me", null, composerImpl, 48, 4);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) flagsObj).intValue();
                boolean changed3 = (intValue2 & 3) != 2;
                int bits2 = intValue2 & 1;
                Composer composer2 = (Composer) composerObj;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(bits2, changed3)) {
                    // content is handed on unwrapped here, so the item fires it directly and
                    // nothing is stored in the composer for this case.
                    CalendarScreens.menuItem(this.content, "App Icon", null, composerImpl2, 48, 4);
                    return Unit.INSTANCE;
                }
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) flagsObj).intValue();
                boolean changed4 = (intValue3 & 3) != 2;
                int bits3 = intValue3 & 1;
                Composer composer3 = (Composer) composerObj;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(bits3, changed4)) {
                    // Builds case 3 with the same content as the bar's actions, so the bar's text
                    // button fires this content through a remembered wrapper.
                    ComposableLambda actions = ComposableLambdaFactory.rememberLambda(1291127047, new SettingsPageLambda(3, SettingsPageLambda.this.content), composerImpl3);
                    ObserverEntry.topAppBar(ThemeComponents.ThirdPreview, null, actions, null, 0.0f, null, null, null, composerImpl3, 390, 250);
                    return Unit.INSTANCE;
                }
                composerImpl3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                int intValue4 = ((Integer) flagsObj).intValue();
                boolean changed5 = (intValue4 & 3) != 2;
                int bits4 = intValue4 & 1;
                Composer composer4 = (Composer) composerObj;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(bits4, changed5)) {
                    Function0 clickAction2 = this.content;
                    boolean changed6 = composerImpl4.changed(clickAction2);
                    Object remembered4 = composerImpl4.rememberedValue();
                    Object empty4 = ComposerEmpty.EMPTY;
                    if (changed6 || remembered4 == empty4) {
                        remembered4 = new DelegatingAction(27, clickAction2);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    Buttons.textButton((Function0) remembered4, null, false, null, null, ThemeComponents.FourthPreview, composerImpl4, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                int intValue5 = ((Integer) flagsObj).intValue();
                boolean changed7 = (intValue5 & 3) != 2;
                int bits5 = intValue5 & 1;
                Composer composer5 = (Composer) composerObj;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(bits5, changed7)) {
                    // Bar actions come from case 5, built with the same content.
                    ComposableLambda actions2 = ComposableLambdaFactory.rememberLambda(-797425301, new SettingsPageLambda(5, SettingsPageLambda.this.content), composerImpl5);
                    ObserverEntry.topAppBar(ThemeComponents.FirstPreview, null, actions2, null, 0.0f, null, null, null, composerImpl5, 390, 250);
                    return Unit.INSTANCE;
                }
                composerImpl5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                int intValue6 = ((Integer) flagsObj).intValue();
                boolean changed8 = (intValue6 & 3) != 2;
                int bits6 = intValue6 & 1;
                Composer composer6 = (Composer) composerObj;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(bits6, changed8)) {
                    Function0 clickAction3 = this.content;
                    boolean changed9 = composerImpl6.changed(clickAction3);
                    Object remembered6 = composerImpl6.rememberedValue();
                    Object empty6 = ComposerEmpty.EMPTY;
                    if (changed9 || remembered6 == empty6) {
                        remembered6 = new DelegatingAction(28, clickAction3);
                        composerImpl6.updateRememberedValue(remembered6);
                    }
                    Buttons.textButton((Function0) remembered6, null, false, null, null, ThemeComponents.SecondPreview, composerImpl6, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                int intValue7 = ((Integer) flagsObj).intValue();
                boolean changed10 = (intValue7 & 3) != 2;
                int bits7 = intValue7 & 1;
                Composer composer7 = (Composer) composerObj;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(bits7, changed10)) {
                    Function0 clickAction4 = this.content;
                    boolean changed11 = composerImpl7.changed(clickAction4);
                    Object remembered7 = composerImpl7.rememberedValue();
                    Object empty7 = ComposerEmpty.EMPTY;
                    if (changed11 || remembered7 == empty7) {
                        // Uses ThemeAction instead of DelegatingAction as the wrapper. It is
                        // rebuilt under the same changed-or-empty rule.
                        remembered7 = new ThemeAction(0, clickAction4);
                        composerImpl7.updateRememberedValue(remembered7);
                    }
                    Buttons.textButton((Function0) remembered7, null, false, null, null, BillingComposables.buttonLabel, composerImpl7, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl7.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                int intValue8 = ((Integer) flagsObj).intValue();
                boolean changedTitle = (intValue8 & 3) != 2;
                int titleBits = intValue8 & 1;
                Composer composer8 = (Composer) composerObj;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(titleBits, changedTitle)) {
                    // This label is read as a string resource through the composer on each
                    // executing pass. The other menu items use literal labels.
                    CalendarScreens.menuItem(this.content, ComposableBox.stringResource(composerImpl8, R.string.mahar_boat), null, composerImpl8, 0, 4);
                    return Unit.INSTANCE;
                }
                composerImpl8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                int intValue9 = ((Integer) flagsObj).intValue();
                boolean changed12 = (intValue9 & 3) != 2;
                int bits8 = intValue9 & 1;
                Composer composer9 = (Composer) composerObj;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(bits8, changed12)) {
                    Function0 clickAction5 = this.content;
                    boolean changed13 = composerImpl9.changed(clickAction5);
                    Object remembered9 = composerImpl9.rememberedValue();
                    Object empty9 = ComposerEmpty.EMPTY;
                    if (changed13 || remembered9 == empty9) {
                        remembered9 = new ThemeAction(12, clickAction5);
                        composerImpl9.updateRememberedValue(remembered9);
                    }
                    Buttons.textButton((Function0) remembered9, null, false, null, null, CalendarScreens.dialogContentH, composerImpl9, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                int intValue10 = ((Integer) flagsObj).intValue();
                boolean changed14 = (intValue10 & 3) != 2;
                int bits9 = intValue10 & 1;
                Composer composer10 = (Composer) composerObj;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(bits9, changed14)) {
                    // The card body is a SettingsCardsLambda built with 5 and the same content,
                    // remembered under a fixed key. Unlike case 27, the card here gets an explicit
                    // modifier and a rounded shape.
                    Buttons.card(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0f), 10), CornerShapes.rounded(16), null, null, null, ComposableLambdaFactory.rememberLambda(-386263545, new SettingsCardsLambda(5, SettingsPageLambda.this.content), composerImpl10), composerImpl10, 196614, 28);
                    return Unit.INSTANCE;
                }
                composerImpl10.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                ((Integer) flagsObj).getClass();
                // Cases 10, 15 and 21 run no skip check. flagsObj is only cast and null-checked
                // through getClass, and the callee always gets fixed flags from
                // updateChangedFlags.
                Function0 helpAction = this.content;
                CalendarScreens.helpDialog(helpAction, (Composer) composerObj, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 11:
                int intValue11 = ((Integer) flagsObj).intValue();
                boolean changed15 = (intValue11 & 3) != 2;
                int bits10 = intValue11 & 1;
                Composer composer12 = (Composer) composerObj;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(bits10, changed15)) {
                    // Bar actions come from case 12, built with the same content.
                    ComposableLambda actions3 = ComposableLambdaFactory.rememberLambda(-25482492, new SettingsPageLambda(12, SettingsPageLambda.this.content), composerImpl12);
                    ObserverEntry.topAppBar(MyEventScreenKt.topBarTitle, null, actions3, null, 0.0f, null, null, null, composerImpl12, 390, 250);
                    return Unit.INSTANCE;
                }
                composerImpl12.skipToGroupEnd();
                return Unit.INSTANCE;
            case 12:
                int intValue12 = ((Integer) flagsObj).intValue();
                boolean changed16 = (intValue12 & 3) != 2;
                int bits11 = intValue12 & 1;
                Composer composer13 = (Composer) composerObj;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(bits11, changed16)) {
                    Function0 clickAction6 = this.content;
                    boolean changed17 = composerImpl13.changed(clickAction6);
                    Object remembered13 = composerImpl13.rememberedValue();
                    Object empty13 = ComposerEmpty.EMPTY;
                    if (changed17 || remembered13 == empty13) {
                        remembered13 = new ThemeAction(17, clickAction6);
                        composerImpl13.updateRememberedValue(remembered13);
                    }
                    Buttons.textButton((Function0) remembered13, null, false, null, null, MyEventScreenKt.buttonLabel, composerImpl13, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl13.skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                int intValue13 = ((Integer) flagsObj).intValue();
                boolean changed18 = (intValue13 & 3) != 2;
                int bits12 = intValue13 & 1;
                Composer composer14 = (Composer) composerObj;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(bits12, changed18)) {
                    Function0 clickAction7 = this.content;
                    boolean changed19 = composerImpl14.changed(clickAction7);
                    Object remembered14 = composerImpl14.rememberedValue();
                    Object empty14 = ComposerEmpty.EMPTY;
                    if (changed19 || remembered14 == empty14) {
                        remembered14 = new ThemeAction(18, clickAction7);
                        composerImpl14.updateRememberedValue(remembered14);
                    }
                    CalendarScreens.menuItem((Function0) remembered14, "Notifications", null, composerImpl14, 48, 4);
                    return Unit.INSTANCE;
                }
                composerImpl14.skipToGroupEnd();
                return Unit.INSTANCE;
            case 14:
                int intValue14 = ((Integer) flagsObj).intValue();
                boolean changed20 = (intValue14 & 3) != 2;
                int bits13 = intValue14 & 1;
                Composer composer15 = (Composer) composerObj;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(bits13, changed20)) {
                    CalendarScreens.menuItem(this.content, "Widgets", null, composerImpl15, 48, 4);
                    return Unit.INSTANCE;
                }
                composerImpl15.skipToGroupEnd();
                return Unit.INSTANCE;
            case 15:
                ((Integer) flagsObj).getClass();
                // Same unconditional form as case 10. The flags passed on are derived from 1, not
                // 7.
                MoonCalendarKt.BackHandlerScreen(this.content, (Composer) composerObj, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                int intValue15 = ((Integer) flagsObj).intValue();
                boolean changed21 = (intValue15 & 3) != 2;
                int bits14 = intValue15 & 1;
                Composer composer17 = (Composer) composerObj;
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(bits14, changed21)) {
                    Function0 clickAction8 = this.content;
                    boolean changed22 = composerImpl17.changed(clickAction8);
                    Object remembered17 = composerImpl17.rememberedValue();
                    Object empty17 = ComposerEmpty.EMPTY;
                    if (changed22 || remembered17 == empty17) {
                        remembered17 = new ThemeAction(28, clickAction8);
                        composerImpl17.updateRememberedValue(remembered17);
                    }
                    Buttons.textButton((Function0) remembered17, null, false, null, null, HoroscopeComposablesKt.horoscopeFooterLambda, composerImpl17, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl17.skipToGroupEnd();
                return Unit.INSTANCE;
            case 17:
                int intValue16 = ((Integer) flagsObj).intValue();
                boolean changed23 = (intValue16 & 3) != 2;
                int bits15 = intValue16 & 1;
                Composer composer18 = (Composer) composerObj;
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute(bits15, changed23)) {
                    // The centered bar takes its actions from case 16. A nested case need not have
                    // a higher number than the case that builds it.
                    ObserverEntry.centerTopAppBar(HoroscopeComposablesKt.horoscopeDetailLambda, null, ComposableLambdaFactory.rememberLambda(-94424212, new SettingsPageLambda(16, SettingsPageLambda.this.content), composerImpl18), null, 0.0f, 0.0f, null, null, null, composerImpl18, 390, 506);
                    return Unit.INSTANCE;
                }
                composerImpl18.skipToGroupEnd();
                return Unit.INSTANCE;
            case 18:
                int intValue17 = ((Integer) flagsObj).intValue();
                boolean changed24 = (intValue17 & 3) != 2;
                int bits16 = intValue17 & 1;
                Composer composer19 = (Composer) composerObj;
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(bits16, changed24)) {
                    Function0 clickAction9 = this.content;
                    boolean changed25 = composerImpl19.changed(clickAction9);
                    Object remembered19 = composerImpl19.rememberedValue();
                    Object empty19 = ComposerEmpty.EMPTY;
                    if (changed25 || remembered19 == empty19) {
                        remembered19 = new ThemeAction(29, clickAction9);
                        composerImpl19.updateRememberedValue(remembered19);
                    }
                    Buttons.textButton((Function0) remembered19, null, false, null, null, EventScreenKt.BoldIcon, composerImpl19, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl19.skipToGroupEnd();
                return Unit.INSTANCE;
            case 19:
                int intValue18 = ((Integer) flagsObj).intValue();
                boolean changed26 = (intValue18 & 3) != 2;
                int bits17 = intValue18 & 1;
                Composer composer20 = (Composer) composerObj;
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute(bits17, changed26)) {
                    Function0 clickAction10 = this.content;
                    boolean changed27 = composerImpl20.changed(clickAction10);
                    Object remembered20 = composerImpl20.rememberedValue();
                    Object empty20 = ComposerEmpty.EMPTY;
                    if (changed27 || remembered20 == empty20) {
                        remembered20 = new EventAction(1, clickAction10);
                        composerImpl20.updateRememberedValue(remembered20);
                    }
                    Buttons.textButton((Function0) remembered20, null, false, null, null, ComposeScreensKt.lambdaOne, composerImpl20, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl20.skipToGroupEnd();
                return Unit.INSTANCE;
            case 20:
                int intValue19 = ((Integer) flagsObj).intValue();
                boolean changed28 = (intValue19 & 3) != 2;
                int bits18 = intValue19 & 1;
                Composer composer21 = (Composer) composerObj;
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute(bits18, changed28)) {
                    Function0 clickAction11 = this.content;
                    boolean changed29 = composerImpl21.changed(clickAction11);
                    Object remembered21 = composerImpl21.rememberedValue();
                    Object empty21 = ComposerEmpty.EMPTY;
                    if (changed29 || remembered21 == empty21) {
                        remembered21 = new EventAction(2, clickAction11);
                        composerImpl21.updateRememberedValue(remembered21);
                    }
                    Buttons.textButton((Function0) remembered21, null, false, null, null, ComposeScreensKt.lambdaThree, composerImpl21, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl21.skipToGroupEnd();
                return Unit.INSTANCE;
            case 21:
                ((Integer) flagsObj).getClass();
                Function0 retryAction = this.content;
                ComposeScreensKt.ErrorWithRetry(retryAction, (Composer) composerObj, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                int barIntValue = ((Integer) flagsObj).intValue();
                boolean barChanged = (barIntValue & 3) != 2;
                int barBits = barIntValue & 1;
                Composer composer23 = (Composer) composerObj;
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(barBits, barChanged)) {
                    ComposableLambda textButtonLambda = VowComposablesKt.TextButtonLambda;
                    Buttons.textButton(this.content, null, false, null, null, textButtonLambda, composerImpl23, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composerImpl23.skipToGroupEnd();
                return Unit.INSTANCE;
            case 23:
                int intValue20 = ((Integer) flagsObj).intValue();
                boolean changed30 = (intValue20 & 3) != 2;
                int bits19 = intValue20 & 1;
                Composer composer24 = (Composer) composerObj;
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldExecute(bits19, changed30)) {
                    // The bottom bar's actions come from case 22. That case passes content to its
                    // text button without a remembered wrapper.
                    ComposableLambda actions4 = ComposableLambdaFactory.rememberLambda(339059097, new SettingsPageLambda(22, SettingsPageLambda.this.content), composerImpl24);
                    ObserverEntry.bottomAppBar(null, actions4, null, 0.0f, null, null, composerImpl24, 390);
                    return Unit.INSTANCE;
                }
                composerImpl24.skipToGroupEnd();
                return Unit.INSTANCE;
            case 24:
                int intValue21 = ((Integer) flagsObj).intValue();
                boolean changed31 = (intValue21 & 3) != 2;
                int bits20 = intValue21 & 1;
                Composer composer25 = (Composer) composerObj;
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute(bits20, changed31)) {
                    Function0 clickAction12 = this.content;
                    boolean changed32 = composerImpl25.changed(clickAction12);
                    Object remembered25 = composerImpl25.rememberedValue();
                    Object empty25 = ComposerEmpty.EMPTY;
                    if (changed32 || remembered25 == empty25) {
                        remembered25 = new EventAction(7, clickAction12);
                        composerImpl25.updateRememberedValue(remembered25);
                    }
                    Buttons.button((Function0) remembered25, null, false, null, null, null, VowComposablesKt.PrimaryButtonLambda, composerImpl25, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composerImpl25.skipToGroupEnd();
                return Unit.INSTANCE;
            case 25:
                int intValue22 = ((Integer) flagsObj).intValue();
                boolean changed33 = (intValue22 & 3) != 2;
                int bits21 = intValue22 & 1;
                Composer composer26 = (Composer) composerObj;
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.shouldExecute(bits21, changed33)) {
                    Function0 clickAction13 = this.content;
                    boolean changed34 = composerImpl26.changed(clickAction13);
                    Object remembered26 = composerImpl26.rememberedValue();
                    Object empty26 = ComposerEmpty.EMPTY;
                    if (changed34 || remembered26 == empty26) {
                        remembered26 = new EventAction(6, clickAction13);
                        composerImpl26.updateRememberedValue(remembered26);
                    }
                    Buttons.button((Function0) remembered26, null, false, null, null, null, VowComposablesKt.SecondaryButtonLambda, composerImpl26, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composerImpl26.skipToGroupEnd();
                return Unit.INSTANCE;
            case 26:
                int intValue23 = ((Integer) flagsObj).intValue();
                boolean changed35 = (intValue23 & 3) != 2;
                int bits22 = intValue23 & 1;
                Composer composer27 = (Composer) composerObj;
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.shouldExecute(bits22, changed35)) {
                    CalendarScreens.menuItem(this.content, "Backup Events", null, composerImpl27, 48, 4);
                    return Unit.INSTANCE;
                }
                composerImpl27.skipToGroupEnd();
                return Unit.INSTANCE;
            case 27:
                int intValue24 = ((Integer) flagsObj).intValue();
                boolean changed36 = (intValue24 & 3) != 2;
                int bits23 = intValue24 & 1;
                Composer composer28 = (Composer) composerObj;
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute(bits23, changed36)) {
                    // The card body is the one-argument SettingsCardsLambda around content. The
                    // modifier and shape are left null here, unlike case 9.
                    Buttons.card(null, null, null, null, null, ComposableLambdaFactory.rememberLambda(-1551165831, new SettingsCardsLambda(SettingsPageLambda.this.content), composerImpl28), composerImpl28, 196608, 31);
                    return Unit.INSTANCE;
                }
                composerImpl28.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                int intValue25 = ((Integer) flagsObj).intValue();
                boolean changed37 = (intValue25 & 3) != 2;
                int bits24 = intValue25 & 1;
                Composer composer29 = (Composer) composerObj;
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (composerImpl29.shouldExecute(bits24, changed37)) {
                    // Reached by any caseId not listed above, including values past 27 and
                    // negative ones.
                    CalendarScreens.menuItem(this.content, "\u1000\u102f\u1012\u103a\u101d\u101a\u103a", null, composerImpl29, 48, 4);
                    return Unit.INSTANCE;
                }
                composerImpl29.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    /**
     * The second int is stored as caseId.
     */
    public SettingsPageLambda(int i, int i2, Function0 clickAction) {
        this.caseId = i2;
        this.content = clickAction;
    }

    /**
     * caseId is taken as is; values outside 0 to 27 render the default menu item.
     */
    public SettingsPageLambda(int i, Function0 clickAction) {
        this.caseId = i;
        this.content = clickAction;
    }

    /**
     * Fixed to case 27, the card whose body is built from SettingsCardsLambda.
     */
    public SettingsPageLambda(Function0 clickAction) {
        this.caseId = 27;
        this.content = clickAction;
    }
}
