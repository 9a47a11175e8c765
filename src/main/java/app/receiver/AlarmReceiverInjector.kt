package app.receiver

/**
 * Hilt's injector of the Badee alarm receiver (BadeeNotificationReceiver); the application's
 * component implements it. That receiver is not written yet, so nothing is injected through it.
 */
interface AlarmReceiverInjector
