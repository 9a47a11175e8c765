// Stands in for androidx.work.ListenableWorker and CoroutineWorker (work-runtime): a unit of work
// that WorkManager creates through the WorkerFactory and runs once per attempt; its Result decides
// whether the request succeeds, fails or runs again. CoroutineWorker runs doWork on
// Dispatchers.Default, as the library does.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class ListenableWorker(appContext: Context, workerParams: WorkerParameters) {
    /** One attempt of the work; the stand-in's WorkManager awaits it on its executor. */
    abstract suspend fun startWork(): Result

    abstract class Result internal constructor() {
        class Success(val outputData: Data) : Result()

        class Failure(val outputData: Data) : Result()

        class Retry : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success(Data.EMPTY)

            @JvmStatic
            fun success(outputData: Data): Result = Success(outputData)

            @JvmStatic
            fun failure(): Result = Failure(Data.EMPTY)

            @JvmStatic
            fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    final override suspend fun startWork(): Result = withContext(Dispatchers.Default) { doWork() }
}
