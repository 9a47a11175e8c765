// Stands in for Firestore's document model (shrunk bf.*): h_2 a document's key (its path), and a
// document whose a is that key.
package bf

data class h_2(val path: String)

interface Document {
    val a: h_2
}
