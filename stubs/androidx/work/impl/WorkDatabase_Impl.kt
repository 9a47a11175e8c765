// Stands in for WorkManager's generated Room database class. This app keeps no WorkManager
// database (the WorkManager stand-in holds its requests in memory); only the type is named, by the
// lazy DAO initializer that R8 merged into app.navigation.ScreenSerializerFactory.
package androidx.work.impl

class WorkDatabase_Impl : WorkDatabase()
