// The reminder receiver's spelling of the notification type.
package notification

typealias NotificationType = app.model.NotificationType
