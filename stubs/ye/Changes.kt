// Stands in for Firestore's document view changes (shrunk ye.*): e_2 the change type, f_2 one
// change (a its type, b the document).
package ye

enum class e_2 { REMOVED, ADDED, MODIFIED, METADATA }

class f_2(@JvmField val a: e_2, @JvmField val b: bf.Document)
