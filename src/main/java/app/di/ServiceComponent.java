/*
 * Serves each view-model component that AppComponent's view-model builder creates. The constructor
 * makes twenty BindingFactory objects, indices 0 to 19, all sharing the container and having this
 * component as owner. getHiltViewModelMap pairs them with the class-name keys from
 * AppComponent.buildFeatureFlags. The pairing is purely positional, so the key order there and the
 * switch in BindingFactory must agree. The map holds factories only; a view model is constructed
 * when a factory's get() is called.
 */
package app.di;

public final class ServiceComponent implements lk.f_2,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 container;

    public final BindingFactory factory0;

    public final BindingFactory factory1;

    public final BindingFactory factory2;

    public final BindingFactory factory3;

    public final BindingFactory factory4;

    public final BindingFactory factory5;

    public final BindingFactory factory6;

    public final BindingFactory factory7;

    public final BindingFactory factory8;

    public final BindingFactory factory9;

    public final BindingFactory factory10;

    public final BindingFactory factory11;

    public final BindingFactory factory12;

    public final BindingFactory factory13;

    public final BindingFactory factory14;

    public final BindingFactory factory15;

    public final BindingFactory factory16;

    public final BindingFactory factory17;

    public final BindingFactory factory18;

    public final BindingFactory factory19;

    /**
     * BindingFactory's constructor only stores this as owner, and owner.container is first read
     * inside get(), by which time container has been assigned.
     */
    public ServiceComponent(AppComponent2 container, ScopedHolder scopedHolder) {
        this.container = container;
        this.factory0 = new BindingFactory(container, this, 0);
        this.factory1 = new BindingFactory(container, this, 1);
        this.factory2 = new BindingFactory(container, this, 2);
        this.factory3 = new BindingFactory(container, this, 3);
        this.factory4 = new BindingFactory(container, this, 4);
        this.factory5 = new BindingFactory(container, this, 5);
        this.factory6 = new BindingFactory(container, this, 6);
        this.factory7 = new BindingFactory(container, this, 7);
        this.factory8 = new BindingFactory(container, this, 8);
        this.factory9 = new BindingFactory(container, this, 9);
        this.factory10 = new BindingFactory(container, this, 10);
        this.factory11 = new BindingFactory(container, this, 11);
        this.factory12 = new BindingFactory(container, this, 12);
        this.factory13 = new BindingFactory(container, this, 13);
        this.factory14 = new BindingFactory(container, this, 14);
        this.factory15 = new BindingFactory(container, this, 15);
        this.factory16 = new BindingFactory(container, this, 16);
        this.factory17 = new BindingFactory(container, this, 17);
        this.factory18 = new BindingFactory(container, this, 18);
        this.factory19 = new BindingFactory(container, this, 19);
    }

    /** The view-model map: the activity component's keys, each with the factory of its index. */
    @Override
    public java.util.Map getHiltViewModelMap() {
        // Array position equals factory index, so factories[i] is the factory whose get() builds
        // view model i.
        BindingFactory[] factories = {factory0, factory1, factory2, factory3, factory4, factory5, factory6, factory7, factory8, factory9,
                factory10, factory11, factory12, factory13, factory14, factory15, factory16, factory17, factory18, factory19};
        java.util.Map<Object, Object> table = new java.util.LinkedHashMap<>();
        // A throwaway AppComponent with null wiring supplies the keys; buildFeatureFlags never
        // reads wiring. table.size() before each put is the next index, so the first key gets
        // factory0, the second factory1, and so on. A repeated key would not grow the table and
        // would shift every later key onto the wrong factory. More than twenty keys would throw
        // ArrayIndexOutOfBoundsException.
        for (Object key : new AppComponent(container, null).buildFeatureFlags().a.keySet()) table.put(key, factories[table.size()]);
        return new cl.m(table);
    }
}
