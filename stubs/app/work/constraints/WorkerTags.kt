// WorkManager's log tag of the constraint-tracking worker under the invented name the lowered
// suspend lambda uses (app/background/BackgroundSuspendLambda's last case).
package app.work.constraints

object WorkerTags {
    const val TAG: String = "WM-ConstraintTrkngWrkr"
}
