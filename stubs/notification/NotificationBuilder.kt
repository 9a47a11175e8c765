// Under the names CompatHelper calls: androidx.core's NotificationCompat.Builder, handed on to the
// platform's Notification.Builder, and NotificationManagerCompat.
package notification

typealias NotificationBuilder = android.app.Notification.Builder

typealias ObserverEntry = androidx.core.app.NotificationManagerCompat
