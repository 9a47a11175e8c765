// Stands in for the measurement library's flag holder zzqp: zza() loads its flags (none here).
package com.google.android.gms.internal.measurement

object zzqp {
    @JvmStatic
    fun zza() {}
}
