package com.dallavex.calendar2020.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.badge.PreferencesRepository
import app.calendar2.EventDao
import app.drive.BloggerApiService
import app.model.UserData
import com.obdenix.core.database.AppDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

@HiltWorker
class BloggerApiFetchWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val bloggerApiService: BloggerApiService,
    private val database: AppDatabase,
    private val userPreferencesDataSource: PreferencesRepository,
    private val blogPostDao: EventDao
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            // The current settings, once: the settings flow never ends, so collecting it would
            // never return a result.
            val userPreferences = userPreferencesDataSource.preferencesFlow.first() as UserData
            // Fetch blog posts from Blogger API
            bloggerApiService.fetchBlogPosts(userPreferences.blogId, 1)
                .collect { blogPosts ->
                    blogPosts?.let {
                        // Insert blog posts into Room database
                        database.blogPostDao().insertAll(it)
                    }
                }
            return Result.success()
        } catch (e: Exception) {
            // Handle exceptions if any
            e.printStackTrace()
            // Any exception ends as failure instead of retry, so WorkManager does not run this
            // work again.
            return Result.failure()
        }
    }
}
