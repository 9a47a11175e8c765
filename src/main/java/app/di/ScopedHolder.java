/*
 * Keeps the container and wraps an InstanceFactory in Dagger's DoubleCheck, so the provider
 * returns the same lk.i_2 for every get() on one ScopedHolder.
 */
package app.di;

public final class ScopedHolder implements mk.a_2,
        mk.e_2,
        dagger.hilt.internal.GeneratedComponent {
    public final ScopedHolder self = this;

    public final AppComponent2 container;

    public final dagger.internal.Provider provider;

    public ScopedHolder(AppComponent2 container) {
        this.container = container;
        this.provider = dagger.internal.DoubleCheck.provider(new InstanceFactory());
    }
}
