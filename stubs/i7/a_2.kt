// Stands in for androidx.room.migration.Migration (obfuscated i7.a_2): one schema step from
// startVersion to endVersion; b is migrate, run by the RoomDatabase stand-in (app.notify.x_2).
package i7

abstract class a_2(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun b(db: r7.a_2)
}
