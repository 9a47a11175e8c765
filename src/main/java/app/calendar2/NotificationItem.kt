/*
 * Declares the Room entity for the notification table; kind 0 of IndexedLambda counts unread rows
 * by its isRead column.
 */
package app.calendar2

import androidx.room.Entity
import androidx.room.PrimaryKey
import ej.NotificationType
import java.time.LocalDateTime

@Entity(tableName = "notification")
data class NotificationItem(
    val title: String,
    val time: LocalDateTime,
    val description: String?,
    val link: String?,
    val type: NotificationType?,
    val isRead: Boolean,
) {
    /**
     * Stays null until insert, when a key is generated.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
