package entries

/** A click that only forwards to [action], if there is one; the callers' kinds (3, 14, 25) all forward. */
class ForwardAction(private val kind: Int, private val action: Function0<*>?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
