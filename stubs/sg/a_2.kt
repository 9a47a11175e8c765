// The Calendar library's store of months by index under its shrunk name sg.a_2 (see qg/Months.kt).
package sg

class a_2(private val month: (Int) -> com.kizitonwose.calendar.core.CalendarMonth) {
    fun get(index: Int): Any = month(index)
}
