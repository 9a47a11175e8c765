/*
 * Bundles thirty unrelated behaviours behind one integer switch: DbQueryFunction is a one-argument
 * function whose invoke picks a branch by kind, and each branch casts its argument to the type
 * that branch needs. Most branches take a SQLiteConnection, prepare one SQL statement over the
 * workspec, WorkProgress, badee_daily_usage, blog_posts, calendar_theme or memorable_day tables,
 * bind any parameters, resolve column positions, step through the rows into entity objects or
 * counts, and close the statement on the way out. The other branches log, build a banner ad view,
 * return animation specs, create a HomeViewModel or walk navigation parents. Two private top-level
 * helpers, loadEnqueuedWork and createAdView, serve kinds 6 and 15, and no state is shared beyond
 * the kind fixed at construction.
 */
package app.database.queries

import app.ui.BannerAdListener
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.calendar2.BadeeDailyUsage
import app.calendar2.CalendarTheme
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayDao
import app.model.DayMarker
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import factory.SequenceFactory
import home.HomeViewModel
import java.time.LocalDateTime
import java.util.ArrayList
import timber.log.Timber
import network.NetworkRequestCompat
import reminder.ActionHolder
import reminder.AdType
import util.MathUtils
import work.BackoffPolicy
import work.Constraints
import work.NetworkType
import work.OutOfQuotaPolicy
import work.WorkData
import work.WorkState

/**
 * Reads at most 200 workspec rows whose state column is 0, oldest last_enqueue_time first, and
 * maps each row to a WorkSpec. The argument must be a SQLiteConnection or the cast throws
 * ClassCastException before any SQL runs. It returns an empty list, never null, when no row
 * matches. The row mapping here is repeated word for word in kinds 1, 2 and 3 of
 * DbQueryFunction.invoke, so a change to the WorkSpec or Constraints constructors or to the
 * workspec columns has to be made in all four places.
 */
private fun loadEnqueuedWork(_connection: Any?): ArrayList<WorkSpec> {
    // ORDER BY without a direction sorts ascending, so the smallest last_enqueue_time comes first.
    // The row cap is a ? placeholder filled by a bound value rather than written into the SQL
    // text, so the statement text stays the same whatever limit is used.
    val _sql = "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?"; return run {
        val _stmt: SQLiteStatement =
            (_connection as SQLiteConnection).prepare(_sql)
        try {
            // SQLite parameter positions count from 1, so the single ? in the statement is
            // position 1; binding at 0 would be outside the valid range.
            var _argIndex = 1
            // The cap is fixed at 200. With 350 matching rows, only the 200 with the smallest
            // last_enqueue_time come back, and the other 150 are left for a later call.
            val _tmpDesiredLimit: Long = 200L
            _stmt.bindLong(_argIndex, _tmpDesiredLimit)
            // Each column position is resolved by name once, before the first step, so the loop
            // below reads by integer index and does not depend on the order in which SELECT *
            // lists the columns. Every name looked up here must exist in the workspec table as the
            // statement sees it.
            val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfState: Int = MathUtils.getColumnIndexOrThrow(_stmt, "state")
            val _columnIndexOfWorkerClassName: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "worker_class_name")
            val _columnIndexOfInputMergerClassName: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "input_merger_class_name")
            val _columnIndexOfInput: Int = MathUtils.getColumnIndexOrThrow(_stmt, "input")
            val _columnIndexOfOutput: Int = MathUtils.getColumnIndexOrThrow(_stmt, "output")
            val _columnIndexOfInitialDelay: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "initial_delay")
            val _columnIndexOfIntervalDuration: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "interval_duration")
            val _columnIndexOfFlexDuration: Int = MathUtils.getColumnIndexOrThrow(_stmt, "flex_duration")
            val _columnIndexOfRunAttemptCount: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "run_attempt_count")
            val _columnIndexOfBackoffPolicy: Int = MathUtils.getColumnIndexOrThrow(_stmt, "backoff_policy")
            val _columnIndexOfBackoffDelayDuration: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
            val _columnIndexOfLastEnqueueTime: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "last_enqueue_time")
            val _columnIndexOfMinimumRetentionDuration: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
            val _columnIndexOfScheduleRequestedAt: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "schedule_requested_at")
            val _columnIndexOfRunInForeground: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "run_in_foreground")
            val _columnIndexOfOutOfQuotaPolicy: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
            val _columnIndexOfPeriodCount: Int = MathUtils.getColumnIndexOrThrow(_stmt, "period_count")
            val _columnIndexOfGeneration: Int = MathUtils.getColumnIndexOrThrow(_stmt, "generation")
            val _columnIndexOfNextScheduleTimeOverride: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
            val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
            val _columnIndexOfStopReason: Int = MathUtils.getColumnIndexOrThrow(_stmt, "stop_reason")
            val _columnIndexOfTraceTag: Int = MathUtils.getColumnIndexOrThrow(_stmt, "trace_tag")
            val _columnIndexOfBackoffOnSystemInterruptions: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
            val _columnIndexOfRequiredNetworkType: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "required_network_type")
            val _columnIndexOfRequiredNetworkRequest: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "required_network_request")
            val _columnIndexOfRequiresCharging: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "requires_charging")
            val _columnIndexOfRequiresDeviceIdle: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "requires_device_idle")
            val _columnIndexOfRequiresBatteryNotLow: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
            val _columnIndexOfRequiresStorageNotLow: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
            val _columnIndexOfTriggerContentUpdateDelay: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
            val _columnIndexOfTriggerMaxContentDelay: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
            val _columnIndexOfContentUriTriggers: Int =
                MathUtils.getColumnIndexOrThrow(_stmt, "content_uri_triggers")
            // The list starts empty and only grows inside the loop, so a query that matches
            // nothing yields an empty list.
            val _result: ArrayList<WorkSpec> = ArrayList<WorkSpec>()
            // Each step moves to the next row and returns false once no rows remain; a prepared
            // statement is read in a single forward pass, so every column of a row must be read
            // before the next step.
            while (_stmt.step()) {
                val _item: WorkSpec
                val _tmpId: String
                // The id is read without a NULL check, unlike trace_tag and
                // backoff_on_system_interruptions below, so the mapping treats id as always
                // present.
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpState: WorkState
                // The state is stored as an integer and turned into a WorkState by
                // MathUtils.intToState. getLong followed by toInt keeps only the low 32 bits, so
                // values inside the Int range pass unchanged, while 4294967297 would come out as
                // 1.
                _tmpState = MathUtils.intToState(_stmt.getLong(_columnIndexOfState).toInt())
                val _tmpWorkerClassName: String
                _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                val _tmpInputMergerClassName: String
                _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                val _tmpInput: WorkData
                // Input and output are stored as blobs and each is decoded into a WorkData by
                // SequenceFactory.fromByteArray, one call per row and per column.
                _tmpInput =
                    SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                val _tmpOutput: WorkData
                _tmpOutput =
                    SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                val _tmpInitialDelay: Long
                _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                val _tmpIntervalDuration: Long
                _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                val _tmpFlexDuration: Long
                _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                val _tmpRunAttemptCount: Int
                // The attempt count is narrowed from Long to Int with the same low-32-bit rule as
                // the state column.
                _tmpRunAttemptCount =
                    _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                val _tmpBackoffPolicy: BackoffPolicy
                // The backoff policy, like the state, is kept as an integer in the table and
                // mapped to its enum by MathUtils.intToBackoffPolicy.
                _tmpBackoffPolicy =
                    MathUtils.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                val _tmpBackoffDelayDuration: Long
                _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                val _tmpLastEnqueueTime: Long
                _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                val _tmpMinimumRetentionDuration: Long
                _tmpMinimumRetentionDuration =
                    _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                val _tmpScheduleRequestedAt: Long
                _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                val _tmpRunInForeground: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                // Flags are stored as integers and any non-zero value counts as true, so 1 and 2
                // both give true and only 0 gives false.
                _tmpRunInForeground = _tmp != 0
                val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                _tmpOutOfQuotaPolicy =
                    MathUtils.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                val _tmpPeriodCount: Int
                _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                val _tmpGeneration: Int
                _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                val _tmpNextScheduleTimeOverride: Long
                _tmpNextScheduleTimeOverride =
                    _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                val _tmpNextScheduleTimeOverrideGeneration: Int
                _tmpNextScheduleTimeOverrideGeneration =
                    _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                val _tmpStopReason: Int
                _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                val _tmpTraceTag: String?
                if (_stmt.isNull(_columnIndexOfTraceTag)) {
                    _tmpTraceTag = null
                } else {
                    _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                }
                val _tmpBackoffOnSystemInterruptions: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                }
                // The safe-call let only runs the comparison for a present value, so null passes
                // straight through; for example 0 gives false and 1 gives true.
                _tmpBackoffOnSystemInterruptions = _tmp_1?.let { it != 0 }
                val _tmpRequiredNetworkType: NetworkType
                // The required network type integer goes through MathUtils.intToNetworkType, while
                // the network request is a separate blob decoded by MathUtils.toNetworkRequest;
                // both end up inside the same Constraints.
                _tmpRequiredNetworkType = MathUtils.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                _tmpRequiredNetworkRequestCompat =
                    MathUtils.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                val _tmpRequiresCharging: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                // requires_charging, requires_device_idle, requires_battery_not_low and
                // requires_storage_not_low all use the non-zero-is-true rule, one temporary each.
                _tmpRequiresCharging = _tmp_2 != 0
                val _tmpRequiresDeviceIdle: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                _tmpRequiresDeviceIdle = _tmp_3 != 0
                val _tmpRequiresBatteryNotLow: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                _tmpRequiresBatteryNotLow = _tmp_4 != 0
                val _tmpRequiresStorageNotLow: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                _tmpRequiresStorageNotLow = _tmp_5 != 0
                val _tmpTriggerContentUpdateDelay: Long
                _tmpTriggerContentUpdateDelay =
                    _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                val _tmpTriggerMaxContentDelay: Long
                _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                // content_uri_triggers is a blob decoded into a set of triggers by
                // MathUtils.byteArrayToSetOfTriggers; kinds 3 and 4 filter rows on the byte length
                // of this same blob.
                val _tmpContentUriTriggers =
                    MathUtils.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                val _tmpConstraints: Constraints
                // Constraints takes its nine values by position, and four of them are Booleans and
                // two are Longs in a row, so swapping two of the same type would compile and
                // silently mix up the flags or delays.
                _tmpConstraints =
                    Constraints(_tmpRequiredNetworkRequestCompat,
                        _tmpRequiredNetworkType,
                        _tmpRequiresCharging,
                        _tmpRequiresDeviceIdle,
                        _tmpRequiresBatteryNotLow,
                        _tmpRequiresStorageNotLow,
                        _tmpTriggerContentUpdateDelay,
                        _tmpTriggerMaxContentDelay,
                        _tmpContentUriTriggers)
                // WorkSpec receives all 25 values by position, with the constraint columns already
                // folded into one Constraints object as the tenth argument; several neighbouring
                // arguments share the type Long or Int, so their order has to match the
                // constructor exactly.
                _item = WorkSpec(_tmpId,
                    _tmpState,
                    _tmpWorkerClassName,
                    _tmpInputMergerClassName,
                    _tmpInput,
                    _tmpOutput,
                    _tmpInitialDelay,
                    _tmpIntervalDuration,
                    _tmpFlexDuration,
                    _tmpConstraints,
                    _tmpRunAttemptCount,
                    _tmpBackoffPolicy,
                    _tmpBackoffDelayDuration,
                    _tmpLastEnqueueTime,
                    _tmpMinimumRetentionDuration,
                    _tmpScheduleRequestedAt,
                    _tmpRunInForeground,
                    _tmpOutOfQuotaPolicy,
                    _tmpPeriodCount,
                    _tmpGeneration,
                    _tmpNextScheduleTimeOverride,
                    _tmpNextScheduleTimeOverrideGeneration,
                    _tmpStopReason,
                    _tmpTraceTag,
                    _tmpBackoffOnSystemInterruptions)
                // Rows are appended in the order step returns them, so the list keeps the
                // ascending last_enqueue_time order of the query.
                _result.add(_item)
            }
            // The try block's last expression is the value of run, which the function then
            // returns.
            _result
        } finally {
            // Closing in finally runs whether the loop finishes or a decode call throws part way
            // through; in the throwing case the partly built list is dropped and the exception
            // propagates.
            _stmt.close()
        }
    }
}

