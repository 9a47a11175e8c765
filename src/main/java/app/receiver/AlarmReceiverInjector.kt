package app.receiver

import com.obdenix.badee.BootReceiver
import com.obdenix.core.common.receiver.BadeeNotificationReceiver

/**
 * Hilt's injector of the badee vow reminder's receivers (the alarm's and the one that re-arms it
 * after boot); the application's component implements it.
 */
interface AlarmReceiverInjector {
    fun injectBadeeNotificationReceiver(receiver: BadeeNotificationReceiver)

    fun injectBadeeBootReceiver(receiver: BootReceiver)
}
