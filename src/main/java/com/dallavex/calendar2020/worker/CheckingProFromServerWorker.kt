package com.dallavex.calendar2020.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.badge.PreferencesRepository
import app.drive.ServerApiService
import app.model.UserData
import app.security.KeystoreCipher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

@HiltWorker
class CheckingProFromServerWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val userPreferencesDataSource: PreferencesRepository,
    val keystoreManager: KeystoreCipher,
    val serverApiService: ServerApiService,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {

        // The check runs once, on the current settings. The e-mail is the signed-in Google account
        // (drive_gmail, stored as is); the Google id is the encrypted user id.
        userPreferencesDataSource.preferencesFlow.first {
            it as UserData
            val setIsPro = serverApiService.checkSubscription(email = it.driveGmail, google = keystoreManager.decrypt(it.userId))
            // Only a positive answer writes 1. A negative answer leaves the stored flag unchanged.
            if (setIsPro){
                userPreferencesDataSource.updateIsPro(1)

            }
            true
        }
        // Success is returned whatever the server answered.
        return Result.success()
    }
}
