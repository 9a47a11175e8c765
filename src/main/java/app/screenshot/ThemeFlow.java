package app.screenshot;

import app.settings.FlowMapper;

import ll.a0_2;

import app.core.u_2;

/**
 * Mode picks the FlowMapper variant: 0 uses 1, 1 uses 4, anything else uses 7.
 */
public final class ThemeFlow implements om.i_2 {
    public final int mode;
    public final u_2 upstream;

    public ThemeFlow(u_2 upstreamFlow, int i) {
        this.mode = i;
        this.upstream = upstreamFlow;
    }

    @Override
    public final Object collect(om.j_2 collector, pl.c_2 continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new FlowMapper(collector, 1), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends; any finished
                // result becomes unit.
                return collect == ql.a_2.COROUTINE_SUSPENDED ? collect : a0_2.a;
            case 1:
                Object collect2 = this.upstream.collect(new FlowMapper(collector, 4), continuation);
                return collect2 == ql.a_2.COROUTINE_SUSPENDED ? collect2 : a0_2.a;
            default:
                Object collect3 = this.upstream.collect(new FlowMapper(collector, 7), continuation);
                return collect3 == ql.a_2.COROUTINE_SUSPENDED ? collect3 : a0_2.a;
        }
    }
}
