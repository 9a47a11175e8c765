// A shrunk merged lambda class of the Calendar library, jh.h0_2: the key of a month-list item,
// its month (taken with getItem, a reference to the month store's get). In app/ui/LambdaDispatcher
// kind 6 the same class is a catch handler: the wrapped block gets the throwable.
package jh

class h0_2(private val getItem: (Any?) -> Any?) : (Int) -> Any {
    override fun invoke(index: Int): Any = (getItem(index) as com.kizitonwose.calendar.core.CalendarMonth).yearMonth

    operator fun invoke(error: Throwable) {
        getItem(error)
    }
}
