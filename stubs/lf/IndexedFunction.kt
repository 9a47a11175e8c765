// Stands in for the shrunk lf.IndexedFunction: kind 20 is Firestore's DatabaseInfo (database id
// and persistence key) as blog/ForwardingHandler builds it for a client.
package lf

class IndexedFunction(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
