package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.support.DispatchingFunction
import app.calendar2.NotificationDao
import app.calendar2.NotificationItem
import app.db.query.DatabaseQueryTask
import app.settings.SuspendTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The inbox's rows as the screen shows them, and how many of them are still unread. */
data class NotificationUiState(val notifications: List<Any?> = emptyList()) {
    val unreadCount: Int get() = notifications.count { !(it as NotificationItem).isRead }
}

/**
 * The notification inbox: every row of the notification table (DispatchingFunction kind 4), read
 * again whenever the table changes, handed to the state by SuspendTask kind 7.
 */
class NotificationViewModel(private val dao: NotificationDao) : ViewModel() {
    val notificationsState = MutableStateFlow(NotificationUiState())

    init {
        viewModelScope.launch {
            t2.c_2.n(dao.database, arrayOf("notification"), DispatchingFunction(dao, 4)).collect { rows ->
                SuspendTask(7, null, this@NotificationViewModel)(rows)
            }
        }
    }

    /** Marks the row read (DatabaseQueryTask's `UPDATE notification` opcode); the table's flow then reads the rows again. */
    fun markAsRead(id: Int) {
        viewModelScope.launch { uf.m0_2.N(dao.database, false, true, DatabaseQueryTask(id, 8)) }
    }
}
