// DatabaseQueryTask's spelling of WorkManager's WorkSpec (the stand-in is app.database.queries.WorkSpec).
package androidx.work.impl.model

typealias WorkSpec = app.database.queries.WorkSpec
