package a3

/**
 * A callback chosen by kind. Kind 17 gives a cached paging flow's last page event; none is kept
 * here, so it gives null.
 */
class d_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
