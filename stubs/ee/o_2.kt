// Stands in for Firebase's Timestamp (obfuscated ee.o_2): seconds and nanoseconds since the epoch.
// Firestore documents read from files give it as {"seconds": …, "nanoseconds": …}.
package ee

import java.util.Date

data class o_2(val nanoseconds: Int, val seconds: Long) {
    /** toDate: the same instant to the millisecond. */
    fun b(): Date = Date(seconds * 1000 + nanoseconds / 1_000_000)
}
