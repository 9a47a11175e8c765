/*
 * Pages the rows of a QuerySpec's SQL as BlogPostEntity lists, with the row offset as Paging's
 * key. Each load runs a count query and a LIMIT/OFFSET query together and returns a Page with
 * itemsBefore and itemsAfter, so placeholders and jumps work. An observer on the given tables
 * invalidates the source.
 */
package app.calendar2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.notify.x_2
import app.room.QuerySpec
import org.json.JSONArray

/**
 * The blog posts of a query a page at a time, by LIMIT and OFFSET (what Room's paging source does
 * for a DAO): a write to one of the tables invalidates it, so Paging loads a fresh one.
 */
class DaoQuery(
    val query: QuerySpec,
    val dao: AlarmDao,
    val database: x_2,
    val tables: Array<String>,
) : PagingSource<Int, BlogPostEntity>() {
    private val observer = InvalidationTracker.Observer { invalidate() }

    init {
        // Once this source is built, a write to any listed table invalidates it, and the callback
        // below unregisters the observer after that.
        database.invalidationTracker.addObserver(tables, observer)
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlogPostEntity> {
        val offset = params.key ?: 0
        // A prepend asks for the loadSize items before its key.
        val start = if (params is LoadParams.Prepend) maxOf(0, offset - params.loadSize) else offset
        // For a prepend with key 30 and loadSize 20, start is 10 and limit is 20. With key 5,
        // start is 0 and limit is 5, so no row is fetched twice.
        val limit = if (params is LoadParams.Prepend) offset - start else params.loadSize
        // Both queries run in one performSuspending block, so the total and the page are read
        // together.
        val (count, rows) = performSuspending(database, true, true) { connection ->
            val count = connection.prepare("SELECT COUNT(*) FROM ( ${query.sql} )").use { stmt ->
                query.bind(stmt)
                if (stmt.step()) stmt.getLong(0).toInt() else 0
            }
            val rows = connection.prepare("SELECT * FROM ( ${query.sql} ) LIMIT ? OFFSET ?").use { stmt ->
                query.bind(stmt)
                // The page's two arguments follow the query's own.
                val arguments = query.sql.count { it == '?' }
                // With two query arguments, the limit binds at index 3 and the offset at index 4.
                stmt.bindLong(arguments + 1, limit.toLong())
                stmt.bindLong(arguments + 2, start.toLong())
                readPosts(stmt)
            }
            count to rows
        }
        // If a table changed during the read, the page is dropped and Paging loads a fresh source.
        if (invalid) return LoadResult.Invalid()
        // For example, with count 45, start 40 and 5 rows, next is 45, so nextKey is null, prevKey
        // is 40 and itemsAfter is 0.
        val next = start + rows.size
        return LoadResult.Page(
            data = rows,
            prevKey = if (start <= 0) null else start,
            nextKey = if (next >= count) null else next,
            itemsBefore = start,
            itemsAfter = maxOf(0, count - next),
        )
    }

    /**
     * Refresh resumes half an initial load before the anchor: anchor 50 with initialLoadSize 60
     * gives key 20, and anchor 10 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BlogPostEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    companion object {
        /** The blog_posts rows of a stepped statement; labels are kept as a JSON array. */
        @JvmStatic
        fun readPosts(stmt: SQLiteStatement): List<BlogPostEntity> {
            val id = getColumnIndexOrThrow(stmt, "id")
            val title = getColumnIndexOrThrow(stmt, "title")
            val content = getColumnIndexOrThrow(stmt, "content")
            val labels = getColumnIndexOrThrow(stmt, "labels")
            val published = getColumnIndexOrThrow(stmt, "published")
            val updated = getColumnIndexOrThrow(stmt, "updated")
            val thumbnailUrl = getColumnIndexOrThrow(stmt, "thumbnailUrl")
            val posts = ArrayList<BlogPostEntity>()
            while (stmt.step()) {
                // The labels column must hold JSON array text; any other value throws
                // JSONException out of the load.
                val array = JSONArray(stmt.getText(labels))
                posts += BlogPostEntity(
                    stmt.getText(id),
                    stmt.getText(title),
                    stmt.getText(content),
                    List(array.length()) { array.getString(it) },
                    stmt.getText(published),
                    stmt.getText(updated),
                    stmt.getText(thumbnailUrl),
                )
            }
            return posts
        }
    }
}
