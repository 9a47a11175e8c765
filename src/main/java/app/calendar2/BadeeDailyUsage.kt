/*
 * Room entity for the badee_daily_usage table: one row per date string with a used flag and a
 * generated id.
 */
package app.calendar2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "badee_daily_usage"
)
data class BadeeDailyUsage(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "used") val used: Boolean
)
