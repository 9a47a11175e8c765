// A shrunk merged lambda class of the Calendar library, jh.h0_2: the key of a month-list item,
// its month (taken with getItem, a reference to the month store's get).
package jh

class h0_2(private val getItem: (Any?) -> Any?) : (Int) -> Any {
    override fun invoke(index: Int): Any = (getItem(index) as com.kizitonwose.calendar.core.CalendarMonth).yearMonth
}
