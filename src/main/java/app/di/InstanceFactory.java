/*
 * Creates a new lk.i_2 on every get() call, with no caching.
 */
package app.di;

public final class InstanceFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new lk.i_2();
    }
}
