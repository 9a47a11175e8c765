package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.calendar2.AlarmDao
import app.calendar2.BlogPostEntity
import app.calendar2.CalendarTheme
import app.calendar2.NotificationDao
import app.calendar2.NotificationItem
import org.json.JSONArray

/**
 * The insert adapters of the smaller DAOs, by kind: 7 blog_posts (AlarmDao), 8 calendar_theme
 * (NoteDao), 9 notification (NotificationDao).
 */
class InsertAdapter(val kind: Int) : EntityInsertAdapter<Any>() {

    constructor(dao: AlarmDao, kind: Int) : this(kind)

    constructor(dao: NotificationDao, kind: Int) : this(kind)

    override fun createQuery(): String = when (kind) {
        // The fetch worker stores the same posts again on every run, so a known id replaces the
        // stored post instead of failing.
        7 -> "INSERT OR REPLACE INTO `blog_posts` (`id`,`title`,`content`,`labels`,`published`,`updated`,`thumbnailUrl`) VALUES (?,?,?,?,?,?,?)"
        // An index of 0 means not stored yet; nullif lets SQLite assign the id.
        8 -> "INSERT INTO `calendar_theme` (`contrast`,`brightness`,`type`,`originImg`,`croppedImg`,`isApplying`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"
        else -> "INSERT INTO `notification` (`title`,`time`,`description`,`link`,`type`,`isRead`,`id`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            7 -> {
                val post = entity as BlogPostEntity
                statement.bindText(1, post.id)
                statement.bindText(2, post.title)
                statement.bindText(3, post.content)
                // A JSON array keeps labels that contain commas apart.
                statement.bindText(4, JSONArray(post.labels).toString())
                statement.bindText(5, post.published)
                statement.bindText(6, post.updated)
                statement.bindText(7, post.thumbnailUrl)
            }
            8 -> {
                val theme = entity as CalendarTheme
                statement.bindDouble(1, theme.contrast.toDouble())
                statement.bindDouble(2, theme.brightness.toDouble())
                statement.bindText(3, theme.type)
                statement.bindText(4, theme.originImg)
                statement.bindText(5, theme.croppedImg)
                statement.bindLong(6, if (theme.isApplying) 1L else 0L)
                statement.bindLong(7, theme.index.toLong())
            }
            else -> {
                val item = entity as NotificationItem
                statement.bindText(1, item.title)
                statement.bindLong(2, AppHelper.toEpochSeconds(item.time))
                item.description?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                item.link?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                item.type?.let { statement.bindText(5, it.name) } ?: statement.bindNull(5)
                statement.bindLong(6, if (item.isRead) 1L else 0L)
                item.id?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
            }
        }
    }
}
