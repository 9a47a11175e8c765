// Stands in for Firestore's protobuf Value (shrunk uf.m2_2) as documents are decoded: type is the
// type number the decoder switches on (0 null, 1 boolean, 2 number, 3 timestamp, 4 server
// timestamp, 5 string, 6 bytes, 7 reference, 8 geo point, 9 array, 10 vector, 11 map); v() says
// which number kind (3 an integer), and each getter reads its kind of value.
package uf

class m2_2(
    @JvmField val type: Int,
    private val content: Any? = null,
    @JvmField val previous: m2_2? = null,
) {
    val stringValue: String get() = content as String
    val doubleValue: Double get() = (content as Number).toDouble()

    fun n(): Boolean = content as Boolean
    fun v(): Int = if (content is Long || content is Int) 3 else 2
    fun r(): Long = (content as Number).toLong()
    fun u(): Timestamp = content as Timestamp
    fun m(): ArrayValue = content as ArrayValue
    fun s(): MapValue = content as MapValue
    fun t(): String = content as String
    fun q(): GeoPoint = content as GeoPoint
    fun o(): ByteArray = content as ByteArray

    class Timestamp(val seconds: Long, val nanos: Int)

    class ArrayValue(val valuesList: List<m2_2>) {
        val valuesCount: Int get() = valuesList.size
    }

    class MapValue(val fieldsMap: Map<String, m2_2>)

    class GeoPoint(private val latitude: Double, private val longitude: Double) {
        fun e(): Double = latitude
        fun f(): Double = longitude
    }
}
