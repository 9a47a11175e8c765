// The shrunk build's spelling of WorkManager's WorkInfo (androidx.work), as the work observer in
// app/calendar/main/UpdateResultHandler reads it; the stand-in is androidx.work.WorkInfo.
package l8

typealias m0_2 = androidx.work.WorkInfo

/** WorkInfo.State and Data under their shrunk names. */
typealias l0_2 = androidx.work.WorkInfo.State

typealias j_2 = androidx.work.Data
