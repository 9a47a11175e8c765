// Stands in for androidx.datastore.preferences.core.Preferences: a read-only map from typed keys to
// values. The mutable form is w5.b_2 (MutablePreferences), keys are w5.e_2.
package androidx.datastore.preferences.core

abstract class Preferences internal constructor() {
    /** A key is its name: two keys of one name reach the same value. */
    open class Key<T>(val name: String) {
        infix fun to(value: T): Pair<Key<T>, T> = Pair(this, value)

        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract operator fun <T> contains(key: Key<T>): Boolean

    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(asMap().toMutableMap(), startFrozen = false)

    fun toPreferences(): Preferences = MutablePreferences(asMap().toMutableMap(), startFrozen = true)
}

typealias MutablePreferences = w5.b_2

fun emptyPreferences(): Preferences = MutablePreferences(startFrozen = true)

fun mutablePreferencesOf(vararg pairs: Pair<Preferences.Key<*>, Any?>): MutablePreferences =
    MutablePreferences(startFrozen = false).apply { pairs.forEach { (k, v) -> putUnchecked(k, v) } }

/** The edit runs inside updateData, so all its changes are stored together or not at all. */
suspend fun s5.g_2<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current ->
        current.toMutablePreferences().also {
            transform(it)
            it.freeze()
        }
    }
