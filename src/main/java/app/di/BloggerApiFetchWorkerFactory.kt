/*
 * Supplies WorkManager with BloggerApiFetchWorker instances. They carry the API service, database,
 * preference store and event DAO captured when BaseApplication.onCreate built the factory, so
 * every worker shares those objects.
 */
package app.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.badge.PreferencesRepository
import app.calendar2.EventDao
import app.drive.BloggerApiService
import com.dallavex.calendar2020.worker.BloggerApiFetchWorker
import com.obdenix.core.database.AppDatabase

class BloggerApiFetchWorkerFactory(
    val bloggerApiService: BloggerApiService,
    val database: AppDatabase,
    val preferenceStore: PreferencesRepository,
    val eventDao: EventDao
) : WorkerFactory() {

    /**
     * workerClassName is not consulted; each call returns a new BloggerApiFetchWorker.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
        // Forward the created worker dependencies into BloggerApiFetchWorker
        return BloggerApiFetchWorker(
            appContext,
            workerParameters,
            bloggerApiService,
            database,
            preferenceStore,
            eventDao
        )
    }
}
