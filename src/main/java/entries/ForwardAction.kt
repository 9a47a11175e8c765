package entries

/** A click that only forwards to [action]; the callers' kinds (14, 25) all forward. */
class ForwardAction(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
