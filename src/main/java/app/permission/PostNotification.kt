package app.permission

import app.calendar2.ContextHolder
import app.permissions.PermissionRequester

/** What AddEventActivity asks for the notification and exact-alarm permissions with (ActivityInjector injects it). */
class PostNotification(val permissionRequester: PermissionRequester, val contextHolder: ContextHolder)
