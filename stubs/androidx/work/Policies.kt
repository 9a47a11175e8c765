// Stands in for work-runtime's request policies (androidx.work): the network a request needs, how a
// retried request backs off, and what an expedited request does without quota. The workspec table
// stores each as its ordinal (see util.MathUtils's converters).
package androidx.work

enum class NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED,
}

enum class BackoffPolicy {
    EXPONENTIAL,
    LINEAR,
}

enum class OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST,
}
