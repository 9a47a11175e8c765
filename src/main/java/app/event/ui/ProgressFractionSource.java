/*
 * Reports the current offset value of a sheet's state, reached through either a SheetLayout for
 * kind 0 or a SheetContainer for any other kind. Zero is returned when the host or its state is
 * absent.
 */
package app.event.ui;

import androidx.compose.material3.SheetState;
import app.measure.ProgressSource;

public final class ProgressFractionSource implements ProgressSource {
    public final int kind;
    public final Object source;

    /**
     * The source must match the kind, a SheetLayout for 0 and a SheetContainer otherwise, or
     * invoke fails with ClassCastException.
     */
    public ProgressFractionSource(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float invoke() {
        switch (this.kind) {
            case 0:
                SheetHost host = ((SheetLayout) this.source).sheetHost;
                if (host != null) {
                    SheetState state = host.getState();
                    if (state != null) {
                        // Read on each call, so repeated calls follow the offset as it changes.
                        return state.offset.currentValue();
                    }
                    return 0.0f;
                }
                return 0.0f;
            default:
                SheetHost host2 = ((SheetContainer) this.source).host;
                if (host2 != null) {
                    SheetState state2 = host2.getState();
                    if (state2 != null) {
                        return state2.offset.currentValue();
                    }
                    return 0.0f;
                }
                return 0.0f;
        }
    }
}
