/*
 * A compose-hosting view whose content is a swappable composable held in a mutable state slot,
 * starting as EmptyContent.LAMBDA. Content reads that slot each time it runs and invokes whatever
 * function is stored there. Whether composition begins on window attach is taken from the
 * shouldCreateComposition field.
 */
package app.event.ui;

import android.content.Context;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.core2.ComposerImpl;
import app.core2.MutableStateHolder;
import app.core2.ScopeUpdate;
import kotlin.jvm.functions.Function2;
import app.view.ComposeViewBase;

public final class EventComposeView extends ComposeViewBase {
    public boolean shouldCreateComposition;
    public final MutableStateHolder contentSlot = ComposeHelpers.mutableStateOf(EmptyContent.LAMBDA);

    public EventComposeView(Context context) {
        super(context);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(576708319);
        int dirty = changed;
        // When the caller left the lowest two-bit group unset, it is filled from whether this view
        // instance changed: 4 if it did, 2 if not.
        if ((changed & 6) == 0) {
            if (composerImpl.changedInstance(this)) {
                i = 4;
            } else {
                i = 2;
            }
            dirty = changed | i;
        }
        // The body runs when shouldExecute agrees; e.g. dirty 2 gives (dirty & 3) == 2, so the
        // second argument is false and the group may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((Function2) this.contentSlot.getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a RestartLambda holding the original changed value so this group can be
            // re-run on its own later.
            scopeUpdate.updateBlock = new RestartLambda(changed, 3, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
}