/**
 * Builds a banner ad view for the Context passed in, sized to the full parent width and a fixed
 * height, requests an ad into it and hands the view back to the caller. Passing anything other
 * than a Context throws ClassCastException on the first line.
 */
private fun createAdView(arg: Any?): Any {
    val context = arg as Context
    val logger: Timber.Forest = Timber.Forest
    // Timber's tag applies only to the very next log call on the same thread, so it has to sit
    // directly before the d call for the message to carry the ads tag.
    logger.tag("ads")
    logger.d("Unity ads creating view")
    // Banner AD
    val bannerAd = MaxAdView("YOUR_AD_UNIT_ID", context)
    // The listener is attached before loadAd, so it is already in place when the load reports its
    // result.
    bannerAd.setListener(
        BannerAdListener(13)
    )
    // The height is 50 density-independent pixels converted to device pixels; on a screen with
    // density 2.0 that is 100 px, and on 3.0 it is 150 px. The round trip through Double and back
    // to Int leaves an integer value unchanged.
    val heightPx: Double = AppLovinSdkUtils.dpToPx(context, 50).toDouble()
    // Width follows the parent with MATCH_PARENT while the height stays fixed at the converted
    // value computed above.
    bannerAd.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        heightPx.toInt()
    )

    // Load the ad
    bannerAd.loadAd()
    // The view is returned straight after the load request without being attached to any parent,
    // so placing it in a layout is left to the caller.
    return bannerAd
}


/**
 * Function object whose behaviour is selected by [kind]: Room queries,
 * ad callbacks, animation specs and navigation helpers.
 */
