// The hex-digit helper of OkHttp (served, okhttp3.internal) under the invented package `util`, as
// the copied percent codec (dorremex/PercentCodec.kt) calls it.
package util

import okhttp3.internal.parseHexDigit as okhttpHexDigit

fun parseHexDigit(c: Char): Int = c.okhttpHexDigit()
