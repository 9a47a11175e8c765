// Invented readable name of the Float-returning lambda (Compose's FloatProducer) that the lowered
// sheet code hands a progress with.
package app.measure

fun interface ProgressSource {
    fun invoke(): Float
}
