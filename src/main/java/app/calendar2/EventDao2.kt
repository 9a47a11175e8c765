package app.calendar2

import kotlinx.coroutines.flow.Flow

/**
 * The memorable_day DAO as view models and workers take it (MemorableDayDao is its generated
 * implementation).
 */
interface EventDao2 {
    /** The memorable day with this id, again after each change of the table; null once deleted. */
    fun observeMemorableDays(userId: Int): Flow<MemorableDay?>

    /** The reminder receiver's name for observeMemorableDays. */
    fun getMemorableDayById(id: Int): Flow<MemorableDay?> = observeMemorableDays(id)

    /** Every memorable day with an alert, as NotificationReschedulingWorker reschedules them. */
    suspend fun getNotes(): List<MemorableDay>
}
