// Stands in for androidx.preference's Preference and the kinds the settings screen inflates
// (groups, screen, category, switch, dialog and list preferences): each reads its key, title,
// summary and default from the XML attributes, keeps its value in the manager's shared
// preferences, asks its change listener before a change, and on a click opens its dialog or
// starts its intent. The shrunk build's member names its callers use (a the context, l the key,
// e the change listener, l(manager) attach, A find, o detach; T/V/A(value) of ListPreference) sit
// beside the readable ones.
package androidx.preference

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

open class Preference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) {
    fun interface OnPreferenceChangeListener {
        fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean
    }

    fun interface OnPreferenceClickListener {
        fun onPreferenceClick(preference: Preference): Boolean
    }

    fun interface SummaryProvider<T : Preference> {
        fun provideSummary(preference: T): CharSequence?
    }

    /** The context (mContext). */
    @JvmField
    val a: Context = context

    /** The key (mKey). */
    @JvmField
    var l: String? = attrs?.let { text(context, it, "key")?.toString() }

    /** The change listener (mOnChangeListener). */
    @JvmField
    var e: OnPreferenceChangeListener? = null

    var title: CharSequence? = attrs?.let { text(context, it, "title") }
    private var summaryText: CharSequence? = attrs?.let { text(context, it, "summary") }
    var summaryProvider: SummaryProvider<Preference>? = null
    var intent: Intent? = null
    var onPreferenceClickListener: OnPreferenceClickListener? = null
    var isEnabled: Boolean = attrs?.getAttributeBooleanValue(ANDROID_NS, "enabled", true) ?: true
    var isPersistent: Boolean = attrs?.getAttributeBooleanValue(ANDROID_NS, "persistent", true) ?: true
    var defaultValue: Any? = attrs?.getAttributeValue(ANDROID_NS, "defaultValue")?.let { onGetDefaultValue(it) }

    var preferenceManager: PreferenceManager? = null
        private set

    var parent: PreferenceGroup? = null
        internal set

    val context: Context
        get() = a

    var key: String?
        get() = l
        set(value) {
            l = value
        }

    /**
     * Here a summary provider that returns null falls back to the stored summary. In the library
     * the provider's result is used as it is, and setting a summary while a provider is set throws
     * IllegalStateException.
     */
    var summary: CharSequence?
        get() = summaryProvider?.provideSummary(this) ?: summaryText
        set(value) {
            summaryText = value
        }

    var onPreferenceChangeListener: OnPreferenceChangeListener?
        get() = e
        set(value) {
            e = value
        }

    /** Turns the XML default (its text) into the value this kind keeps. */
    protected open fun onGetDefaultValue(raw: String): Any? = raw

    /** Reads the kept value, or keeps the default when there is none yet. */
    protected open fun onSetInitialValue(defaultValue: Any?) {}

    /** onAttachedToHierarchy */
    open fun l(manager: PreferenceManager) {
        preferenceManager = manager
        val stored = shouldPersist() && manager.sharedPreferences.contains(l)
        onSetInitialValue(if (stored) null else defaultValue)
    }

    /** onDetached */
    open fun o() {}

    fun callChangeListener(newValue: Any?): Boolean = e?.onPreferenceChange(this, newValue) ?: true

    open fun performClick() {
        if (!isEnabled) return
        onClick()
        if (onPreferenceClickListener?.onPreferenceClick(this) == true) return
        // The library starts the intent as given, after first offering the click to the manager's
        // tree click listener. This stub skips that listener and adds FLAG_ACTIVITY_NEW_TASK to a
        // copy of the intent.
        intent?.let { a.startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    protected open fun onClick() {}

    fun shouldPersist(): Boolean = preferenceManager != null && isPersistent && l != null

    protected fun persistString(value: String?) = persist { putString(l, value) }

    protected fun persistBoolean(value: Boolean) = persist { putBoolean(l, value) }

    protected fun persistInt(value: Int) = persist { putInt(l, value) }

    protected fun getPersistedString(fallback: String?): String? =
        if (shouldPersist()) preferenceManager!!.sharedPreferences.getString(l, fallback) else fallback

    protected fun getPersistedBoolean(fallback: Boolean): Boolean =
        if (shouldPersist()) preferenceManager!!.sharedPreferences.getBoolean(l, fallback) else fallback

    protected fun getPersistedInt(fallback: Int): Int =
        if (shouldPersist()) preferenceManager!!.sharedPreferences.getInt(l, fallback) else fallback

    private fun persist(write: android.content.SharedPreferences.Editor.() -> Unit): Boolean {
        if (!shouldPersist()) return false
        val manager = preferenceManager!!
        val editor = manager.getEditor()
        editor.write()
        // While the manager batches (inflating), its owner applies the shared editor at the end.
        if (manager.shouldCommit()) editor.apply()
        return true
    }

    override fun toString() = "${javaClass.simpleName}($l: $title)"

    internal companion object {
        fun text(context: Context, attrs: AttributeSet, name: String): CharSequence? {
            val res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0)
            return if (res != 0) context.getText(res) else attrs.getAttributeValue(ANDROID_NS, name)
        }

        fun textArray(context: Context, attrs: AttributeSet?, name: String): Array<CharSequence>? {
            val res = attrs?.getAttributeResourceValue(ANDROID_NS, name, 0) ?: 0
            return if (res != 0) context.resources.getTextArray(res) else null
        }
    }
}

open class PreferenceGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Preference(context, attrs) {
    private val children = ArrayList<Preference>()

