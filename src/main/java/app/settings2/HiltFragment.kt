/*
 * Base preference fragment that builds its dependency component on demand, supplies its own
 * context and layout inflater, and injects SettingsFragment's viewModel once. Both onAttach
 * overloads call initializeContext and then injectIfNeeded, and getContext also triggers
 * initializeContext. generatedComponent creates the FragmentComponentManager lazily under a lock.
 * componentContext, disableGetContextFix and injected are set on first use and never reset.
 */
package app.settings2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.preference.PreferenceFragmentCompat
import androidx.lifecycle.ViewModelProvider
// The singleton component, which the files outside app/di name AppComponent.
import app.di.AppComponent2 as AppComponent
import app.di.ComponentFacade
import app.badge.DataStoreHolder
import app.picker.PickerFragmentInjector as SettingsFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Objects

abstract class HiltFragment : PreferenceFragmentCompat(), GeneratedComponentManager<Any> {
    private var componentContext: mk.j_2? = null

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile var componentManager: FragmentComponentManager? = null
    /**
     * Set once in initializeContext; it is true when no flag value is bound.
     */
    private var disableGetContextFix = false
    private val componentLock = Any()
    private var injected = false

    /**
     * Returns a clone of the inflater whose context is the object built here, so views inflated
     * through it get that context; a new one is built on every call.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?) : LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        val baseContext = Objects.requireNonNull(layoutInflater.context)
        val fragmentContextWrapper = mk.j_2(baseContext)
        val lifecycleObserver = n7.a_2(fragmentContextWrapper, 3)
        fragmentContextWrapper.a = layoutInflater;
        lifecycle.addObserver(lifecycleObserver);
        return layoutInflater.cloneInContext(fragmentContextWrapper);
    }

    fun initializeContext() {
        if (componentContext == null) {
            val superContext = super.getContext()
            val baseContext = Objects.requireNonNull(superContext)
            val fragmentContextWrapper = mk.j_2(baseContext)
            val lifecycleObserver = n7.a_2(fragmentContextWrapper, 3)
            fragmentContextWrapper.a = null
            lifecycle.addObserver(lifecycleObserver)
            componentContext = fragmentContextWrapper
            val attachedContext = super.getContext()!!
            // Only checks the type of the entry point.
            bo.b_2.r(jk.a_2::class.java, pl.f_2.s(attachedContext.applicationContext)) as AppComponent
            // Forces class initialization.
            vd.g_2.c
            val flagSet = vd.r_2.j
            check(flagSet.h <= 1) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
            // An empty flag set gives true; otherwise the first bound value, cast to Boolean, is
            // used.
            disableGetContextFix = if (!flagSet.isEmpty())
                (flagSet.iterator() as vd.a_2).next() as Boolean
            else
                true
        }
    }

    fun injectIfNeeded() {
        // The injected flag makes repeat calls from both onAttach overloads do nothing.
        if (!this.injected) {
            this.injected = true;
            val injector: SettingsFragmentInjector = this.generatedComponent() as SettingsFragmentInjector;
            val fragmentComponent: ComponentFacade = injector as ComponentFacade;
            // Only a SettingsFragment passes this cast; any other subclass throws
            // ClassCastException.
            val settingsFragment: SettingsFragment = this as SettingsFragment;
            val container: AppComponent = fragmentComponent.container;
            settingsFragment.viewModel = container.settingsRepositoryProvider.get() as DataStoreHolder;
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
        // recheck inside stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager!!.generatedComponent();
    }

    /**
     * A new factory is built on each access, on top of super's default factory, which must be
     * non-null.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultFactory = super.defaultViewModelProviderFactory

            val fragmentComponent = bo.b_2.r(lk.b_2::class.java, this) as ComponentFacade
            val activityComponent = fragmentComponent.appComponent

            // The activity component's view-model keys and builder (Hilt's factory over them).
            return lk.g_2.create(activityComponent, Objects.requireNonNull(defaultFactory))
        }

    override fun getContext(): Context? {
        // With the flag false, a detached fragment returns null. With it true, the call falls
        // through and returns componentContext, or initializeContext throws if that context was
        // never built.
        if (super.getContext() == null && !this.disableGetContextFix) return null
        this.initializeContext()
        return this.componentContext
    }

    override fun onAttach(activity: Activity) {
        var sameActivity = true
        super.onAttach(activity)
        var contextWrapper: Context? = this.componentContext
        if (contextWrapper != null) {
            // Unwraps ContextWrapper layers until it reaches an Activity or a non-wrapper, so the
            // comparison is made with the activity underneath.
            while (contextWrapper is ContextWrapper && contextWrapper !is Activity) {
                contextWrapper = contextWrapper.baseContext
            }
            if (contextWrapper !== activity) {
                sameActivity = false
            }
        }
        check(sameActivity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        this.initializeContext()
        this.injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // these steps may run twice; the guards in both methods make the repeat do nothing.
        super.onAttach(context);
        this.initializeContext();
        this.injectIfNeeded();
    }
}
