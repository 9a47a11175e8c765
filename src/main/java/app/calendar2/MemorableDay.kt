package app.calendar2

import androidx.room.Entity
import androidx.room.PrimaryKey
import ej.ActionHolder
import ej.AdType
import java.time.LocalDateTime

@Entity(tableName = "memorable_day")
data class MemorableDay(
    val title: String,
    val note: String,
    val inputDate: LocalDateTime,
    val year: Int?,
    val month: Int?,
    val day: Int?,
    val type: AdType,
    val color: Int?,
    val alertDateTimeList: List<LocalDateTime>?,
    val repeatType: ActionHolder,
) {
    /**
     * Null until the row is inserted; leaving it null on insert lets SQLite assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