    val preferenceCount: Int
        get() = children.size

    fun getPreference(index: Int): Preference = children[index]

    fun addPreference(preference: Preference): Boolean {
        preference.parent = this
        // This stub adds a preference that is already in the group a second time. The library's
        // addPreference returns true without adding it again.
        children += preference
        preferenceManager?.let { preference.l(it) }
        return true
    }

    fun removePreference(preference: Preference): Boolean {
        if (!children.remove(preference)) return false
        preference.o()
        preference.parent = null
        return true
    }

    /** findPreference: this group or any preference below it with the key. */
    fun A(key: CharSequence): Preference? {
        // Keys compare with CharSequence.equals, so a key that is not a String, such as spanned
        // text, misses here. The library compares the contents with TextUtils.equals.
        if (key == l) return this
        for (child in children) {
            if (key == child.l) return child
            if (child is PreferenceGroup) child.A(key)?.let { return it }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Preference> findPreference(key: CharSequence): T? = A(key) as T?

    override fun l(manager: PreferenceManager) {
        super.l(manager)
        for (child in children) child.l(manager)
    }

    override fun o() {
        for (child in children) child.o()
        super.o()
    }
}

class PreferenceScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PreferenceGroup(context, attrs)

class PreferenceCategory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PreferenceGroup(context, attrs)

open class TwoStatePreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Preference(context, attrs) {
    var isChecked: Boolean = false
        set(value) {
            field = value
            // This stub writes to the shared preferences on every assignment. The library writes
            // and notifies only when the state changes or is set for the first time.
            persistBoolean(value)
        }

    override fun onGetDefaultValue(raw: String): Any? = raw.toBoolean()

    override fun onSetInitialValue(defaultValue: Any?) {
        isChecked = getPersistedBoolean((defaultValue as? Boolean) ?: false)
    }

    override fun onClick() {
        val next = !isChecked
        if (callChangeListener(next)) isChecked = next
    }
}

class SwitchPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TwoStatePreference(context, attrs)

class SwitchPreferenceCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TwoStatePreference(context, attrs)

class CheckBoxPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TwoStatePreference(context, attrs)

/** A preference edited in a dialog that its fragment shows (PreferenceFragmentCompat.R). */
abstract class DialogPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Preference(context, attrs) {
    var dialogTitle: CharSequence? = attrs?.let { text(context, it, "dialogTitle") } ?: title

    override fun onClick() {
        preferenceManager?.showDialog(this)
    }
}

open class ListPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DialogPreference(context, attrs) {
    /** The entries shown (mEntries). */
    @JvmField
    var T: Array<CharSequence>? = textArray(context, attrs, "entries")

    /** The values kept, one per entry (mEntryValues). */
    @JvmField
    var U: Array<CharSequence>? = textArray(context, attrs, "entryValues")

    /** The kept value (mValue). */
    @JvmField
    var V: String? = null

    var entries: Array<CharSequence>?
        get() = T
        set(value) {
            T = value
        }

    var entryValues: Array<CharSequence>?
        get() = U
        set(value) {
            U = value
        }

    var value: String?
        get() = V
        set(value) {
            V = value
            persistString(value)
        }

    /** findIndexOfValue */
    fun A(value: String?): Int {
        val values = U ?: return -1
        if (value == null) return -1
        for (i in values.indices.reversed()) if (values[i].toString() == value) return i
        return -1
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        value = getPersistedString(defaultValue as String?)
    }
}
