// Stands in for androidx.hilt.work.HiltWorker (hilt-work): marks a worker whose dependencies Hilt
// injects. Here the app's WorkerFactory classes in app/di build the workers, so it only marks them.
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker
