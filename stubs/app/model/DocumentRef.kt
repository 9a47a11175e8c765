// Stands in for Firestore's document key (its path) in app.comparator.TaggedRunnable.
package app.model

data class DocumentRef(val path: String)
