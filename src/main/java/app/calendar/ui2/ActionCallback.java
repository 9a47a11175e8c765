/*
 * Bundles up to four captured objects into a no-argument callback that runs one of nine actions
 * picked by kind. The actions are: committing an account choice, setting animation specs on one of
 * two sheet states, dismissing a bottom sheet, validating and submitting a new event, building a
 * calendar state, showing a gated interstitial ad, moving a work item to the foreground, and
 * rebuilding a range animation. Each branch casts first to fourth to its own types, so the objects
 * given to a constructor must fit its kind. Most branches return Unit; the calendar branch returns
 * the new state and the foreground branch returns null.
 */
package app.calendar.ui2;

import app.background.r1_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import app.addevent.ui.AddEventState;
import app.model.AdType;
import app.premium.FeatureVisibilityKt;
import app.premium.model.PremiumFeature;
import app.support.AdViewModel;

import com.dallavex.calendar2020.R;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.unit.Density;
import com.kizitonwose.calendar.compose.CalendarState;
import com.kizitonwose.calendar.core.OutDateStyle;

import app.event.ui.j5_2;
import app.event.ui.o2_2;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.UUID;

import l1.g0_2;

import kotlin.Unit;

import timber.log.Timber;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.work.scheduler.e0_2;

import app.core2.a1_2;
import app.core2.p2_2;

import app.database.queries.WorkSpec;

