// Alias of the Room database class: the one stand-in is app.notify.x_2 (the name the DAOs use).
package androidx.room

typealias RoomDatabase = app.notify.x_2
