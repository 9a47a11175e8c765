package app.permission

import app.calendar2.ContextHolder
import javax.inject.Inject

/** What AddEventActivity asks for the notification and exact-alarm permissions with. */
class PostNotification @Inject constructor(val contextHolder: ContextHolder)
