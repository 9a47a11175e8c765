// Stands in for WorkManager's Room database type; the WorkManager stand-in keeps no database, so
// only the type is named (by the shrunk multi-role drawing.TaggedDelegate, kind 15).
package androidx.work.impl

abstract class WorkDatabase
