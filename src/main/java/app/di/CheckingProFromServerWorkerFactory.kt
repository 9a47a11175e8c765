/*
 * Supplies WorkManager with CheckingProFromServerWorker instances that all share the preference
 * store, the KeystoreCipher held as calendarSource, and the server API service given at
 * construction.
 */
package app.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.badge.PreferencesRepository
import app.drive.ServerApiService
import app.security.KeystoreCipher
import com.dallavex.calendar2020.worker.CheckingProFromServerWorker

class CheckingProFromServerWorkerFactory(
    val preferenceStore: PreferencesRepository,
    val calendarSource: KeystoreCipher,
    val serverApiService: ServerApiService
) : WorkerFactory() {

    /**
     * Ignores workerClassName and builds a new worker on each call.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
        return CheckingProFromServerWorker(
            appContext,
            workerParameters,
            preferenceStore,
            calendarSource,
            serverApiService
        )
    }
}
