// Stands in for Play services measurement's log sink (zzr): zza hands one log line (its level, the
// message, up to three objects) to the service's logger.
package com.google.android.gms.internal.measurement

interface zzr {
    fun zza(type: Int, value: String?, objects: List<Any?>, debug: Boolean, exception: Boolean)
}
