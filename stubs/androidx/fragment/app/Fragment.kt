// Stands in for androidx.fragment's Fragment, DialogFragment, FragmentActivity and FragmentManager
// (shrunk name w0_2, the name its callers use): a fragment added to an activity's container is
// attached, created, given its view and then follows the activity's lifecycle; its view models
// live in its own store until it is removed or the activity is destroyed. The shrunk build's
// member names that the callers use (t the manager, K/h the required context/activity,
// N the arguments, O the target, R show) sit beside the readable ones.
package androidx.fragment.app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

open class Fragment : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    private var store: ViewModelStore? = null
    private var hostActivity: FragmentActivity? = null

    /** The fragment manager this fragment was added to (mFragmentManager). */
    @JvmField
    var t: w0_2? = null

    var arguments: Bundle? = null

    var tag: String? = null
        internal set

    var view: View? = null
        private set

    var targetFragment: Fragment? = null
        private set

    override val lifecycle: Lifecycle
        get() = registry

    override val viewModelStore: ViewModelStore
        get() {
            checkNotNull(t) { "Can't access ViewModels from detached fragment" }
            return store ?: ViewModelStore().also { store = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also { extras -> arguments?.let { extras[DEFAULT_ARGS_KEY] = it } }

    open fun getContext(): Context? = hostActivity

    val activity: FragmentActivity?
        get() = hostActivity

    fun requireContext(): Context = getContext() ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireActivity(): FragmentActivity = hostActivity ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    fun K(): Context = requireContext()

    /** The fragment's id in its manager (mWho). */
    val who: String = java.util.UUID.randomUUID().toString()

    /** The host (mHost): the activity while attached. */
    val u: FragmentActivity?
        get() = hostActivity

    fun J(): FragmentActivity = requireActivity()

    /** onActivityResult: a result for a request this fragment started; nothing by default. */
    open fun t(requestCode: Int, resultCode: Int, data: android.content.Intent?) {}

    fun h(): FragmentActivity = requireActivity()

    fun N(args: Bundle?) {
        arguments = args
    }

    fun O(target: Fragment?) {
        targetFragment = target
    }

    open fun onAttach(context: Context) {
        (context as? Activity)?.let {
            @Suppress("DEPRECATION")
            onAttach(it)
        }
    }

    @Deprecated("Deprecated in Java")
    open fun onAttach(activity: Activity) {}

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = LayoutInflater.from(requireActivity())

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onStart() {}

    open fun onStop() {}

    open fun onDestroyView() {}

    open fun onDestroy() {}

    internal fun attach(manager: w0_2, activity: FragmentActivity, container: ViewGroup?) {
        t = manager
        hostActivity = activity
        onAttach(activity)
        onCreate(null)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val created = onCreateView(onGetLayoutInflater(null), container, null)
        if (created != null) {
            view = created
            container?.addView(created)
            onViewCreated(created, null)
        }
    }

    internal fun follow(state: Lifecycle.State) {
        val before = registry.currentState
        if (state >= Lifecycle.State.STARTED && before < Lifecycle.State.STARTED) onStart()
        if (state < Lifecycle.State.STARTED && before >= Lifecycle.State.STARTED) onStop()
        registry.setCurrentState(state)
    }

    internal fun remove(activityFinishing: Boolean) {
        follow(Lifecycle.State.CREATED)
        view?.let { v ->
            onDestroyView()
            (v.parent as? ViewGroup)?.removeView(v)
        }
        view = null
        onDestroy()
        registry.setCurrentState(Lifecycle.State.DESTROYED)
        // Kept across a configuration change only, as the activity's own store.
        if (activityFinishing) store?.clear()
        t = null
        hostActivity = null
    }
}

open class DialogFragment : Fragment() {
    var dialog: Dialog? = null
        private set

    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext())

    fun show(manager: w0_2, tag: String?) {
        manager.beginTransaction().add(this, tag).commit()
        dialog = onCreateDialog(null).also { d ->
            d.setOnDismissListener { if (t != null) manager.beginTransaction().remove(this).commit() }
            d.show()
        }
    }

    fun R(manager: w0_2, tag: String?) = show(manager, tag)

    fun dismiss() {
        dialog?.dismiss()
    }
}

open class FragmentActivity : ComponentActivity() {
    val supportFragmentManager: w0_2 by lazy { w0_2(this) }
}

/** FragmentManager: transactions run at once; added fragments follow the activity's lifecycle. */
class w0_2 internal constructor(private val activity: FragmentActivity) {
    private val added = ArrayList<Fragment>()

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (fragment in added.toList()) fragment.remove(!activity.isChangingConfigurations)
                added.clear()
            } else {
                for (fragment in added.toList()) fragment.follow(event.targetState)
            }
        })
    }

    /** The started intent-sender requests, oldest first (mLaunchedFragments). */
    @JvmField
    val F = java.util.ArrayDeque<s0_2>()

    /** The added fragments (mFragmentStore): B finds one by its who. */
    @JvmField
    val c = Store()

    inner class Store {
        fun B(who: String?): Fragment? = added.lastOrNull { it.who == who }
    }

    val fragments: List<Fragment>
        get() = added.toList()

    fun findFragmentByTag(tag: String?): Fragment? = added.lastOrNull { it.tag == tag }

    fun findFragmentById(id: Int): Fragment? = added.lastOrNull { (it.view?.parent as? View)?.id == id }

    fun beginTransaction() = Transaction()

    inner class Transaction internal constructor() {
        private val ops = ArrayList<() -> Unit>()

        fun add(fragment: Fragment, tag: String?) = add(0, fragment, tag)

        fun add(containerViewId: Int, fragment: Fragment, tag: String? = null): Transaction {
            ops += {
                fragment.tag = tag
                added += fragment
                val container = if (containerViewId == 0) null else activity.findViewById<ViewGroup>(containerViewId)
                fragment.attach(this@w0_2, activity, container)
                fragment.follow(activity.lifecycle.currentState)
            }
            return this
        }

        fun replace(containerViewId: Int, fragment: Fragment, tag: String? = null): Transaction {
            ops += {
                for (old in added.filter { (it.view?.parent as? View)?.id == containerViewId }) {
                    added -= old
                    old.remove(true)
                }
            }
            return add(containerViewId, fragment, tag)
        }

        fun remove(fragment: Fragment): Transaction {
            ops += {
                if (added.remove(fragment)) fragment.remove(true)
            }
            return this
        }

        fun commit(): Int {
            ops.forEach { it() }
            return 0
        }

        fun commitNow() {
            commit()
        }
    }
}

typealias FragmentManager = w0_2

typealias c0_2 = Fragment

/** A started request (LaunchedFragmentInfo): the fragment's who (a) and its request code (b). */
class s0_2(@JvmField val a: String, @JvmField val b: Int)
