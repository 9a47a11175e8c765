/*
 * Room entity for calendar_theme, holding image contrast and brightness, a type, two image paths
 * and whether the theme is applying.
 */
package app.calendar2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_theme")
data class CalendarTheme(
    val contrast: Float,
    val brightness: Float,
    val type: String,
    val originImg: String,
    val croppedImg: String,
    val isApplying: Boolean,
) {
    /**
     * Because it is declared in the body, the id is left out of equals, hashCode and copy. It
     * starts at 0, which autoGenerate treats as unset on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var index = 0
    override fun toString(): String {
        return "CalendarTheme(contrast=$contrast, brightness=$brightness, type=$type, originImg=$originImg, croppedImg=$croppedImg, isApplying=$isApplying)"
    }
}
