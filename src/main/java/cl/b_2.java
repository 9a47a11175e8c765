/*
 * Abstract tk.c_2 that forwards each call it overrides to delegate(). G and D stay overridable,
 * the other forwarders are final, and toString names the delegate.
 */
package cl;

import java.util.List;

public abstract class b_2 extends tk.c_2 {
    @Override
    public void G(List list) {
        delegate().G(list);
    }

    @Override
    public final void C() {
        delegate().C();
    }

    @Override
    public final List k() {
        return delegate().k();
    }

    @Override
    public final tk.c_2 l() {
        return delegate().l();
    }

    @Override
    public void D() {
        delegate().D();
    }

    @Override
    public final Object m() {
        return delegate().m();
    }

    public abstract tk.c_2 delegate();

    @Override
    public String toString() {
        a9.b_2 toStringHelper = ud.i_2.Q(this);
        toStringHelper.a(delegate(), "delegate");
        return toStringHelper.toString();
    }
}