import y.k1_2;
import androidx.compose.animation.core.AnimationSpec;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; the typed constructors fix it to 3, 4 or 5, and the general
     * constructor takes it as its last argument.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind to 3, matching the o2_2 branch that writes density and the first two specs.
     */
    public ActionCallback(o2_2 sheetState, Density density, FiniteAnimationSpec initialTab, FiniteAnimationSpec onSubscribeClick, FiniteAnimationSpec onDismiss) {
        this.kind = 3;
        this.first = sheetState;
        this.second = density;
        this.third = initialTab;
        this.fourth = onSubscribeClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    String selectedUid = (String) this.first;
                    kotlin.jvm.functions.Function1 onUserSelected = (kotlin.jvm.functions.Function1) this.second;
                    a1_2 selectedAccountUid = (a1_2) this.third;
                    a1_2 showAccountSwitcher = (a1_2) this.fourth;
                    // The selected uid is stored before the callback sees it, and the switcher
                    // flag is cleared last, so the switcher is hidden only after both updates.
                    selectedAccountUid.setValue(selectedUid);
                    onUserSelected.invoke(selectedUid);
                    showAccountSwitcher.setValue(Boolean.FALSE);
                    break;
                }
            case 1:
                {
                    SheetState sheetState = (SheetState) this.first;
                    FiniteAnimationSpec onSubscribeClick = (FiniteAnimationSpec) this.second;
                    FiniteAnimationSpec onRestorePurchasesClick = (FiniteAnimationSpec) this.third;
                    FiniteAnimationSpec onDismiss = (FiniteAnimationSpec) this.fourth;
                    // Overwrites the three animation specs on the sheet state on every run, so
                    // later runs replace earlier ones.
                    sheetState.e = onSubscribeClick;
                    sheetState.f = onRestorePurchasesClick;
                    sheetState.c = onDismiss;
                    break;
                }
            case 2:
                {
                    SheetState sheetState = (SheetState) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Animatable currentOnDismiss = (Animatable) this.third;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.fourth;
                    // An expanded sheet that can be partially expanded only collapses instead of closing
                    if ((SheetValue) sheetState.d.c.getValue() == SheetValue.Expanded) {
                        g0_2 anchors = sheetState.d.e();
                        SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                        if (anchors.a.containsKey(partiallyExpanded)) {
                            // Two coroutines start side by side in scope: SuspendAction with kind
                            // 2 on the Animatable, and j5_2 with 0 on the sheet; the early return
                            // skips the dismiss path below, so onDismiss is not handed on.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(currentOnDismiss, null, 2));
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new j5_2(sheetState, null, 0));
                            return Unit.INSTANCE;
                        }
                    }
                    // Every other case, not expanded or without a partially expanded anchor,
                    // launches j5_2 with 1 and hands onDismiss to an r1_2 handler that runs when
                    // that job completes, whether normally, by failure or by cancellation.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new j5_2(sheetState, null, 1)).invokeOnCompletion(new r1_2(5, onDismiss));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    o2_2 sheetState = (o2_2) this.first;
                    Density density = (Density) this.second;
                    FiniteAnimationSpec initialTab = (FiniteAnimationSpec) this.third;
                    FiniteAnimationSpec onSubscribeClick = (FiniteAnimationSpec) this.fourth;
                    // Density goes into the c state holder, while the two specs are plain field
                    // writes on d and e.
                    sheetState.c.setValue(density);
                    sheetState.d = initialTab;
                    sheetState.e = onSubscribeClick;
                    break;
                }
            case 4:
                {
                    wg.o_2 richText = (wg.o_2) this.first;
                    AddEventState state = (AddEventState) this.third;
                    Context context = (Context) this.fourth;
                    kotlin.jvm.functions.Function1 onAddEvent = (kotlin.jvm.functions.Function1) this.second;
                    // Submission needs both non-empty rich text and a non-blank title; for example
                    // a title of only spaces, or an empty body, shows a long toast (duration 1)
                    // instead of submitting.
                    if (richText.u().length() == 0 || kotlin.text.StringsKt.isBlank(state.getTitle())) {
                        // Birthday entries get the name warning and all other types the title
                        // warning.
                        if (state.getType() == AdType.BIRTHDAY) {
                            Toast.makeText(context, R.string.my_name_warning, 1).show();
                        } else {
                            Toast.makeText(context, R.string.my_title_warning, 1).show();
                        }
                    } else {
                        // Logs two forms of the rich text under the richText tag, f() and then
                        // u(); only u() reaches onAddEvent.
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("richText");
                        logger.d("richText: " + richText.f());
                        logger.tag("richText");
                        logger.d("richText: ".concat(richText.u()));
                        onAddEvent.invoke(richText.u());
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    YearMonth startMonth = (YearMonth) this.first;
                    YearMonth endMonth = (YearMonth) this.second;
                    DayOfWeek firstDayOfWeek = (DayOfWeek) this.third;
                    YearMonth firstVisibleMonth = (YearMonth) this.fourth;
                    // Out dates always run to the end of the row; firstVisibleMonth goes third and
                    // firstDayOfWeek fourth in the call, the reverse of their field order.
                    OutDateStyle outDateStyle = OutDateStyle.EndOfRow;
                    return new CalendarState(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek, outDateStyle);
                }
            case 6:
                {
                    AdViewModel adViewModel = (AdViewModel) this.first;
                    Activity activity = (Activity) this.second;
                    p2_2 firstState = (p2_2) this.third;
                    p2_2 secondState = (p2_2) this.fourth;
                    // The ad shows only when the premium gate over both state values for ADS
                    // passes; otherwise nothing happens.
                    if (FeatureVisibilityKt.isFeatureVisible((Boolean) firstState.getValue(), (Boolean) secondState.getValue(), PremiumFeature.ADS)) {
                        adViewModel.showInterstitial(activity);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    u8.o_2 updater = (u8.o_2) this.first;
                    UUID id = (UUID) this.second;
                    l8.r_2 foregroundInfo = (l8.r_2) this.third;
                    Context context = (Context) this.fourth;
                    // The spec is looked up by the UUID's string form, which is also the key for
                    // the processor maps below.
                    String workSpecId = id.toString();
                    WorkSpec workSpec = updater.c.e(workSpecId);
                    // Fails when no work spec is stored for this id or when its state is finished.
                    // The message states the rule callers must follow.
                    if (workSpec == null || workSpec.getState().a()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    m8.d_2 processor = (m8.d_2) updater.b;
                    // Under the processor lock, the worker for this id moves from map g to map f
                    // and its foreground service is started; if g holds no entry, nothing moves
                    // and this block starts no service.
                    synchronized (processor.k) {
                        l8.a0_2.e().f(m8.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        e0_2 foregroundWorker = (e0_2) processor.g.remove(workSpecId);
                        if (foregroundWorker != null) {
                            // The a field is created from the processor context and acquired only
                            // while it is still null, so later moves reuse the same one.
                            if (processor.a == null) {
                                (processor.a = u8.l.a(processor.b)).acquire();
                            }
                            processor.f.put(workSpecId, foregroundWorker);
                            Intent startIntent = s8.b_2.b(processor.b, android.support.v4.media.session.a_2.s(foregroundWorker.a), foregroundInfo);
                            x4.a_2.startForegroundService(processor.b, startIntent);
                        }
                    }
                    t8.k_2 generationalId = android.support.v4.media.session.a_2.s(workSpec);
                    String tag = s8.b_2.j;
                    // Outside the lock, an ACTION_NOTIFY intent is always sent to
                    // SystemForegroundService, whether or not a worker moved above. It carries the
                    // notification id, service type and notification from foregroundInfo, plus the
                    // work spec id and generation.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                    intent.putExtra("KEY_GENERATION", generationalId.b);
                    context.startService(intent);
                    // Returns null here rather than Unit.
                    return null;
                }
            default:
                {
                    Float minValue = (Float) this.first;
                    y.e0_2 owner = (y.e0_2) this.second;
                    Float maxValue = (Float) this.third;
                    AnimationSpec scrollScope = (AnimationSpec) this.fourth;
                    // Only a changed range rebuilds the animation
                    if (!minValue.equals(owner.a) || !maxValue.equals(owner.b)) {
                        owner.a = minValue;
                        owner.b = maxValue;
                        // Builds a new k1_2 from the given spec and new bounds, sets the h flag
                        // true and resets e to false and f to true; for example bounds 0 to 100
                        // repeated do nothing, while 0 to 120 rebuilds.
                        owner.d = new k1_2(scrollScope, y.d_2.j, minValue, maxValue, null);
                        owner.h.b.setValue(Boolean.TRUE);
                        owner.e = false;
                        owner.f = true;
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor: kind comes last, and the four objects must follow the order the chosen
     * branch casts them in.
     */
    public ActionCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind to 5 for the calendar state branch.
     */
    public ActionCallback(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek, YearMonth firstVisibleMonth) {
        this.kind = 5;
        OutDateStyle outDateStyle = OutDateStyle.EndOfRow;
        this.first = startMonth;
        this.second = endMonth;
        this.third = firstDayOfWeek;
        this.fourth = firstVisibleMonth;
    }

    /**
     * Fixes kind to 4; onAddEvent is stored in second, not fourth, so the stored order differs
     * from the parameter order.
     */
    public ActionCallback(wg.o_2 richText, AddEventState state, Context context, kotlin.jvm.functions.Function1 onAddEvent) {
        this.kind = 4;
        this.first = richText;
        this.third = state;
        this.fourth = context;
        this.second = onAddEvent;
    }
}
