// DbQueryFunction's spelling of WorkManager's NetworkRequestCompat (androidx.work.impl.utils).
package network

typealias NetworkRequestCompat = androidx.work.impl.utils.NetworkRequestCompat
