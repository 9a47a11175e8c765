// Stands in for Firebase's Timestamp (obfuscated ee.o_2): seconds and nanoseconds since the epoch.
// Firestore documents read from files give it as {"seconds": …, "nanoseconds": …}.
package ee

data class o_2(val nanoseconds: Int, val seconds: Long)
