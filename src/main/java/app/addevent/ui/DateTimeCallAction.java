/*
 * Shows a date picker in one of two ways, picked by which constructor ran: the three-argument one
 * sets kind 0 and the four-argument one sets kind 1. Kind 0 builds the dialog inline through
 * DialogHost.show, remembering a dismiss wrapper in the composer. Kind 1 hands the stored date,
 * select and dismiss callbacks to EventScreenKt.DatePickerDialog.
 */
package app.addevent.ui;

import app.core2.Composer;

import app.core2.ComposeHelpers;

import app.core2.ComposerEmpty;

import app.core2.ComposerImpl;

import app.dispatch.ComposeLambda;

import dialogs.DialogHost;

import java.time.LocalDateTime;

import kotlin.Unit;

import lambdas.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class DateTimeCallAction implements Function2 {
    public final Function1 onSelect;
    public final LocalDateTime dateTime;
    public final Function0 onDismiss;
    public final int kind;

    public DateTimeCallAction(Function0 onDismiss, LocalDateTime dateTime, Function1 onSelect) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.dateTime = dateTime;
        this.onSelect = onSelect;
    }

    /**
     * The trailing changed argument is not stored, since kind 1 passes a fixed flag value in
     * invoke.
     */
    public DateTimeCallAction(LocalDateTime dateTime, Function1 onSelect, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.dateTime = dateTime;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit;
        switch (this.kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                // Execution is turned off only when the low two bits of changedArg equal 2. For
                // example, 2 gives false, while 3 or 0 give true.
                boolean shouldRun = (((Number) changedArg).intValue() & 3) != 2;
                if (composerImpl.shouldExecute(((Number) changedArg).intValue() & 1, shouldRun)) {
                    // Reuse the remembered dismiss handler unless the callback changed.
                    Function0 clickAction = this.onDismiss;
                    boolean changed = composerImpl.changed(clickAction);
                    Object remembered = composerImpl.rememberedValue();
                    // An EMPTY slot means nothing has been remembered yet, so the first pass
                    // through here always creates the wrapper.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // DelegatingAction only forwards to onDismiss, so the dialog calls the
                        // same remembered object until onDismiss itself changes.
                        remembered = new DelegatingAction(0, clickAction);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    DialogHost.show((Function0) remembered, null, ComposableLambdaFactory.create(1659235471, new ComposeLambda(26, this.dateTime, this.onSelect), composerImpl), composerImpl, 384, 2);
                } else {
                    // When not executing, the composer jumps past this group, so neither the
                    // remember steps nor DialogHost.show run.
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                // Flags are the constant 385 passed through updateChangedFlags, independent of
                // changedArg.
                EventScreenKt.DatePickerDialog(this.dateTime, this.onSelect, this.onDismiss, (Composer) composer, ComposeHelpers.updateChangedFlags(385));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
