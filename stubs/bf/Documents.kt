// Stands in for Firestore's document model (shrunk bf.*): h_2 a document's key (a its path; c
// reads it from a resource name), a document whose a is that key, n_2 a resource path (a its
// segments, f one of them, j parses a name), f_2 a database id (a project, b database), q_2.k the
// type order of a value (its type number, 0 for null), o_2 the server-timestamp sentinels (a the
// local write time, b the value before it).
package bf

import uf.m2_2

data class h_2(val path: String) {
    val a: String get() = path

    companion object {
        /** The key of the document that a full resource name (projects/p/databases/d/documents/...) names. */
        @JvmStatic
        fun c(resourceName: String): h_2 = h_2(resourceName.split('/').drop(5).joinToString("/"))
    }
}

interface Document {
    val a: h_2
}

class n_2(@JvmField val a: List<String>) {
    fun f(index: Int): String = a[index]

    companion object {
        @JvmStatic
        fun j(name: String): n_2 = n_2(name.split('/').filter { it.isNotEmpty() })
    }
}

data class f_2(@JvmField val a: String, @JvmField val b: String)

object q_2 {
    @JvmStatic
    fun k(value: m2_2): Int = value.type
}

object o_2 {
    @JvmStatic
    fun a(value: m2_2): m2_2.Timestamp = value.u()

    @JvmStatic
    fun b(value: m2_2): m2_2? = value.previous
}
