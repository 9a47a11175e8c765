/*
 * Holds the application container together with the AppComponent whose fragment builder created
 * it, and serves as the component for that activity's fragments.
 */
package app.di;

import app.picker.PickerFragmentInjector;

public final class ComponentFacade implements PickerFragmentInjector,
        lk.b_2,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 container;

    public final AppComponent appComponent;

    public ComponentFacade(AppComponent2 container, AppComponent appComponentParam) {
        this.container = container;
        this.appComponent = appComponentParam;
    }
}
