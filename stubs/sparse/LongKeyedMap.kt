// Invented readable spelling of androidx.collection's LongSparseArray (served by collection-jvm),
// in which Compose keeps pointers by id.
package sparse

typealias LongKeyedMap = androidx.collection.LongSparseArray<Any?>
