// Stands in for Paging's cachedIn internals as the shrunk flow code reaches them: h1_2 is a
// PagingData (its page-event flow, UI and hint receivers, cached event) and z_2 a multicast of one
// (the parent PagingData and the cached page-event flow f). The served paging-common keeps these
// internal; the app pages through the Compose stand-in in stubs/androidx/paging instead.
package w6

import kotlinx.coroutines.flow.Flow

class h1_2(@JvmField val a: Flow<Any?>, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: () -> Any?)

class z_2(@JvmField val a: h1_2, @JvmField val b: Events) {
    class Events(@JvmField val f: Flow<Any?>)
}
