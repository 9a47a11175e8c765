package app.blog

import app.badge.PreferencesRepository
import app.calendar2.AlarmDao
import app.drive.BloggerApiService
import com.obdenix.core.database.AppDatabase

/**
 * What the articles are made of: the Blogger API, the blog_posts table and its DAO, and the
 * settings that name the blog (the paging of BlogViewModel and BlogMediator reads them here).
 */
class BlogRepository(
    val database: AppDatabase,
    val localDataSource: ReminderLocalDataSource,
    val api: BloggerApiService,
    val preferencesRepository: PreferencesRepository,
) {
    val dao: AlarmDao get() = database.blogPostDao()
}
