package app.calendar.ui

/** A marker row's click in the notes and events card: hands [marker] to [onMarkerClick]. */
class DayMarkerClick(private val onMarkerClick: Function1<*, *>, private val marker: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onMarkerClick as (Any?) -> Any?).invoke(marker)
    }
}
