package app.model

/**
 * What raised an entry of the notification list: a memorable-day reminder, or a push message
 * (FCM) with or without a deep link. Stored by name in notification.type.
 */
enum class NotificationType {
    NOTE,
    BIRTHDAY,
    ANNIVERSARY,
    FCM,
    FCM_DEEP_LINK,
}
