/*
 * One function type with three behaviours chosen by mode. Mode 0 hands the content to
 * ContentProviders.provide; mode 1 runs the content directly inside a skippable group; any other
 * mode treats the content as a saver that turns a StateHolder and a value into a list, checks each
 * item against the holder's registry and returns a copy. The two-argument constructor always gives
 * mode 0, the three-argument one takes the mode explicitly.
 */
package app.event.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.core2.ComposerImpl;
import kotlin.jvm.functions.Function2;
import app.saving.StateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class ListSaverLambda implements Function2 {
    public final int mode;
    public final Function2 content;

    public ListSaverLambda(Function2 content, int flags) {
        this.mode = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentProviders.provide(this.content, composer2, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low two bits equal to 2 let the group be skipped: intValue 2 gives z false,
                // while 0, 1 or 3 give true.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z)) {
                    Integer integer = 0;
                    // The content is invoked with changed flags of 0.
                    this.content.invoke(composerImpl, integer);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Saves the list as a copy after checking that every item can be saved.
                StateHolder holder = (StateHolder) obj;
                // The content must return a List; its items are then checked by index.
                List list = (List) this.content.invoke(holder, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items pass unchecked, and no item is checked when the holder has no
                    // registry.
                    if (item != null) {
                        SaveableStateRegistry registry = holder.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list yields null rather than an empty ArrayList; a non-empty one is
                // copied, so later changes to the source list do not reach the saved value.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            }
        }
    }

    public ListSaverLambda(Function2 content, int mode, byte marker) {
        this.mode = mode;
        this.content = content;
    }
}
