/*
 * Holds the add-event form's values as an immutable data class, changed through copy. It replaces
 * hashCode and toString so that they also account for four fields, year, month, day and color,
 * which are always null here.
 */
package app.addevent.ui

import event.ActionHolder
import event.AdType
import java.time.LocalDateTime

data class AddEventState(
    val id: Int?,
    val title: String,
    val note: String,
    val type: AdType,
    val repeatType: ActionHolder,
    val isCheckedOnThisDay: Boolean,
    val isCheckedOneDayBefore: Boolean,
    val inputDateTime: LocalDateTime,
    val alertDateTimeList: List<LocalDateTime>,
) {
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + title.hashCode()
        result = result * 31 + note.hashCode()
        result = result * 31 + type.hashCode()
        // year, month, day and color are always null and hash as 0
        result = result * 28629151 + repeatType.hashCode()
        result = result * 31 + isCheckedOnThisDay.hashCode()
        result = result * 31 + isCheckedOneDayBefore.hashCode()
        result = result * 31 + inputDateTime.hashCode()
        result = result * 31 + alertDateTimeList.hashCode()
        return result
    }

    override fun toString(): String {
        // The fixed "null" texts keep the output in the same field order as the hash.
        return "AddEventState(id=" + id + ", title=" + title + ", note=" + note + ", type=" + type +
                ", year=null, month=null, day=null, color=null, repeatType=" + repeatType +
                ", isCheckedOnThisDay=" + isCheckedOnThisDay +
                ", isCheckedOneDayBefore=" + isCheckedOneDayBefore +
                ", inputDateTime=" + inputDateTime + ", alertDateTimeList=" + alertDateTimeList + ")"
    }
}
