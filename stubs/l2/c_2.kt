// Stands in for the shrunk merged class l2.c_2 (the int is the shrunk constructor's kind): the
// listener that a Toolbar sets on its menu view (b is the Toolbar it reports to), and, as kind 5,
// Compose UI's PathBuilder, whose b is the list of the path's nodes (p2.*; the stand-in draws none).
package l2

class c_2 @JvmOverloads constructor(@JvmField val a: Int = 0, @JvmField var b: Any? = if (a == 5) ArrayList<Any>() else null) {
    @Suppress("UNCHECKED_CAST")
    private fun add(node: Any): c_2 { (b as ArrayList<Any>).add(node); return this }

    /** close */
    fun j() = add(p2.j_2.c)
    /** moveTo */
    fun r(x: Float, y: Float) = add(p2.n_2(x, y))
    /** lineTo, lineToRelative */
    fun p(x: Float, y: Float) = add(p2.m(x, y))
    fun q(dx: Float, dy: Float) = add(p2.u_2(dx, dy))
    /** horizontalLineTo, horizontalLineToRelative */
    fun m(x: Float) = add(p2.l(x))
    fun n(dx: Float) = add(p2.t_2(dx))
    /** verticalLineTo, verticalLineToRelative */
    fun C(y: Float) = add(p2.a0_2(y))
    fun D(dy: Float) = add(p2.z_2(dy))
    /** curveTo, curveToRelative */
    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(p2.k_2(x1, y1, x2, y2, x3, y3))
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add(p2.s_2(dx1, dy1, dx2, dy2, dx3, dy3))
    /** reflectiveCurveTo, reflectiveCurveToRelative */
    fun v(x1: Float, y1: Float, x2: Float, y2: Float) = add(p2.p_2(x1, y1, x2, y2))
    fun w(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(p2.x_2(dx1, dy1, dx2, dy2))
}
