/*
 * Holds the application container given at construction as a public field, for the
 * AlarmServiceInjector it implements.
 */
package app.di;

import app.service.AlarmServiceInjector;

public final class ServiceHolder implements AlarmServiceInjector,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 container;

    public ServiceHolder(AppComponent2 container) {
        this.container = container;
    }
}
