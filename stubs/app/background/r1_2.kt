// Stands in for the shrunk build's merged completion handlers (app.background.r1_2) as far as
// their callers reach them: kind 5 is the modal bottom sheet's, which tells the sheet's owner that
// it was dismissed once the hiding ends (app.calendar.ui2.ActionCallback kind 2).
package app.background

class r1_2(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        (target as () -> Any?)()
    }
}
