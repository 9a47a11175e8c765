package app.receiver

import com.obdenix.core.common.receiver.PrimaryNotificationReceiver

/** Hilt's injector of PrimaryNotificationReceiver; the application's component implements it. */
interface NotificationReceiverInjector {
    fun injectPrimaryNotificationReceiver(receiver: PrimaryNotificationReceiver)
}
