// DbQueryFunction's spellings of WorkManager's model types (the stand-ins are in androidx.work).
package work

typealias WorkData = androidx.work.Data

typealias WorkState = androidx.work.WorkInfo.State

typealias Constraints = androidx.work.Constraints

typealias BackoffPolicy = androidx.work.BackoffPolicy

typealias NetworkType = androidx.work.NetworkType

typealias OutOfQuotaPolicy = androidx.work.OutOfQuotaPolicy
