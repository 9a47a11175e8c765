// Play services' GoogleApi.Settings under its shrunk name gms.common.api.m: the exception mapper
// and the looper that results are delivered on.
package com.google.android.gms.common.api

import android.os.Looper

class m(@JvmField val a: Any?, @JvmField val b: Looper)
