// Stand-ins for the Firestore client internals that app.comparator.TaggedRunnable (kinds 0 and 1)
// drives: the local store that records a new resume token and a view's limbo-free snapshot
// versions, the local view changes it is handed, target data and the document-by-target key.
// Firestore's backend is not rebuilt; these keep the state the runnable reads and writes.
package app.comparator

import app.model.DocumentRef
import com.google.protobuf.ByteString

class TargetKey(val ref: DocumentRef, val targetId: Int) {
    override fun equals(other: Any?): Boolean = other is TargetKey && other.ref == ref && other.targetId == targetId

    override fun hashCode(): Int = ref.hashCode() * 31 + targetId
}

/** The local changes of one view: documents added to and removed from its target. */
class ComposableOwner(val targetId: Int, val isLimbo: Boolean, val added: List<DocumentRef>, val removed: List<DocumentRef>)

/** A target's data; the versions are snapshot times in microseconds. */
class TargetSnapshot(
    val query: Any?,
    val targetId: Int,
    val sequenceNumber: Long,
    val snapshotVersion: Long,
    val readVersion: Long,
    val limboVersion: Long,
    val resumeToken: ByteString,
    val hasPendingWrites: Boolean
)

class TokenStore {
    var pending: ByteString? = null
    var token: ByteString = ByteString.EMPTY

    /** Takes the pending token as the stream's current one. */
    fun refresh() {
        pending?.let { token = it }
        pending = null
    }
}

class ReferenceHolder {
    var keyIndex: Any = app.items.ItemSet(emptySet())
    var targetIndex: Any = app.items.ItemSet(emptySet())
}

class DocumentTracker {
    val documents = HashSet<DocumentRef>()

    fun remove(ref: DocumentRef) {
        documents.remove(ref)
    }
}

class TrackerService(val tracker: DocumentTracker)

fun interface SnapshotListener {
    fun onChange(snapshot: TargetSnapshot)
}

class Coordinator(val service: TrackerService, val listener: SnapshotListener) {
    val tokenStore = TokenStore()
    val snapshots = HashMap<Int, TargetSnapshot>()
    val holder = ReferenceHolder()

    companion object {
        /**
         * Whether the listener hears of new target data: when one of its versions moved on from
         * the old data's, or the change added or removed documents.
         */
        @JvmStatic
        fun shouldNotify(old: TargetSnapshot, new: TargetSnapshot, change: ComposableOwner?): Boolean {
            if (new.snapshotVersion != old.snapshotVersion || new.limboVersion != old.limboVersion) return true
            return change != null && (change.added.isNotEmpty() || change.removed.isNotEmpty())
        }
    }
}
