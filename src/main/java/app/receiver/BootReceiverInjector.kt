package app.receiver

import com.obdenix.core.common.receiver.BootReceiver

/** Hilt's injector of the reminders' BootReceiver; the application's component implements it. */
interface BootReceiverInjector {
    fun injectBootReceiver(receiver: BootReceiver)
}
