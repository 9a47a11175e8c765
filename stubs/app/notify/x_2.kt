// Stands in for androidx.room.RoomDatabase (obfuscated x_2, the name the DAOs take; the readable
// androidx.room.RoomDatabase is an alias of it). It opens the named database file with Android's
// SQLiteOpenHelper: a fresh file gets the generated subclass's tables, an older version runs the
// registered migrations one step after another (a missing step is an error, as in Room), and the
// migrated schema must equal the one the subclass creates. Its Builder is reached through
// t2.c_2.o, as the app calls it.
package app.notify

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.AndroidSQLiteConnection
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

abstract class x_2 {
    val invalidationTracker = InvalidationTracker()

    /** Room's marker of a transaction's thread (shrunk i); the stand-in's transactions hold their own lock. */
    @JvmField
    val i = ThreadLocal<Any?>()

    private lateinit var helper: SQLiteOpenHelper
    private lateinit var delegate: RoomOpenDelegate

    /** Supplied by the generated subclass: schema version, identity hash and tables. */
    protected abstract fun createOpenDelegate(): RoomOpenDelegate

    internal fun init(context: Context, name: String?, migrations: List<i7.a_2>) {
        delegate = createOpenDelegate()
        helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                delegate.createAllTables(connectionOf(db))
                writeIdentityHash(db)
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                for (migration in migrationPath(migrations, oldVersion, newVersion)) {
                    migration.b(r7.a_2(db))
                }
                validateSchema(db)
                writeIdentityHash(db)
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
            }

            override fun onOpen(db: SQLiteDatabase) {
                val stored = readIdentityHash(db)
                if (stored == null) {
                    validateSchema(db)
                    writeIdentityHash(db)
                } else {
                    check(stored == delegate.identityHash) {
                        "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number."
                    }
                }
            }
        }
        // Opening now makes a missing migration fail at build time rather than on first query.
        helper.writableDatabase
    }

    private fun connectionOf(db: SQLiteDatabase): SQLiteConnection = AndroidSQLiteConnection(db, invalidationTracker)

    /** Runs [block] on the connection, inside a transaction when asked; flows see committed writes. */
    internal fun <R> perform(inTransaction: Boolean, block: (SQLiteConnection) -> R): R {
        val db = helper.writableDatabase
        val connection = connectionOf(db)
        if (!inTransaction) {
            val result = block(connection)
            if (!db.inTransaction()) invalidationTracker.commit()
            return result
        }
        db.beginTransaction()
        var ok = false
        try {
            val result = block(connection)
            db.setTransactionSuccessful()
            ok = true
            return result
        } finally {
            db.endTransaction()
            if (!db.inTransaction()) {
                if (ok) invalidationTracker.commit() else invalidationTracker.rollback()
            }
        }
    }

    fun close() = helper.close()

    /**
     * Room's useConnection as the shrunk code spells it (s, coroutine/dispatch/SuspendBody kind 1):
     * the stand-in runs its queries through perform on its own connection and lends out none.
     */
    fun s(isReadOnly: Boolean, block: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        throw UnsupportedOperationException("The Room stand-in lends out no pooled connections")

    private fun readIdentityHash(db: SQLiteDatabase): String? {
        db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'", null).use {
            if (!it.moveToFirst()) return null
        }
        db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null).use {
            return if (it.moveToFirst()) it.getString(0) else null
        }
    }

    private fun writeIdentityHash(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)", arrayOf(delegate.identityHash))
    }

    // Compares every table the delegate creates with the one the migrations left behind.
    private fun validateSchema(db: SQLiteDatabase) {
        val expected = SQLiteDatabase.create(null)
        try {
            delegate.createAllTables(AndroidSQLiteConnection(expected, InvalidationTracker()))
            for (table in tablesOf(expected)) {
                val want = columnsOf(expected, table)
                val found = columnsOf(db, table)
                check(want == found) {
                    "Migration didn't properly handle: $table.\n Expected: $want\n Found: $found"
                }
            }
        } finally {
            expected.close()
        }
    }

    private fun tablesOf(db: SQLiteDatabase): List<String> =
        db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'",
            null,
        ).use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }

    // name, declared type, NOT NULL and primary-key position of each column, in name order.
    private fun columnsOf(db: SQLiteDatabase, table: String): List<String> =
        db.rawQuery("PRAGMA table_info(`$table`)", null).use { c ->
            buildList {
                while (c.moveToNext()) {
                    add("${c.getString(1)} ${c.getString(2).uppercase()} notNull=${c.getInt(3) != 0} pk=${c.getInt(5)}")
                }
            }.sorted()
        }

    /** Room.databaseBuilder's builder; a and b are the names the app calls it by. */
    class Builder<T : x_2> internal constructor(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String?,
    ) {
        private val migrations = ArrayList<i7.a_2>()

        /** addMigrations */
        fun a(vararg migrations: i7.a_2): Builder<T> {
            this.migrations += migrations
            return this
        }

        /** build: the generated subclass is found by name, as Room does. */
        fun b(): T {
            @Suppress("UNCHECKED_CAST")
            val impl = Class.forName(klass.name + "_Impl").getDeclaredConstructor().newInstance() as T
            impl.init(context.applicationContext ?: context, name, migrations.toList())
            return impl
        }
    }

    private companion object {
        // Room's rule: from each version take the migration that reaches furthest toward the
        // target, and fail when a step is missing.
        fun migrationPath(migrations: List<i7.a_2>, from: Int, to: Int): List<i7.a_2> {
            val path = ArrayList<i7.a_2>()
            var current = from
            while (current < to) {
                val next = migrations
                    .filter { it.startVersion == current && it.endVersion in (current + 1)..to }
                    .maxByOrNull { it.endVersion }
                    ?: throw IllegalStateException(
                        "A migration from $current to $to was required but not found. Please provide the necessary Migration path."
                    )
                path += next
                current = next.endVersion
            }
            return path
        }
    }
}
