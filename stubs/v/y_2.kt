// Stand-in for androidx.collection's MutableLongList (obfuscated v.y_2): the content array (a)
// and the size (b) that its callers grow in place.
package v

class y_2(initialCapacity: Int) {
    @JvmField
    var a = LongArray(initialCapacity)

    @JvmField
    var b = 0
}
