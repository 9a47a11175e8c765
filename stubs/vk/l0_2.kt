// Stands in for the measurement service's background tasks (shrunk vk.l0_2) that
// SystemEventReceiver's else kind schedules: 20 uploads the batches, 21 the triggers. Nothing is
// uploaded here (see yb/Measurement.kt).
package vk

class l0_2(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {}
}
