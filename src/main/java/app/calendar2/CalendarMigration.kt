/*
 * Holds one schema step, chosen by the version argument rather than by startVersion or endVersion.
 * Its b method passes that step's SQL string to db.l.
 */
package app.calendar2

import r7.a_2

class CalendarMigration(
    startVersion: Int,
    endVersion: Int,
    private val version: Int
) : i7.a_2(startVersion, endVersion) {

    override fun b(db: a_2) {
        when (version) {
            // The NOT NULL column gets the default 'NONE', so rows that already exist receive a
            // value.
            0 -> db.l("ALTER TABLE memorable_day ADD COLUMN repeatType TEXT NOT NULL DEFAULT 'NONE'")
            1 -> {
                // Create table
                db.l("CREATE TABLE IF NOT EXISTS `badee_daily_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `used` INTEGER NOT NULL)")
            }
            2 -> db.l("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `description` TEXT, `link` TEXT, `type` TEXT, `isRead` INTEGER NOT NULL)")
            3 -> {
                // This table is created without thumbnailUrl. Any version other than 0 to 3, such
                // as 4 or 7, falls to else, which adds that column with a default.
                db.l("CREATE TABLE IF NOT EXISTS `blog_posts` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `labels` TEXT NOT NULL, `published` TEXT NOT NULL, `updated` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
            else -> db.l("ALTER TABLE `blog_posts` ADD COLUMN `thumbnailUrl` TEXT DEFAULT 0 NOT NULL")
        }
    }
}
