package com.dallavex.calendar2020.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.badge.PreferencesRepository
import app.drive.ServerApiService
import app.security.KeystoreCipher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

@HiltWorker
class CheckingProFromServerWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val userPreferencesDataSource: PreferencesRepository,
    private val keystoreManager: KeystoreCipher,
    private val serverApiService: ServerApiService,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {

        // The block runs for every emission. Because it returns false, collection moves on to the
        // next emission.
        userPreferencesDataSource.getPreferencesFlow().first {
            val setIsPro = serverApiService.checkSubscription(email = keystoreManager.decrypt(it.email), google = keystoreManager.decrypt(it.googleAccountUID))
            // Only a positive answer writes 1. A negative answer leaves the stored flag unchanged.
            if (setIsPro){
                userPreferencesDataSource.updateIsPro(1)

            }
            false
        }
        // Success is returned whatever the server answered.
        return Result.success()
    }
}
