// Stands in for androidx.collection's LongSparseArray (Compose keeps pointers by id in one): a
// map from long keys, with get, put and remove.
package sparse

class LongKeyedMap(capacity: Int?) {
    private val map = HashMap<Long, Any?>(capacity ?: 10)

    fun get(key: Long): Any? = map[key]

    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) {
        map.remove(key)
    }
}
