// Stands in for androidx.sqlite.SQLiteDriver (sqlite 2.5): opens a connection to a database file
// (":memory:" for an in-memory one). app/dispatch/SwitchTask kind 15 opens one; no driver is made
// here (the Room stand-in opens Android's SQLiteDatabase itself).
package androidx.sqlite

interface SQLiteDriver {
    fun open(fileName: String): SQLiteConnection
}
