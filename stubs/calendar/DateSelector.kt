// Stands in for a calendar's date selection as coroutine.SuspendTask kind 5 drives it (select a
// day). Nothing in the tree makes one.
package calendar

import java.time.LocalDate

interface DateSelector {
    fun select(date: LocalDate)
}
