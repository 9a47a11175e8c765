// Stands in for Firestore's FirestoreClient (shrunk q.*): it only keeps what it is built from; the
// Firestore stand-in reads collections from a folder without one.
package q

class FirestoreClient(
    @JvmField val context: Any?,
    @JvmField val databaseInfo: Any?,
    @JvmField val authProvider: Any?,
    @JvmField val appCheckProvider: Any?,
    @JvmField val asyncQueue: Any?,
    @JvmField val metadataProvider: Any?,
    @JvmField val components: Any?,
)
