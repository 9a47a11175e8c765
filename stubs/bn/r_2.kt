// Stand-in for the shrunk bitmap cache bn.r_2 in the role g9's listener gives it: q takes the
// request, the decoded bitmap, its extras and its size (ob.b_2.g). The shrinker merged other roles
// into this name; their callers add what they use.
package bn

import android.graphics.Bitmap

open class r_2 {
    open fun q(request: g9.a_2, bitmap: Bitmap, extras: Map<*, *>, size: Any?) {}
}
