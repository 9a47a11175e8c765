// The shrunk per-process service d2.p_2 that app/service/ServiceHolder builds once from the
// application context. The library behind the name is not identified and nothing calls it, so it
// only keeps the context it was built with.
package d2

import android.content.Context

class p_2(@JvmField val context: Context)
