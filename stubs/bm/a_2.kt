// Stands in for Room's column lookup under the obfuscated bm.a_2: C is getColumnIndexOrThrow
// (androidx.room.util). O, L, M, N, b0 and g are WorkManager's WorkTypeConverters, written in
// util.MathUtils: intToState, intToBackoffPolicy, intToNetworkType, intToOutOfQuotaPolicy,
// toNetworkRequest and byteArrayToSetOfTriggers. E is the material icon DarkMode.
package bm

import androidx.room.util.getColumnIndexOrThrow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.sqlite.SQLiteStatement
import util.MathUtils

object a_2 {
    @JvmStatic
    fun C(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)

    @JvmStatic
    fun O(value: Int) = MathUtils.intToState(value)

    @JvmStatic
    fun L(value: Int) = MathUtils.intToBackoffPolicy(value)

    @JvmStatic
    fun M(value: Int) = MathUtils.intToNetworkType(value)

    @JvmStatic
    fun N(value: Int) = MathUtils.intToOutOfQuotaPolicy(value)

    @JvmStatic
    fun b0(bytes: ByteArray) = MathUtils.toNetworkRequest(bytes)

    @JvmStatic
    fun g(bytes: ByteArray) = MathUtils.byteArrayToSetOfTriggers(bytes)

    @JvmStatic
    fun E(): ImageVector = ImageVector("Filled.DarkMode")
}
