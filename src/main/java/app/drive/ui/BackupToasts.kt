package app.drive.ui

import android.content.Context

// The backup and restore toasts, under the names the work calls them by; BackupToastLambda holds
// their texts (kind 1 backup error, kind 2 restore success).
fun showBackupFailedToast(context: Context) {
    BackupToastLambda(context, null, 1).invokeSuspend(Unit)
}

fun showRestoreToast(context: Context) {
    BackupToastLambda(context, null, 2).invokeSuspend(Unit)
}
