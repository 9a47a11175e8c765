// Stands in for Room's column lookup as DbQueryFunction spells it (util.MathUtils, the same
// helper as bm.a_2.C): androidx.room.util.getColumnIndexOrThrow. It also holds WorkManager's
// WorkTypeConverters (work-runtime), which turn the workspec table's columns back into the
// model: enums stored by ordinal, content URI triggers and the network request stored as
// object-stream blobs.
package util

import android.net.NetworkRequest
import android.net.Uri
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

object MathUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)

    @JvmStatic
    fun intToState(value: Int): WorkInfo.State = byOrdinal(WorkInfo.State.entries, value, "state")

    @JvmStatic
    fun intToBackoffPolicy(value: Int): BackoffPolicy = byOrdinal(BackoffPolicy.entries, value, "BackoffPolicy")

    @JvmStatic
    fun intToNetworkType(value: Int): NetworkType = byOrdinal(NetworkType.entries, value, "NetworkType")

    @JvmStatic
    fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy =
        byOrdinal(OutOfQuotaPolicy.entries, value, "OutOfQuotaPolicy")

    /** The trigger count, then each trigger's uri and whether it also fires for descendants. */
    @JvmStatic
    fun byteArrayToSetOfTriggers(bytes: ByteArray): Set<Constraints.ContentUriTrigger> {
        val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
        if (bytes.isEmpty()) return triggers
        ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
            repeat(input.readInt()) {
                triggers += Constraints.ContentUriTrigger(Uri.parse(input.readUTF()), input.readBoolean())
            }
        }
        return triggers
    }

    /** The transports, then the capabilities, each as a count and its ints; empty means none. */
    @JvmStatic
    fun toNetworkRequest(bytes: ByteArray): NetworkRequestCompat {
        if (bytes.isEmpty()) return NetworkRequestCompat()
        val builder = NetworkRequest.Builder()
        ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
            repeat(input.readInt()) { builder.addTransportType(input.readInt()) }
            repeat(input.readInt()) { builder.addCapability(input.readInt()) }
        }
        return NetworkRequestCompat(builder.build())
    }

    private fun <E : Enum<E>> byOrdinal(values: List<E>, value: Int, what: String): E =
        values.getOrNull(value) ?: throw IllegalArgumentException("Could not convert $value to $what")
}
