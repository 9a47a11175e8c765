/*
 * Stores delayMillis as the owner repository's integer setting when run.
 */
package app.alarm

class DelayedUsageCoroutine(
    private val owner: BadeeViewModel,
    private val delayMillis: Int,
) {
    suspend fun run() {
        owner.repository.updateIntSetting(delayMillis)
    }
}
