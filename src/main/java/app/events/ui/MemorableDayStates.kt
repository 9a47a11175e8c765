package app.events.ui

import app.calendar2.MemorableDay
import app.model.DayNote
import app.model.UserData
import kotlin.coroutines.Continuation

/**
 * What the memorable-days screen shows: MemorableDaysLoading until the memorable_day query and
 * the user's settings have both answered, then MemorableDaysLoaded with the birthdays and
 * anniversaries. Java callers name it ComposableOwner.
 */
sealed class ComposableOwner

object MemorableDaysLoading : ComposableOwner()

class MemorableDaysLoaded(val kind: MemorableDays) : ComposableOwner()

/** The rows and the settings they were read with (userData.birthDate marks the user's birthday). */
data class MemorableDays(val notes: List<DayNote>, val userData: UserData)

typealias MemorableDayUiState = ComposableOwner

// The lowered screen's names for the two states.
typealias Alignment = MemorableDaysLoading
typealias LambdaFunction = MemorableDaysLoaded

val InitialMemorableDayState: ComposableOwner get() = MemorableDayDefaults.INITIAL_STATE

object MemorableDayDefaults {
    @JvmField
    val INITIAL_STATE: ComposableOwner = MemorableDaysLoading
}

/**
 * The view model's combine step: the memorable_day rows and the user's settings become the loaded
 * state. It never suspends, so it answers at once. arity and completion are those of the suspend
 * lambda it was shrunk from and are not kept; kind 0 is the only one.
 */
class MemorableDayCombiner(arity: Int, completion: Continuation<*>?, val kind: Int) :
    (Any?, Any?, Any?) -> Any? {

    override fun invoke(rows: Any?, userData: Any?, continuation: Any?): Any? {
        val notes = (rows as List<MemorableDay>).map { day ->
            DayNote(
                id = day.id!!,
                title = day.title,
                note = day.note,
                type = day.type,
                repeatType = day.repeatType,
                inputDate = day.inputDate,
                alertDateTimeList = day.alertDateTimeList ?: emptyList()
            )
        }
        return MemorableDaysLoaded(MemorableDays(notes, userData as UserData))
    }
}
