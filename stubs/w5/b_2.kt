// Stands in for androidx.datastore.preferences.core.MutablePreferences (obfuscated w5.b_2, the name
// most callers use; MutablePreferences is an alias): the preferences map inside an edit. Once the
// edit is stored it is frozen, and further changes throw. c and e are get and set under their
// obfuscated names.
package w5

import androidx.datastore.preferences.core.Preferences

class b_2 internal constructor(
    private val map: MutableMap<Preferences.Key<*>, Any> = LinkedHashMap(),
    startFrozen: Boolean = true,
) : Preferences() {
    private var frozen = startFrozen

    internal fun freeze() {
        frozen = true
    }

    private fun checkNotFrozen() = check(!frozen) { "Do mutate preferences once returned to DataStore." }

    override fun <T> contains(key: Preferences.Key<T>): Boolean = map.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Preferences.Key<T>): T? = when (val value = map[key]) {
        is ByteArray -> value.copyOf() as T
        else -> value as T?
    }

    override fun asMap(): Map<Preferences.Key<*>, Any> = map.toMap()

    operator fun <T> set(key: Preferences.Key<T>, value: T) = putUnchecked(key, value)

    internal fun putUnchecked(key: Preferences.Key<*>, value: Any?) {
        checkNotFrozen()
        when (value) {
            null -> map.remove(key)
            is Set<*> -> map[key] = value.toSet()
            is ByteArray -> map[key] = value.copyOf()
            else -> map[key] = value
        }
    }

    fun <T> remove(key: Preferences.Key<T>): T? {
        checkNotFrozen()
        @Suppress("UNCHECKED_CAST")
        return map.remove(key) as T?
    }

    fun clear() {
        checkNotFrozen()
        map.clear()
    }

    operator fun plusAssign(pair: Pair<Preferences.Key<*>, Any>) = putUnchecked(pair.first, pair.second)

    fun <T> c(key: Preferences.Key<T>): T? = get(key)

    fun <T> e(key: Preferences.Key<T>, value: T) = set(key, value)

    /** Sets a value read back untyped; null removes it. */
    fun f(key: Preferences.Key<*>, value: Any?) = putUnchecked(key, value)

    fun a(): Map<Preferences.Key<*>, Any> = asMap()

    override fun equals(other: Any?): Boolean = other is b_2 && other.map == map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.entries.joinToString(",\n", "{\n", "\n}") { "  ${it.key.name} = ${it.value}" }
}
