/*
 * Flow that collects its upstream through a FlowMapper, with mode choosing the mapper's selector:
 * 1 for mode 0, 4 for mode 1, and 7 for any other mode.
 */
package app.screenshot;

import app.settings.FlowMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public ThemeFlow(Flow upstreamFlow, int i) {
        this.mode = i;
        this.upstream = upstreamFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new FlowMapper(collector, 1), continuation);
                // The suspension marker is returned unchanged so the caller suspends; any other
                // result completes collection with Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new FlowMapper(collector, 4), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.upstream.collect(new FlowMapper(collector, 7), continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
        }
    }
}
