package cf

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.util.performSuspending
import app.badge.PreferencesRepository
import app.calendar2.AlarmDao
import app.calendar2.BlogPostEntity
import app.database.queries.DbQueryFunction
import app.drive.BloggerApiService
import app.model.UserData
import com.obdenix.core.database.AppDatabase
import kotlinx.coroutines.flow.first

/**
 * Fills blog_posts from Blogger for the paged articles: a refresh replaces the stored posts with
 * the newest ones; the list then pages through the table. An empty table refreshes at once.
 */
@OptIn(ExperimentalPagingApi::class)
class BlogMediator(
    private val database: AppDatabase,
    private val dao: AlarmDao,
    private val api: BloggerApiService,
    private val preferences: PreferencesRepository,
) : RemoteMediator<Int, BlogPostEntity>() {

    override suspend fun initialize(): InitializeAction {
        val stored = performSuspending(database, true, false, DbQueryFunction(20)) as Int
        return if (stored == 0) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, BlogPostEntity>): MediatorResult {
        // The posts API answers the newest posts only, so nothing comes before or after a refresh.
        if (loadType != LoadType.REFRESH) return MediatorResult.Success(endOfPaginationReached = true)
        return try {
            val settings = preferences.preferencesFlow.first() as UserData
            val posts = api.fetchBlogPosts(settings.blogId, state.config.initialLoadSize).first().orEmpty()
            performSuspending(database, false, true, DbQueryFunction(19))
            dao.insertAll(posts)
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
