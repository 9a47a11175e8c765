// Stands in for the WorkManager DAO that WorkDatabase_Impl creates lazily (shrunk name t8.f_2,
// built as t8.f_2(0) by case 24 of app.navigation.ScreenSerializerFactory). Nothing in this app
// reads it: the WorkManager stand-in keeps its requests in memory.
package t8

class f_2(@Suppress("UNUSED_PARAMETER") variant: Int)
