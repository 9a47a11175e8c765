package app.permissions

import android.content.Context

/**
 * The permission requester that ActivityInjector builds over the application context for
 * AddEventActivity's PostNotification; nothing in the build calls it yet.
 */
class PermissionRequester(context: Context, flag: Boolean)
