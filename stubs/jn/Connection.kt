// OkHttp's connection internals under their shrunk names, as ActionTask kind 12 (cleaning a
// handshake's certificate chain for the address's host) reaches them: jn.g_2 the certificate
// pinner (b its chain cleaner, H cleans a chain for a host), jn.p_2 the handshake (a() its peer
// certificates), jn.a_2 the address (h its url, d the host). The app's requests go through the
// served OkHttp, so nothing makes these.
package jn

abstract class g_2 {
    abstract val b: Cleaner?

    abstract class Cleaner {
        abstract fun H(chain: List<*>, hostname: String): List<*>
    }
}

abstract class p_2 {
    abstract fun a(): List<*>
}

abstract class a_2 {
    abstract val h: Url

    abstract class Url {
        abstract val d: String
    }
}

/** jn.r_2 is OkHttp's Headers, built from its names and values (the served okhttp3.Headers). */
fun r_2(namesAndValues: Array<String>): okhttp3.Headers = okhttp3.Headers.headersOf(*namesAndValues)
