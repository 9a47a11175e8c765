// Invented readable spelling of androidx.sqlite.SQLiteDriver (the stand-in's interface).
package app.db

typealias DatabaseDriver = androidx.sqlite.SQLiteDriver