class DbQueryFunction(
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Passes only kind on to the primary constructor, so an instance built this way behaves
     * exactly like one built from kind alone.
     */
    constructor(
        kind: Int,
        dao: MemorableDayDao
    ) : this(kind) {
        when (kind) {
            28 -> {
            }

            else -> {
                AdType.NOTE
            }
        }
        AdType.NOTE
    }

    /**
     * Takes an extra first argument and forwards only kind, so the branch taken by invoke depends
     * on kind and nothing else.
     */
    constructor(
        params: Any?,
        kind: Int
    ) : this(kind)

    /**
     * Runs the branch chosen by kind with arg cast to what that branch needs: a SQLiteConnection
     * for the database kinds, a Context for 15, CreationExtras for 11, a NavDestination for 12 to
     * 14 and a LocalDateTime for 25, while kinds 8, 9, 10 and 16 ignore arg. Any kind outside 0 to
     * 28, negative values included, falls through to the memorable_day marker query in the last
     * branch. A wrong argument type fails with ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        // The value of the when expression is what invoke returns; the branches written as return
        // run leave invoke directly with the same value, so both forms give the caller the same
        // result.
        return when (kind) {
            // Kind 0 removes every row of WorkProgress, as the DELETE has no WHERE clause.
            0 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("DELETE FROM WorkProgress")
                try {
                    // A DELETE produces no result rows, so a single step is enough to execute it,
                    // and its return value is not needed.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Returns Unit so the branch still yields a value for the when expression.
                Unit
            }

            // Kind 1 returns every workspec row with state 0 whose schedule_requested_at is
            // anything other than -1, mapped exactly as in loadEnqueuedWork.
            1 -> {
                val _connection = arg as SQLiteConnection
                // There is no ORDER BY and no LIMIT, so every matching row is returned and callers
                // should not depend on the order of the list.
                val _sql =
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        // Column positions are resolved once by name before the loop, as in
                        // loadEnqueuedWork, so the per-row reads below use plain integers.
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfState: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "state")
                        val _columnIndexOfWorkerClassName: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "worker_class_name")
                        val _columnIndexOfInputMergerClassName: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                        val _columnIndexOfInput: Int = MathUtils.getColumnIndexOrThrow(_stmt, "input")
                        val _columnIndexOfOutput: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "output")
                        val _columnIndexOfInitialDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "initial_delay")
                        val _columnIndexOfIntervalDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "interval_duration")
                        val _columnIndexOfFlexDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "flex_duration")
                        val _columnIndexOfRunAttemptCount: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "run_attempt_count")
                        val _columnIndexOfBackoffPolicy: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_policy")
                        val _columnIndexOfBackoffDelayDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                        val _columnIndexOfLastEnqueueTime: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                        val _columnIndexOfMinimumRetentionDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                        val _columnIndexOfScheduleRequestedAt: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                        val _columnIndexOfRunInForeground: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "run_in_foreground")
                        val _columnIndexOfOutOfQuotaPolicy: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                        val _columnIndexOfPeriodCount: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "period_count")
                        val _columnIndexOfGeneration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "generation")
                        val _columnIndexOfNextScheduleTimeOverride: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                        val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                        val _columnIndexOfStopReason: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "stop_reason")
                        val _columnIndexOfTraceTag: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trace_tag")
                        val _columnIndexOfBackoffOnSystemInterruptions: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                        val _columnIndexOfRequiredNetworkType: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "required_network_type")
                        val _columnIndexOfRequiredNetworkRequest: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "required_network_request")
                        val _columnIndexOfRequiresCharging: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_charging")
                        val _columnIndexOfRequiresDeviceIdle: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_device_idle")
                        val _columnIndexOfRequiresBatteryNotLow: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                        val _columnIndexOfRequiresStorageNotLow: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                        val _columnIndexOfTriggerContentUpdateDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                        val _columnIndexOfTriggerMaxContentDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                        val _columnIndexOfContentUriTriggers: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                        val _result: ArrayList<WorkSpec> =
                            ArrayList<WorkSpec>()
                        // Each pass maps one row; an empty match leaves the list empty and returns
                        // it as such.
                        while (_stmt.step()) {
                            val _item: WorkSpec
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfId)
                            val _tmpState: WorkState
                            _tmpState =
                                MathUtils.intToState(_stmt.getLong(_columnIndexOfState)
                                    .toInt())
                            val _tmpWorkerClassName: String
                            _tmpWorkerClassName =
                                _stmt.getText(_columnIndexOfWorkerClassName)
                            val _tmpInputMergerClassName: String
                            _tmpInputMergerClassName =
                                _stmt.getText(_columnIndexOfInputMergerClassName)
                            val _tmpInput: WorkData
                            _tmpInput =
                                SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                            val _tmpOutput: WorkData
                            _tmpOutput =
                                SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                            val _tmpInitialDelay: Long
                            _tmpInitialDelay =
                                _stmt.getLong(_columnIndexOfInitialDelay)
                            val _tmpIntervalDuration: Long
                            _tmpIntervalDuration =
                                _stmt.getLong(_columnIndexOfIntervalDuration)
                            val _tmpFlexDuration: Long
                            _tmpFlexDuration =
                                _stmt.getLong(_columnIndexOfFlexDuration)
                            val _tmpRunAttemptCount: Int
                            _tmpRunAttemptCount =
                                _stmt.getLong(_columnIndexOfRunAttemptCount)
                                    .toInt()
                            val _tmpBackoffPolicy: BackoffPolicy
                            _tmpBackoffPolicy =
                                MathUtils.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy)
                                    .toInt())
                            val _tmpBackoffDelayDuration: Long
                            _tmpBackoffDelayDuration =
                                _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                            val _tmpLastEnqueueTime: Long
                            _tmpLastEnqueueTime =
                                _stmt.getLong(_columnIndexOfLastEnqueueTime)
                            val _tmpMinimumRetentionDuration: Long
                            _tmpMinimumRetentionDuration =
                                _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                            val _tmpScheduleRequestedAt: Long
                            _tmpScheduleRequestedAt =
                                _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                            val _tmpRunInForeground: Boolean
                            val _tmp: Int
                            _tmp =
                                _stmt.getLong(_columnIndexOfRunInForeground)
                                    .toInt()
                            _tmpRunInForeground = _tmp != 0
                            val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                            _tmpOutOfQuotaPolicy =
                                MathUtils.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy)
                                    .toInt())
                            val _tmpPeriodCount: Int
                            _tmpPeriodCount =
                                _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                            val _tmpGeneration: Int
                            _tmpGeneration =
                                _stmt.getLong(_columnIndexOfGeneration).toInt()
                            val _tmpNextScheduleTimeOverride: Long
                            _tmpNextScheduleTimeOverride =
                                _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                            val _tmpNextScheduleTimeOverrideGeneration: Int
                            _tmpNextScheduleTimeOverrideGeneration =
                                _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration)
                                    .toInt()
                            val _tmpStopReason: Int
                            _tmpStopReason =
                                _stmt.getLong(_columnIndexOfStopReason).toInt()
                            val _tmpTraceTag: String?
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null
                            } else {
                                _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                            }
                            val _tmpBackoffOnSystemInterruptions: Boolean?
                            val _tmp_1: Int?
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 =
                                    _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions)
                                        .toInt()
                            }
                            // Same three-state rule as in loadEnqueuedWork: NULL stays null, 0 is
                            // false and any other integer is true.
                            _tmpBackoffOnSystemInterruptions =
                                _tmp_1?.let { it != 0 }
                            val _tmpRequiredNetworkType: NetworkType
                            _tmpRequiredNetworkType =
                                MathUtils.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType)
                                    .toInt())
                            val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                            _tmpRequiredNetworkRequestCompat =
                                MathUtils.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                            val _tmpRequiresCharging: Boolean
                            val _tmp_2: Int
                            _tmp_2 =
                                _stmt.getLong(_columnIndexOfRequiresCharging)
                                    .toInt()
                            _tmpRequiresCharging = _tmp_2 != 0
                            val _tmpRequiresDeviceIdle: Boolean
                            val _tmp_3: Int
                            _tmp_3 =
                                _stmt.getLong(_columnIndexOfRequiresDeviceIdle)
                                    .toInt()
                            _tmpRequiresDeviceIdle = _tmp_3 != 0
                            val _tmpRequiresBatteryNotLow: Boolean
                            val _tmp_4: Int
                            _tmp_4 =
                                _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)
                                    .toInt()
                            _tmpRequiresBatteryNotLow = _tmp_4 != 0
                            val _tmpRequiresStorageNotLow: Boolean
                            val _tmp_5: Int
                            _tmp_5 =
                                _stmt.getLong(_columnIndexOfRequiresStorageNotLow)
                                    .toInt()
                            _tmpRequiresStorageNotLow = _tmp_5 != 0
                            val _tmpTriggerContentUpdateDelay: Long
                            _tmpTriggerContentUpdateDelay =
                                _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                            val _tmpTriggerMaxContentDelay: Long
                            _tmpTriggerMaxContentDelay =
                                _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                            val _tmpContentUriTriggers =
                                MathUtils.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                            val _tmpConstraints: Constraints
                            _tmpConstraints =
                                Constraints(_tmpRequiredNetworkRequestCompat,
                                    _tmpRequiredNetworkType,
                                    _tmpRequiresCharging,
                                    _tmpRequiresDeviceIdle,
                                    _tmpRequiresBatteryNotLow,
                                    _tmpRequiresStorageNotLow,
                                    _tmpTriggerContentUpdateDelay,
                                    _tmpTriggerMaxContentDelay,
                                    _tmpContentUriTriggers)
                            // Same 25 positional arguments as in loadEnqueuedWork; this copy has
                            // to stay in step with that one and with kinds 2 and 3.
                            _item = WorkSpec(_tmpId,
                                _tmpState,
                                _tmpWorkerClassName,
                                _tmpInputMergerClassName,
                                _tmpInput,
                                _tmpOutput,
                                _tmpInitialDelay,
                                _tmpIntervalDuration,
                                _tmpFlexDuration,
                                _tmpConstraints,
                                _tmpRunAttemptCount,
                                _tmpBackoffPolicy,
                                _tmpBackoffDelayDuration,
                                _tmpLastEnqueueTime,
                                _tmpMinimumRetentionDuration,
                                _tmpScheduleRequestedAt,
                                _tmpRunInForeground,
                                _tmpOutOfQuotaPolicy,
                                _tmpPeriodCount,
                                _tmpGeneration,
                                _tmpNextScheduleTimeOverride,
                                _tmpNextScheduleTimeOverrideGeneration,
                                _tmpStopReason,
                                _tmpTraceTag,
                                _tmpBackoffOnSystemInterruptions)
                            _result.add(_item)
                        }
                        // The filled list, in the order SQLite returned the rows, becomes the
                        // result of run and therefore of invoke.
                        _result
                    } finally {
                        // The statement is closed on every path, including a decode that throws
                        // mid-loop.
                        _stmt.close()
                    }
                }
            }

            // Kind 2 returns every workspec row whose state column is 1, with no limit and no
            // ordering, using the same row mapping as kind 1.
            2 -> {
                val _connection = arg as SQLiteConnection
                // Only the state column is filtered on; schedule_requested_at and
                // content_uri_triggers play no part in this selection.
                val _sql = "SELECT * FROM workspec WHERE state=1"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfState: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "state")
                        val _columnIndexOfWorkerClassName: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "worker_class_name")
                        val _columnIndexOfInputMergerClassName: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                        val _columnIndexOfInput: Int = MathUtils.getColumnIndexOrThrow(_stmt, "input")
                        val _columnIndexOfOutput: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "output")
                        val _columnIndexOfInitialDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "initial_delay")
                        val _columnIndexOfIntervalDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "interval_duration")
                        val _columnIndexOfFlexDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "flex_duration")
                        val _columnIndexOfRunAttemptCount: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "run_attempt_count")
                        val _columnIndexOfBackoffPolicy: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_policy")
                        val _columnIndexOfBackoffDelayDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                        val _columnIndexOfLastEnqueueTime: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                        val _columnIndexOfMinimumRetentionDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                        val _columnIndexOfScheduleRequestedAt: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                        val _columnIndexOfRunInForeground: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "run_in_foreground")
                        val _columnIndexOfOutOfQuotaPolicy: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                        val _columnIndexOfPeriodCount: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "period_count")
                        val _columnIndexOfGeneration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "generation")
                        val _columnIndexOfNextScheduleTimeOverride: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                        val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                        val _columnIndexOfStopReason: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "stop_reason")
                        val _columnIndexOfTraceTag: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trace_tag")
                        val _columnIndexOfBackoffOnSystemInterruptions: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                        val _columnIndexOfRequiredNetworkType: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "required_network_type")
                        val _columnIndexOfRequiredNetworkRequest: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "required_network_request")
                        val _columnIndexOfRequiresCharging: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_charging")
                        val _columnIndexOfRequiresDeviceIdle: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_device_idle")
                        val _columnIndexOfRequiresBatteryNotLow: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                        val _columnIndexOfRequiresStorageNotLow: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                        val _columnIndexOfTriggerContentUpdateDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                        val _columnIndexOfTriggerMaxContentDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                        val _columnIndexOfContentUriTriggers: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                        val _result: ArrayList<WorkSpec> =
                            ArrayList<WorkSpec>()
                        // One WorkSpec per matching row, built field by field in the same order as
                        // the other workspec branches.
                        while (_stmt.step()) {
                            val _item: WorkSpec
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfId)
                            val _tmpState: WorkState
                            _tmpState =
                                MathUtils.intToState(_stmt.getLong(_columnIndexOfState)
                                    .toInt())
                            val _tmpWorkerClassName: String
                            _tmpWorkerClassName =
                                _stmt.getText(_columnIndexOfWorkerClassName)
                            val _tmpInputMergerClassName: String
                            _tmpInputMergerClassName =
                                _stmt.getText(_columnIndexOfInputMergerClassName)
                            val _tmpInput: WorkData
                            _tmpInput =
                                SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                            val _tmpOutput: WorkData
                            _tmpOutput =
                                SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                            val _tmpInitialDelay: Long
                            _tmpInitialDelay =
                                _stmt.getLong(_columnIndexOfInitialDelay)
                            val _tmpIntervalDuration: Long
                            _tmpIntervalDuration =
                                _stmt.getLong(_columnIndexOfIntervalDuration)
                            val _tmpFlexDuration: Long
                            _tmpFlexDuration =
                                _stmt.getLong(_columnIndexOfFlexDuration)
                            val _tmpRunAttemptCount: Int
                            _tmpRunAttemptCount =
                                _stmt.getLong(_columnIndexOfRunAttemptCount)
                                    .toInt()
                            val _tmpBackoffPolicy: BackoffPolicy
                            _tmpBackoffPolicy =
                                MathUtils.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy)
                                    .toInt())
                            val _tmpBackoffDelayDuration: Long
                            _tmpBackoffDelayDuration =
                                _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                            val _tmpLastEnqueueTime: Long
                            _tmpLastEnqueueTime =
                                _stmt.getLong(_columnIndexOfLastEnqueueTime)
                            val _tmpMinimumRetentionDuration: Long
                            _tmpMinimumRetentionDuration =
                                _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                            val _tmpScheduleRequestedAt: Long
                            _tmpScheduleRequestedAt =
                                _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                            val _tmpRunInForeground: Boolean
                            val _tmp: Int
                            _tmp =
                                _stmt.getLong(_columnIndexOfRunInForeground)
                                    .toInt()
                            _tmpRunInForeground = _tmp != 0
                            val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                            _tmpOutOfQuotaPolicy =
                                MathUtils.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy)
                                    .toInt())
                            val _tmpPeriodCount: Int
                            _tmpPeriodCount =
                                _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                            val _tmpGeneration: Int
                            _tmpGeneration =
                                _stmt.getLong(_columnIndexOfGeneration).toInt()
                            val _tmpNextScheduleTimeOverride: Long
                            _tmpNextScheduleTimeOverride =
                                _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                            val _tmpNextScheduleTimeOverrideGeneration: Int
                            _tmpNextScheduleTimeOverrideGeneration =
                                _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration)
                                    .toInt()
                            val _tmpStopReason: Int
                            _tmpStopReason =
                                _stmt.getLong(_columnIndexOfStopReason).toInt()
                            val _tmpTraceTag: String?
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null
                            } else {
                                _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                            }
                            val _tmpBackoffOnSystemInterruptions: Boolean?
                            val _tmp_1: Int?
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 =
                                    _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions)
                                        .toInt()
                            }
                            // A NULL in backoff_on_system_interruptions reaches the WorkSpec as
                            // null rather than false.
                            _tmpBackoffOnSystemInterruptions =
                                _tmp_1?.let { it != 0 }
                            val _tmpRequiredNetworkType: NetworkType
                            _tmpRequiredNetworkType =
                                MathUtils.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType)
                                    .toInt())
                            val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                            _tmpRequiredNetworkRequestCompat =
                                MathUtils.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                            val _tmpRequiresCharging: Boolean
                            val _tmp_2: Int
                            _tmp_2 =
                                _stmt.getLong(_columnIndexOfRequiresCharging)
                                    .toInt()
                            _tmpRequiresCharging = _tmp_2 != 0
                            val _tmpRequiresDeviceIdle: Boolean
                            val _tmp_3: Int
                            _tmp_3 =
                                _stmt.getLong(_columnIndexOfRequiresDeviceIdle)
                                    .toInt()
                            _tmpRequiresDeviceIdle = _tmp_3 != 0
                            val _tmpRequiresBatteryNotLow: Boolean
                            val _tmp_4: Int
                            _tmp_4 =
                                _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)
                                    .toInt()
                            _tmpRequiresBatteryNotLow = _tmp_4 != 0
                            val _tmpRequiresStorageNotLow: Boolean
                            val _tmp_5: Int
                            _tmp_5 =
                                _stmt.getLong(_columnIndexOfRequiresStorageNotLow)
                                    .toInt()
                            _tmpRequiresStorageNotLow = _tmp_5 != 0
                            val _tmpTriggerContentUpdateDelay: Long
                            _tmpTriggerContentUpdateDelay =
                                _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                            val _tmpTriggerMaxContentDelay: Long
                            _tmpTriggerMaxContentDelay =
                                _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                            val _tmpContentUriTriggers =
                                MathUtils.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                            val _tmpConstraints: Constraints
                            _tmpConstraints =
                                Constraints(_tmpRequiredNetworkRequestCompat,
                                    _tmpRequiredNetworkType,
                                    _tmpRequiresCharging,
                                    _tmpRequiresDeviceIdle,
                                    _tmpRequiresBatteryNotLow,
                                    _tmpRequiresStorageNotLow,
                                    _tmpTriggerContentUpdateDelay,
                                    _tmpTriggerMaxContentDelay,
                                    _tmpContentUriTriggers)
                            // The constructor call mirrors kinds 1 and 3 and loadEnqueuedWork
                            // argument for argument.
                            _item = WorkSpec(_tmpId,
                                _tmpState,
                                _tmpWorkerClassName,
                                _tmpInputMergerClassName,
                                _tmpInput,
                                _tmpOutput,
                                _tmpInitialDelay,
                                _tmpIntervalDuration,
                                _tmpFlexDuration,
                                _tmpConstraints,
                                _tmpRunAttemptCount,
                                _tmpBackoffPolicy,
                                _tmpBackoffDelayDuration,
                                _tmpLastEnqueueTime,
                                _tmpMinimumRetentionDuration,
                                _tmpScheduleRequestedAt,
                                _tmpRunInForeground,
                                _tmpOutOfQuotaPolicy,
                                _tmpPeriodCount,
                                _tmpGeneration,
                                _tmpNextScheduleTimeOverride,
                                _tmpNextScheduleTimeOverrideGeneration,
                                _tmpStopReason,
                                _tmpTraceTag,
                                _tmpBackoffOnSystemInterruptions)
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // Kind 3 returns state-0 rows whose schedule_requested_at is -1 and whose
            // content_uri_triggers blob is non-empty, oldest last_enqueue_time first.
            3 -> {
                val _connection = arg as SQLiteConnection
                // LENGTH of a blob counts its bytes, so a zero-length blob is excluded; LENGTH of
                // NULL is NULL and the comparison is then not true, so NULL rows are excluded as
                // well. Rows that kind 7 resets to -1 and that carry triggers and state 0 are the
                // ones that show up here.
                val _sql =
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfState: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "state")
                        val _columnIndexOfWorkerClassName: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "worker_class_name")
                        val _columnIndexOfInputMergerClassName: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                        val _columnIndexOfInput: Int = MathUtils.getColumnIndexOrThrow(_stmt, "input")
                        val _columnIndexOfOutput: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "output")
                        val _columnIndexOfInitialDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "initial_delay")
                        val _columnIndexOfIntervalDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "interval_duration")
                        val _columnIndexOfFlexDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "flex_duration")
                        val _columnIndexOfRunAttemptCount: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "run_attempt_count")
                        val _columnIndexOfBackoffPolicy: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_policy")
                        val _columnIndexOfBackoffDelayDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                        val _columnIndexOfLastEnqueueTime: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                        val _columnIndexOfMinimumRetentionDuration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                        val _columnIndexOfScheduleRequestedAt: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                        val _columnIndexOfRunInForeground: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "run_in_foreground")
                        val _columnIndexOfOutOfQuotaPolicy: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                        val _columnIndexOfPeriodCount: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "period_count")
                        val _columnIndexOfGeneration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "generation")
                        val _columnIndexOfNextScheduleTimeOverride: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                        val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                        val _columnIndexOfStopReason: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "stop_reason")
                        val _columnIndexOfTraceTag: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trace_tag")
                        val _columnIndexOfBackoffOnSystemInterruptions: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                        val _columnIndexOfRequiredNetworkType: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "required_network_type")
                        val _columnIndexOfRequiredNetworkRequest: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "required_network_request")
                        val _columnIndexOfRequiresCharging: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_charging")
                        val _columnIndexOfRequiresDeviceIdle: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_device_idle")
                        val _columnIndexOfRequiresBatteryNotLow: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                        val _columnIndexOfRequiresStorageNotLow: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                        val _columnIndexOfTriggerContentUpdateDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                        val _columnIndexOfTriggerMaxContentDelay: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                        val _columnIndexOfContentUriTriggers: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                        val _result: ArrayList<WorkSpec> =
                            ArrayList<WorkSpec>()
                        // Rows arrive in ascending last_enqueue_time and are appended in that
                        // order.
                        while (_stmt.step()) {
                            val _item: WorkSpec
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfId)
                            val _tmpState: WorkState
                            _tmpState =
                                MathUtils.intToState(_stmt.getLong(_columnIndexOfState)
                                    .toInt())
                            val _tmpWorkerClassName: String
                            _tmpWorkerClassName =
                                _stmt.getText(_columnIndexOfWorkerClassName)
                            val _tmpInputMergerClassName: String
                            _tmpInputMergerClassName =
                                _stmt.getText(_columnIndexOfInputMergerClassName)
                            val _tmpInput: WorkData
                            _tmpInput =
                                SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                            val _tmpOutput: WorkData
                            _tmpOutput =
                                SequenceFactory.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                            val _tmpInitialDelay: Long
                            _tmpInitialDelay =
                                _stmt.getLong(_columnIndexOfInitialDelay)
                            val _tmpIntervalDuration: Long
                            _tmpIntervalDuration =
                                _stmt.getLong(_columnIndexOfIntervalDuration)
                            val _tmpFlexDuration: Long
                            _tmpFlexDuration =
                                _stmt.getLong(_columnIndexOfFlexDuration)
                            val _tmpRunAttemptCount: Int
                            _tmpRunAttemptCount =
                                _stmt.getLong(_columnIndexOfRunAttemptCount)
                                    .toInt()
                            val _tmpBackoffPolicy: BackoffPolicy
                            _tmpBackoffPolicy =
                                MathUtils.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy)
                                    .toInt())
                            val _tmpBackoffDelayDuration: Long
                            _tmpBackoffDelayDuration =
                                _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                            val _tmpLastEnqueueTime: Long
                            _tmpLastEnqueueTime =
                                _stmt.getLong(_columnIndexOfLastEnqueueTime)
                            val _tmpMinimumRetentionDuration: Long
                            _tmpMinimumRetentionDuration =
                                _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                            val _tmpScheduleRequestedAt: Long
                            _tmpScheduleRequestedAt =
                                _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                            val _tmpRunInForeground: Boolean
                            val _tmp: Int
                            _tmp =
                                _stmt.getLong(_columnIndexOfRunInForeground)
                                    .toInt()
                            _tmpRunInForeground = _tmp != 0
                            val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                            _tmpOutOfQuotaPolicy =
                                MathUtils.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy)
                                    .toInt())
                            val _tmpPeriodCount: Int
                            _tmpPeriodCount =
                                _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                            val _tmpGeneration: Int
                            _tmpGeneration =
                                _stmt.getLong(_columnIndexOfGeneration).toInt()
                            val _tmpNextScheduleTimeOverride: Long
                            _tmpNextScheduleTimeOverride =
                                _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                            val _tmpNextScheduleTimeOverrideGeneration: Int
                            _tmpNextScheduleTimeOverrideGeneration =
                                _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration)
                                    .toInt()
                            val _tmpStopReason: Int
                            _tmpStopReason =
                                _stmt.getLong(_columnIndexOfStopReason).toInt()
                            val _tmpTraceTag: String?
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null
                            } else {
                                _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                            }
                            val _tmpBackoffOnSystemInterruptions: Boolean?
                            val _tmp_1: Int?
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 =
                                    _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions)
                                        .toInt()
                            }
                            _tmpBackoffOnSystemInterruptions =
                                _tmp_1?.let { it != 0 }
                            val _tmpRequiredNetworkType: NetworkType
                            _tmpRequiredNetworkType =
                                MathUtils.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType)
                                    .toInt())
                            val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                            _tmpRequiredNetworkRequestCompat =
                                MathUtils.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                            val _tmpRequiresCharging: Boolean
                            val _tmp_2: Int
                            _tmp_2 =
                                _stmt.getLong(_columnIndexOfRequiresCharging)
                                    .toInt()
                            _tmpRequiresCharging = _tmp_2 != 0
                            val _tmpRequiresDeviceIdle: Boolean
                            val _tmp_3: Int
                            _tmp_3 =
                                _stmt.getLong(_columnIndexOfRequiresDeviceIdle)
                                    .toInt()
                            _tmpRequiresDeviceIdle = _tmp_3 != 0
                            val _tmpRequiresBatteryNotLow: Boolean
                            val _tmp_4: Int
                            _tmp_4 =
                                _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)
                                    .toInt()
                            _tmpRequiresBatteryNotLow = _tmp_4 != 0
                            val _tmpRequiresStorageNotLow: Boolean
                            val _tmp_5: Int
                            _tmp_5 =
                                _stmt.getLong(_columnIndexOfRequiresStorageNotLow)
                                    .toInt()
                            _tmpRequiresStorageNotLow = _tmp_5 != 0
                            val _tmpTriggerContentUpdateDelay: Long
                            _tmpTriggerContentUpdateDelay =
                                _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                            val _tmpTriggerMaxContentDelay: Long
                            _tmpTriggerMaxContentDelay =
                                _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                            val _tmpContentUriTriggers =
                                MathUtils.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                            val _tmpConstraints: Constraints
                            _tmpConstraints =
                                Constraints(_tmpRequiredNetworkRequestCompat,
                                    _tmpRequiredNetworkType,
                                    _tmpRequiresCharging,
                                    _tmpRequiresDeviceIdle,
                                    _tmpRequiresBatteryNotLow,
                                    _tmpRequiresStorageNotLow,
                                    _tmpTriggerContentUpdateDelay,
                                    _tmpTriggerMaxContentDelay,
                                    _tmpContentUriTriggers)
                            // Built with the same 25 positional values as the other workspec
                            // branches.
                            _item = WorkSpec(_tmpId,
                                _tmpState,
                                _tmpWorkerClassName,
                                _tmpInputMergerClassName,
                                _tmpInput,
                                _tmpOutput,
                                _tmpInitialDelay,
                                _tmpIntervalDuration,
                                _tmpFlexDuration,
                                _tmpConstraints,
                                _tmpRunAttemptCount,
                                _tmpBackoffPolicy,
                                _tmpBackoffDelayDuration,
                                _tmpLastEnqueueTime,
                                _tmpMinimumRetentionDuration,
                                _tmpScheduleRequestedAt,
                                _tmpRunInForeground,
                                _tmpOutOfQuotaPolicy,
                                _tmpPeriodCount,
                                _tmpGeneration,
                                _tmpNextScheduleTimeOverride,
                                _tmpNextScheduleTimeOverrideGeneration,
                                _tmpStopReason,
                                _tmpTraceTag,
                                _tmpBackoffOnSystemInterruptions)
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // Kind 4 counts workspec rows that have a non-empty content_uri_triggers blob and a
            // state other than 2, 3 or 5, returning the count as an Int.
            4 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
                try {
                    // COUNT without GROUP BY always yields exactly one row, so the else branch
                    // returning 0 is only a fallback for a step that finds nothing.
                    if (_stmt.step()) {
                        // The count is read from the first and only column and narrowed to Int.
                        _stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Kind 5 answers whether any workspec row has a state other than 2, 3 or 5, returning
            // a Boolean.
            5 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1")
                try {
                    if (_stmt.step()) {
                        // COUNT(*) > 0 evaluates to 0 or 1 in SQLite; with 3 matching rows the
                        // count is 3, the comparison gives 1, and 1 != 0 gives true, while no
                        // matches gives 0 and false.
                        _stmt.getLong(0).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Kind 6 hands the connection to loadEnqueuedWork, which returns at most 200 state-0
            // rows, oldest enqueue time first.
            6 -> {
                loadEnqueuedWork(arg)
            }

            // Kind 7 sets schedule_requested_at to -1 on every workspec row whose state is not 2,
            // 3 or 5. After this, such rows no longer match kind 1, and those with state 0 and a
            // non-empty trigger blob start to match kind 3.
            7 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
                try {
                    // The UPDATE is executed by this step, and only after it has run does the
                    // following call receive the same connection; that call's value is what the
                    // branch returns.
                    _stmt.step()
                    // Number of rows changed by the update
                    android.support.v4.media.session.a_2.A(arg)
                } finally {
                    // Closed after the follow-up call, on both normal and exceptional exit.
                    _stmt.close()
                }
            }

            // Kind 8 ignores its argument, writes one debug line under the ads tag and returns
            // Unit.
            8 -> {
                val logger: Timber.Forest = Timber.Forest
                logger.tag("ads")
                logger.d("Max ads loaded")
                Unit
            }

            // Kind 9 ignores its argument and returns the same expression as kind 10.
            9 -> {
                // Transition spec for AnimatedContent
                androidx.compose.animation.a_2.c(x.l0_2.d(y.d_2.s(500, 0, null, 6), 6), x.s0_2.b)
            }

            // Kind 10 ignores its argument and returns the same expression as kind 9.
            10 -> {
                // Transition spec for AnimatedContent
                androidx.compose.animation.a_2.c(x.l0_2.d(y.d_2.s(500, 0, null, 6), 6), x.s0_2.b)
            }

            // Kind 11 creates a HomeViewModel whose SavedStateHandle comes from the creation
            // extras; createSavedStateHandle throws if the extras lack the saved-state registry
            // owner or view-model store owner entries it reads.
            11 -> {
                val extras = arg as CreationExtras
                HomeViewModel(extras.createSavedStateHandle())
            }

            // Kind 12 returns the parent graph only when this destination is that graph's start
            // destination, and null otherwise, including for a destination with no parent. For a
            // parent whose start destination id is 7, a destination with id 7 yields the parent
            // and one with id 8 yields null.
            12 -> {
                val navDestination = arg as NavDestination
                val parent = navDestination.parent
                // Both conditions are needed: the null check stops a root destination from being
                // dereferenced, and the id comparison decides whether this destination is where
                // the parent begins.
                if (parent != null && parent.startDestinationId == navDestination.id
                ) {
                    parent
                } else {
                    null
                }
            }

            // Kind 13 gives the same result as kind 12, written with takeIf: the parent when its
            // start destination id equals this destination's id, otherwise null.
            13 -> {
                val navDestination = arg as NavDestination
                // The safe call yields null for a root destination before takeIf runs, and takeIf
                // yields null when the ids differ.
                navDestination.parent?.takeIf {
                    it.startDestinationId == navDestination.id
                }
            }

            // Kind 14 returns the integer id of the destination passed in.
            14 -> {
                val navDestination = arg as NavDestination
                navDestination.id
            }

            // Kind 15 passes its argument to createAdView, so it must be a Context; the result is
            // the new banner view.
            15 -> {
                createAdView(arg)
            }

            // Kind 16 behaves exactly like kind 8: its argument is ignored, one debug line is
            // logged under the ads tag and Unit is returned.
            16 -> {
                val logger: Timber.Forest = Timber.Forest
                logger.tag("ads")
                logger.d("Max ads loaded")
                Unit
            }

            // Kind 17 counts the distinct dates in badee_daily_usage marked used = 1. Duplicates
            // of a date count once and unused dates not at all: rows (A, 1), (A, 1), (B, 1), (C,
            // 0) give 2.
            17 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("SELECT COUNT(DISTINCT date) FROM badee_daily_usage WHERE used = 1")
                try {
                    // An aggregate query always returns one row, so 0 is only a fallback.
                    if (_stmt.step()) {
                        _stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Kind 18 returns the first badee_daily_usage row as a BadeeDailyUsage, or null when
            // the table is empty.
            18 -> {
                val _connection = arg as SQLiteConnection
                // LIMIT 1 without ORDER BY does not fix which row comes first, so callers get one
                // row of the table with no guarantee of which.
                val _sql = "SELECT * FROM badee_daily_usage LIMIT 1"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfDate: Int = MathUtils.getColumnIndexOrThrow(_stmt, "date")
                        val _columnIndexOfUsed: Int = MathUtils.getColumnIndexOrThrow(_stmt, "used")
                        // The result is nullable because the query can return no row at all.
                        val _result: BadeeDailyUsage?
                        if (_stmt.step()) {
                            val _tmpId: Long
                            _tmpId = _stmt.getLong(_columnIndexOfId)
                            val _tmpDate: String
                            _tmpDate = _stmt.getText(_columnIndexOfDate)
                            val _tmpUsed: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfUsed).toInt()
                            // used is stored as an integer; any non-zero value maps to true.
                            _tmpUsed = _tmp != 0
                            _result = BadeeDailyUsage(_tmpId, _tmpDate, _tmpUsed)
                        } else {
                            _result = null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // Kind 19 deletes every row in blog_posts and returns Unit; a single step runs the
            // DELETE.
            19 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("DELETE FROM blog_posts")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            // Kind 20 returns the number of rows in blog_posts as an Int, 0 for an empty table.
            20 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("SELECT COUNT(*) FROM blog_posts")
                try {
                    if (_stmt.step()) {
                        _stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Kind 21 returns every calendar_theme row as a CalendarTheme, in whatever order
            // SQLite yields them, and an empty list when the table is empty.
            21 -> {
                val _connection = arg as SQLiteConnection
                val _sql = "SELECT * FROM calendar_theme"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        val _columnIndexOfContrast: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "contrast")
                        val _columnIndexOfBrightness: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "brightness")
                        val _columnIndexOfType: Int = MathUtils.getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfOriginImg: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "originImg")
                        val _columnIndexOfCroppedImg: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "croppedImg")
                        val _columnIndexOfIsApplying: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "isApplying")
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _result: ArrayList<CalendarTheme> =
                            ArrayList<CalendarTheme>()
                        while (_stmt.step()) {
                            val _item: CalendarTheme
                            val _tmpContrast: Float
                            // contrast and brightness are read as Double and narrowed to Float;
                            // 1.25 survives exactly, while 0.1 becomes the nearest Float value.
                            _tmpContrast =
                                _stmt.getDouble(_columnIndexOfContrast).toFloat()
                            val _tmpBrightness: Float
                            _tmpBrightness =
                                _stmt.getDouble(_columnIndexOfBrightness)
                                    .toFloat()
                            val _tmpType: String
                            _tmpType = _stmt.getText(_columnIndexOfType)
                            val _tmpOriginImg: String
                            _tmpOriginImg = _stmt.getText(_columnIndexOfOriginImg)
                            val _tmpCroppedImg: String
                            _tmpCroppedImg = _stmt.getText(_columnIndexOfCroppedImg)
                            val _tmpIsApplying: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfIsApplying)
                                .toInt()
                            // isApplying is stored as an integer; 0 is false and any other value
                            // true.
                            _tmpIsApplying = _tmp != 0
                            _item = CalendarTheme(_tmpContrast,
                                _tmpBrightness,
                                _tmpType,
                                _tmpOriginImg,
                                _tmpCroppedImg,
                                _tmpIsApplying)
                            // The id column is not a constructor parameter, so it is copied into
                            // the index property after the object is built, narrowed to Int.
                            _item.index = _stmt.getLong(_columnIndexOfId).toInt()
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // Kind 22 returns the originImg text of every calendar_theme row, one string per row,
            // including duplicates.
            22 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("SELECT originImg FROM calendar_theme")
                try {
                    val _result: ArrayList<String> = ArrayList<String>()
                    while (_stmt.step()) {
                        val _item: String
                        // The statement selects a single column, so the value is always at
                        // position 0 rather than looked up by name.
                        _item = _stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            // Kind 23 returns the first calendar_theme row with isApplying = 1, or null when none
            // is flagged; if several rows are flagged, only the first one SQLite returns is used.
            23 -> {
                val _connection = arg as SQLiteConnection
                val _sql =
                    "SELECT * FROM calendar_theme WHERE isApplying = 1"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        val _columnIndexOfContrast: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "contrast")
                        val _columnIndexOfBrightness: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "brightness")
                        val _columnIndexOfType: Int = MathUtils.getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfOriginImg: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "originImg")
                        val _columnIndexOfCroppedImg: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "croppedImg")
                        val _columnIndexOfIsApplying: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "isApplying")
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        // Nullable because the query may match no row; a second matching row, if
                        // any, is never read.
                        val _result: CalendarTheme?
                        if (_stmt.step()) {
                            val _tmpContrast: Float
                            _tmpContrast =
                                _stmt.getDouble(_columnIndexOfContrast).toFloat()
                            val _tmpBrightness: Float
                            _tmpBrightness =
                                _stmt.getDouble(_columnIndexOfBrightness)
                                    .toFloat()
                            val _tmpType: String
                            _tmpType = _stmt.getText(_columnIndexOfType)
                            val _tmpOriginImg: String
                            _tmpOriginImg = _stmt.getText(_columnIndexOfOriginImg)
                            val _tmpCroppedImg: String
                            _tmpCroppedImg = _stmt.getText(_columnIndexOfCroppedImg)
                            val _tmpIsApplying: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfIsApplying)
                                .toInt()
                            _tmpIsApplying = _tmp != 0
                            _result = CalendarTheme(_tmpContrast,
                                _tmpBrightness,
                                _tmpType,
                                _tmpOriginImg,
                                _tmpCroppedImg,
                                _tmpIsApplying)
                            // As in kind 21, the id is copied into index after construction.
                            _result.index = _stmt.getLong(_columnIndexOfId).toInt()
                        } else {
                            _result = null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // Kind 24 returns the id of the first theme with isApplying = 1 as an Int, or null
            // when no row matches or its id is NULL.
            24 -> {
                val _stmt =
                    (arg as SQLiteConnection).prepare("SELECT id FROM calendar_theme WHERE isApplying = 1")
                try {
                    if (_stmt.step()) {
                        // getLong reads a NULL column as 0, so the explicit NULL test is what
                        // keeps a missing id apart from a real id of 0.
                        if (_stmt.isNull(0)) {
                            null
                        } else {
                            _stmt.getLong(0).toInt()
                        }
                    } else {
                        null
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Kind 25 turns a LocalDateTime into a String via AppHelper.toEpochSeconds followed by
            // toString; a non-LocalDateTime argument throws ClassCastException.
            25 -> {
                AppHelper.toEpochSeconds(arg as LocalDateTime).toString()
            }

            // Kind 26 returns every memorable_day row whose alertDateTimeList is neither NULL nor
            // empty text, mapped to MemorableDay.
            26 -> {
                val _connection = arg as SQLiteConnection
                // Because the WHERE clause already drops NULL lists, the error branch below that
                // fires on a NULL list cannot be reached in this kind, unlike kinds 27 and 28.
                val _sql =
                    "SELECT * FROM memorable_day WHERE alertDateTimeList <> '' AND alertDateTimeList IS NOT NULL"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        val _columnIndexOfTitle: Int = MathUtils.getColumnIndexOrThrow(_stmt, "title")
                        val _columnIndexOfNote: Int = MathUtils.getColumnIndexOrThrow(_stmt, "note")
                        val _columnIndexOfInputDate: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "inputDate")
                        val _columnIndexOfYear: Int = MathUtils.getColumnIndexOrThrow(_stmt, "year")
                        val _columnIndexOfMonth: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "month")
                        val _columnIndexOfDay: Int = MathUtils.getColumnIndexOrThrow(_stmt, "day")
                        val _columnIndexOfType: Int = MathUtils.getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfColor: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "color")
                        val _columnIndexOfAlertDateTimeList: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "alertDateTimeList")
                        val _columnIndexOfRepeatType: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "repeatType")
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _result: ArrayList<MemorableDay> =
                            ArrayList<MemorableDay>()
                        while (_stmt.step()) {
                            val _item: MemorableDay
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            val _tmpNote: String
                            _tmpNote = _stmt.getText(_columnIndexOfNote)
                            val _tmpInputDate: LocalDateTime
                            // inputDate is stored as a Long and turned back into a LocalDateTime
                            // by AppHelper.fromEpochSeconds, the counterpart of the conversion in
                            // kind 25.
                            _tmpInputDate =
                                AppHelper.fromEpochSeconds(_stmt.getLong(_columnIndexOfInputDate))
                            // year, month and day are optional: each is tested with isNull so a
                            // missing part stays null rather than becoming 0.
                            val _tmpYear: Int?
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null
                            } else {
                                _tmpYear = _stmt.getLong(_columnIndexOfYear)
                                    .toInt()
                            }
                            val _tmpMonth: Int?
                            if (_stmt.isNull(_columnIndexOfMonth)) {
                                _tmpMonth = null
                            } else {
                                _tmpMonth = _stmt.getLong(_columnIndexOfMonth)
                                    .toInt()
                            }
                            val _tmpDay: Int?
                            if (_stmt.isNull(_columnIndexOfDay)) {
                                _tmpDay = null
                            } else {
                                _tmpDay = _stmt.getLong(_columnIndexOfDay)
                                    .toInt()
                            }
                            val _tmpType: AdType
                            val __tmpType: String
                            __tmpType = _stmt.getText(_columnIndexOfType)
                            // The type text is converted to an AdType by
                            // MemorableDayDao.stringToReminderType; kinds 27 and 28 filter on the
                            // same text produced by reminderTypeToString.
                            _tmpType = MemorableDayDao.stringToReminderType(__tmpType)
                            val _tmpColor: Int?
                            if (_stmt.isNull(_columnIndexOfColor)) {
                                _tmpColor = null
                            } else {
                                _tmpColor =
                                    _stmt.getLong(_columnIndexOfColor).toInt()
                            }
                            val _tmpAlertDateTimeList: List<LocalDateTime>
                            // The alert list is first read as nullable text, then parsed by
                            // AppHelper.parseTimestamps into LocalDateTime values.
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfAlertDateTimeList)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfAlertDateTimeList)
                            }
                            val _tmp_1: List<LocalDateTime>?
                            if (_tmp == null) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = AppHelper.parseTimestamps(_tmp)
                            }
                            // MemorableDay needs a non-null list, so a NULL column here throws
                            // IllegalStateException through error, abandoning the whole query; the
                            // finally block still closes the statement.
                            if (_tmp_1 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<java.time.LocalDateTime>', but it was NULL.")
                            } else {
                                _tmpAlertDateTimeList = _tmp_1
                            }
                            val _tmpRepeat: ActionHolder
                            val __tmpRepeat: String
                            __tmpRepeat = _stmt.getText(_columnIndexOfRepeatType)
                            // repeatType text is converted by MemorableDayDao.stringToRepeat into
                            // an ActionHolder.
                            _tmpRepeat = MemorableDayDao.stringToRepeat(__tmpRepeat)
                            _item = MemorableDay(_tmpTitle,
                                _tmpNote,
                                _tmpInputDate,
                                _tmpYear,
                                _tmpMonth,
                                _tmpDay,
                                _tmpType,
                                _tmpColor,
                                _tmpAlertDateTimeList,
                                _tmpRepeat)
                            // id is set after construction and may be null when the column is
                            // NULL; otherwise it is narrowed to Int.
                            if (_stmt.isNull(_columnIndexOfId)) {
                                _item.id = null
                            } else {
                                _item.id = _stmt.getLong(_columnIndexOfId)
                                    .toInt()
                            }
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // Kind 27 returns memorable_day rows whose type text equals the stored form of either
            // BIRTHDAY or ANNIVERSARY, mapped exactly as in kind 26.
            27 -> {
                val _connection = arg as SQLiteConnection
                val _sql =
                    "SELECT * FROM memorable_day WHERE type = ? OR type = ?"; return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        // The two placeholders are filled at positions 1 and 2, in the order they
                        // appear in the SQL; both values come from
                        // MemorableDayDao.reminderTypeToString.
                        var _argIndex = 1
                        val _tmp: String =
                            MemorableDayDao.reminderTypeToString(AdType.BIRTHDAY)
                        _stmt.bindText(_argIndex, _tmp)
                        _argIndex = 2
                        val _tmp_1: String =
                            MemorableDayDao.reminderTypeToString(AdType.ANNIVERSARY)
                        // Both parameters are bound before any column lookup or step, since a
                        // statement's parameters have to be set before it is executed.
                        _stmt.bindText(_argIndex, _tmp_1)
                        val _columnIndexOfTitle: Int = MathUtils.getColumnIndexOrThrow(_stmt, "title")
                        val _columnIndexOfNote: Int = MathUtils.getColumnIndexOrThrow(_stmt, "note")
                        val _columnIndexOfInputDate: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "inputDate")
                        val _columnIndexOfYear: Int = MathUtils.getColumnIndexOrThrow(_stmt, "year")
                        val _columnIndexOfMonth: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "month")
                        val _columnIndexOfDay: Int = MathUtils.getColumnIndexOrThrow(_stmt, "day")
                        val _columnIndexOfType: Int = MathUtils.getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfColor: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "color")
                        val _columnIndexOfAlertDateTimeList: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "alertDateTimeList")
                        val _columnIndexOfRepeatType: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "repeatType")
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _result: ArrayList<MemorableDay> =
                            ArrayList<MemorableDay>()
                        while (_stmt.step()) {
                            val _item: MemorableDay
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            val _tmpNote: String
                            _tmpNote = _stmt.getText(_columnIndexOfNote)
                            val _tmpInputDate: LocalDateTime
                            _tmpInputDate =
                                AppHelper.fromEpochSeconds(_stmt.getLong(_columnIndexOfInputDate))
                            val _tmpYear: Int?
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null
                            } else {
                                _tmpYear = _stmt.getLong(_columnIndexOfYear)
                                    .toInt()
                            }
                            val _tmpMonth: Int?
                            if (_stmt.isNull(_columnIndexOfMonth)) {
                                _tmpMonth = null
                            } else {
                                _tmpMonth = _stmt.getLong(_columnIndexOfMonth)
                                    .toInt()
                            }
                            val _tmpDay: Int?
                            if (_stmt.isNull(_columnIndexOfDay)) {
                                _tmpDay = null
                            } else {
                                _tmpDay = _stmt.getLong(_columnIndexOfDay)
                                    .toInt()
                            }
                            val _tmpType: AdType
                            val __tmpType: String
                            __tmpType = _stmt.getText(_columnIndexOfType)
                            _tmpType = MemorableDayDao.stringToReminderType(__tmpType)
                            val _tmpColor: Int?
                            if (_stmt.isNull(_columnIndexOfColor)) {
                                _tmpColor = null
                            } else {
                                _tmpColor =
                                    _stmt.getLong(_columnIndexOfColor).toInt()
                            }
                            val _tmpAlertDateTimeList: List<LocalDateTime>
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfAlertDateTimeList)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfAlertDateTimeList)
                            }
                            val _tmp_3: List<LocalDateTime>?
                            if (_tmp_2 == null) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = AppHelper.parseTimestamps(_tmp_2)
                            }
                            // Unlike kind 26, this query does not exclude NULL alert lists, so a
                            // single such row makes the whole call throw IllegalStateException.
                            if (_tmp_3 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<java.time.LocalDateTime>', but it was NULL.")
                            } else {
                                _tmpAlertDateTimeList = _tmp_3
                            }
                            val _tmpRepeat: ActionHolder
                            val __tmpRepeat: String
                            __tmpRepeat = _stmt.getText(_columnIndexOfRepeatType)
                            _tmpRepeat = MemorableDayDao.stringToRepeat(__tmpRepeat)
                            _item = MemorableDay(_tmpTitle,
                                _tmpNote,
                                _tmpInputDate,
                                _tmpYear,
                                _tmpMonth,
                                _tmpDay,
                                _tmpType,
                                _tmpColor,
                                _tmpAlertDateTimeList,
                                _tmpRepeat)
                            if (_stmt.isNull(_columnIndexOfId)) {
                                _item.id = null
                            } else {
                                _item.id = _stmt.getLong(_columnIndexOfId)
                                    .toInt()
                            }
                            // Rows are added in the order SQLite returns them; no ordering is
                            // requested.
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // Kind 28 returns memorable_day rows whose type text equals the stored form of NOTE,
            // with the same mapping as kinds 26 and 27.
            28 -> {
                val _connection = arg as SQLiteConnection
                // One placeholder, bound at position 1 below.
                val _sql = "SELECT * FROM memorable_day WHERE type = ?"
                return run {
                    val _stmt: SQLiteStatement =
                        _connection.prepare(_sql)
                    try {
                        var _argIndex = 1
                        val _tmp: String =
                            MemorableDayDao.reminderTypeToString(AdType.NOTE)
                        // The value bound is whatever reminderTypeToString produces for NOTE, so
                        // it has to match the text written to the type column.
                        _stmt.bindText(_argIndex, _tmp)
                        val _columnIndexOfTitle: Int = MathUtils.getColumnIndexOrThrow(_stmt, "title")
                        val _columnIndexOfNote: Int = MathUtils.getColumnIndexOrThrow(_stmt, "note")
                        val _columnIndexOfInputDate: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "inputDate")
                        val _columnIndexOfYear: Int = MathUtils.getColumnIndexOrThrow(_stmt, "year")
                        val _columnIndexOfMonth: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "month")
                        val _columnIndexOfDay: Int = MathUtils.getColumnIndexOrThrow(_stmt, "day")
                        val _columnIndexOfType: Int = MathUtils.getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfColor: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "color")
                        val _columnIndexOfAlertDateTimeList: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "alertDateTimeList")
                        val _columnIndexOfRepeatType: Int =
                            MathUtils.getColumnIndexOrThrow(_stmt, "repeatType")
                        val _columnIndexOfId: Int = MathUtils.getColumnIndexOrThrow(_stmt, "id")
                        val _result: ArrayList<MemorableDay> =
                            ArrayList<MemorableDay>()
                        while (_stmt.step()) {
                            val _item: MemorableDay
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            val _tmpNote: String
                            _tmpNote = _stmt.getText(_columnIndexOfNote)
                            val _tmpInputDate: LocalDateTime
                            _tmpInputDate =
                                AppHelper.fromEpochSeconds(_stmt.getLong(_columnIndexOfInputDate))
                            val _tmpYear: Int?
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null
                            } else {
                                _tmpYear = _stmt.getLong(_columnIndexOfYear)
                                    .toInt()
                            }
                            val _tmpMonth: Int?
                            if (_stmt.isNull(_columnIndexOfMonth)) {
                                _tmpMonth = null
                            } else {
                                _tmpMonth = _stmt.getLong(_columnIndexOfMonth)
                                    .toInt()
                            }
                            val _tmpDay: Int?
                            if (_stmt.isNull(_columnIndexOfDay)) {
                                _tmpDay = null
                            } else {
                                _tmpDay = _stmt.getLong(_columnIndexOfDay)
                                    .toInt()
                            }
                            val _tmpType: AdType
                            val __tmpType: String
                            __tmpType = _stmt.getText(_columnIndexOfType)
                            _tmpType = MemorableDayDao.stringToReminderType(__tmpType)
                            val _tmpColor: Int?
                            if (_stmt.isNull(_columnIndexOfColor)) {
                                _tmpColor = null
                            } else {
                                _tmpColor =
                                    _stmt.getLong(_columnIndexOfColor).toInt()
                            }
                            val _tmpAlertDateTimeList: List<LocalDateTime>
                            val _tmp_4: String?
                            if (_stmt.isNull(_columnIndexOfAlertDateTimeList)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfAlertDateTimeList)
                            }
                            val _tmp_5: List<LocalDateTime>?
                            if (_tmp_4 == null) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = AppHelper.parseTimestamps(_tmp_4)
                            }
                            // As in kind 27, a row with a NULL alert list aborts the call with
                            // IllegalStateException.
                            if (_tmp_5 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<java.time.LocalDateTime>', but it was NULL.")
                            } else {
                                _tmpAlertDateTimeList = _tmp_5
                            }
                            val _tmpRepeat: ActionHolder
                            val __tmpRepeat: String
                            __tmpRepeat = _stmt.getText(_columnIndexOfRepeatType)
                            _tmpRepeat = MemorableDayDao.stringToRepeat(__tmpRepeat)
                            _item = MemorableDay(_tmpTitle,
                                _tmpNote,
                                _tmpInputDate,
                                _tmpYear,
                                _tmpMonth,
                                _tmpDay,
                                _tmpType,
                                _tmpColor,
                                _tmpAlertDateTimeList,
                                _tmpRepeat)
                            if (_stmt.isNull(_columnIndexOfId)) {
                                _item.id = null
                            } else {
                                _item.id = _stmt.getLong(_columnIndexOfId)
                                    .toInt()
                            }
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            else -> {
                (arg as SQLiteConnection).prepare("SELECT inputDate, type, repeatType, title FROM memorable_day")
                    .use { stmt ->
                        buildList {
                            // Reached for any kind not listed above, negative values included. It
                            // reads four columns by position, 0 inputDate, 1 type, 2 repeatType
                            // and 3 title, matching the SELECT list; use closes the statement even
                            // if a conversion throws, and buildList returns a read-only list,
                            // empty when the table has no rows.
                            while (stmt.step()) {
                                // Each marker gets the converted date, reminder type, repeat value
                                // and title in that order; the column positions above must stay in
                                // step with the SELECT list if either changes.
                                add(
                                    DayMarker(
                                        AppHelper.fromEpochSeconds(stmt.getLong(0)),
                                        MemorableDayDao.stringToReminderType(stmt.getText(1)),
                                        MemorableDayDao.stringToRepeat(stmt.getText(2)),
                                        stmt.getText(3)
                                    )
                                )
                            }
                        }
                    }
            }
        }
    }
}
