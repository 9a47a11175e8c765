/*
 * Implements one Function1 whose behaviour is picked by opcode; invoke casts its input to the type
 * that branch needs and uses the stored argument either as a number or as the bound SQL parameter.
 * Opcodes 3 to 7, and every value outside 0 to 7, run one prepared statement on a
 * SQLiteConnection: they read schedulable work rows into WorkSpec objects, delete or read a
 * calendar_theme row, read or delete a memorable_day row, or mark a notification row as read.
 * Opcodes 0 to 2 pass the argument on to helper calls instead. Each database branch prepares,
 * binds, steps and closes its own statement inside try/finally, so no statement outlives the call
 * and calls share no state.
 */
package app.db.query

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.NetworkRequestCompat
import app.calendar2.CalendarTheme
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayDao
import app.database.queries.AppHelper
import app.model.AdType
import app.model.Repeat
import java.time.LocalDateTime

/**
 * Holds two immutable ints for the lifetime of the instance: opcode chooses the branch of invoke,
 * and argument is the single input every branch uses, so one instance always performs the same
 * operation with the same value.
 */
class DatabaseQueryTask(
    val argument: Int,
    val opcode: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes opcode at 6, so an instance built this way runs the memorable_day lookup by id, with
     * argument as the id.
     */
    constructor(argument: Int, dao: MemorableDayDao) : this(argument, 6)

    /**
     * Fixes opcode at 0, so invoke takes the k0.e0_2 branch with argument as the starting value of
     * the loop there.
     */
    constructor(owner: i0.d0_2, argument: Int) : this(argument, 0)

    /**
     * Every branch begins with an unchecked cast of value to the type it expects, so passing the
     * wrong kind of object throws ClassCastException before any work is done. Branches that only
     * have side effects return Unit, and the query branches return the mapped row, list or null.
     */
    override fun invoke(value: Any?): Any? {
        when (opcode) {
            0 -> {
                val arg0 = value
                run {
                    val value = arg0 as k0.e0_2
                    // holder may be null; closure then becomes null through the safe call, and all
                    // three values are handed to gf.e_2.r before the loop below runs.
                    val holder = gf.e_2.m()
                    val closure = holder?.e()
                    gf.e_2.r(holder, gf.e_2.p(holder), closure)
                    // -1 means no explicit count; fall back to 2
                    val required = value.a.takeIf { it != -1 } ?: 2
                    // Calls value.a once per required step with consecutive values starting at
                    // argument; for example, argument 10 with the fallback count of 2 makes calls
                    // with 10 and then 11, and a count of 0 makes no calls.
                    repeat(required) { index ->
                        value.a(argument + index)
                    }
                    return Unit
                }
            }

            1 -> {
                val arg0 = value
                run {
                    val value: j3.y_2 = arg0 as j3.y_2
                    // Adds 1.0f to argument, which widens the sum to Float; an argument of 3
                    // passes 4.0f.
                    j3.w_2.j(value, argument + 1.0f)
                    return Unit
                }
            }

            2 -> {
                val arg0 = value
                run {
                    val value: j3.y_2 = arg0 as j3.y_2
                    // Same call as opcode 1 but with an offset of 12f, so an argument of 3 passes
                    // 15.0f.
                    j3.w_2.j(value, argument + 12f)
                    return Unit
                }
            }

            3 -> {
                val arg0 = value
                run {
                    val value: SQLiteConnection = arg0 as SQLiteConnection
                    // Picks rows with state 0 and schedule_requested_at -1, oldest
                    // last_enqueue_time first, capped by how much room argument leaves after
                    // counting rows already marked as requested that have no content URI triggers
                    // and whose state is not 2, 3 or 5. For example, argument 20 with 15 such rows
                    // gives LIMIT 5, and with 25 such rows MAX(-5, 0) gives LIMIT 0 and an empty
                    // list.
                    val _stmt: SQLiteStatement = value.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))")
                    // The finally block closes the statement on every path, including the early
                    // return of the list and any exception thrown while a row is being converted.
                    try {
                        var _argIndex: Int = 1
                        // Binding is 1-based; argument fills the only placeholder, the one inside
                        // the LIMIT subquery.
                        _stmt.bindLong(_argIndex, argument.toLong())
                        // Each column index is looked up by name once, before stepping, and reused
                        // for every row, so the mapping does not depend on the column order that
                        // SELECT * produces.
                        val _columnIndexOfId: Int = bm.a_2.C(_stmt, "id")
                        val _columnIndexOfState: Int = bm.a_2.C(_stmt, "state")
                        val _columnIndexOfWorkerClassName: Int =
                            bm.a_2.C(_stmt, "worker_class_name")
                        val _columnIndexOfInputMergerClassName: Int =
                            bm.a_2.C(_stmt, "input_merger_class_name")
                        val _columnIndexOfInput: Int = bm.a_2.C(_stmt, "input")
                        val _columnIndexOfOutput: Int = bm.a_2.C(_stmt, "output")
                        val _columnIndexOfInitialDelay: Int =
                            bm.a_2.C(_stmt, "initial_delay")
                        val _columnIndexOfIntervalDuration: Int =
                            bm.a_2.C(_stmt, "interval_duration")
                        val _columnIndexOfFlexDuration: Int =
                            bm.a_2.C(_stmt, "flex_duration")
                        val _columnIndexOfRunAttemptCount: Int =
                            bm.a_2.C(_stmt, "run_attempt_count")
                        val _columnIndexOfBackoffPolicy: Int =
                            bm.a_2.C(_stmt, "backoff_policy")
                        val _columnIndexOfBackoffDelayDuration: Int =
                            bm.a_2.C(_stmt, "backoff_delay_duration")
                        val _columnIndexOfLastEnqueueTime: Int =
                            bm.a_2.C(_stmt, "last_enqueue_time")
                        val _columnIndexOfMinimumRetentionDuration: Int =
                            bm.a_2.C(_stmt, "minimum_retention_duration")
                        val _columnIndexOfScheduleRequestedAt: Int =
                            bm.a_2.C(_stmt, "schedule_requested_at")
                        val _columnIndexOfRunInForeground: Int =
                            bm.a_2.C(_stmt, "run_in_foreground")
                        val _columnIndexOfOutOfQuotaPolicy: Int =
                            bm.a_2.C(_stmt, "out_of_quota_policy")
                        val _columnIndexOfPeriodCount: Int =
                            bm.a_2.C(_stmt, "period_count")
                        val _columnIndexOfGeneration: Int =
                            bm.a_2.C(_stmt, "generation")
                        val _columnIndexOfNextScheduleTimeOverride: Int =
                            bm.a_2.C(_stmt, "next_schedule_time_override")
                        val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                            bm.a_2.C(_stmt, "next_schedule_time_override_generation")
                        val _columnIndexOfStopReason: Int =
                            bm.a_2.C(_stmt, "stop_reason")
                        val _columnIndexOfTraceTag: Int = bm.a_2.C(_stmt, "trace_tag")
                        val _columnIndexOfBackoffOnSystemInterruptions: Int = bm.a_2.C(
                            _stmt,
                            "backoff_on_system_interruptions"
                        )
                        val _columnIndexOfRequiredNetworkType: Int =
                            bm.a_2.C(_stmt, "required_network_type")
                        val _columnIndexOfRequiredNetworkRequest: Int =
                            bm.a_2.C(_stmt, "required_network_request")
                        val _columnIndexOfRequiresCharging: Int =
                            bm.a_2.C(_stmt, "requires_charging")
                        val _columnIndexOfRequiresDeviceIdle: Int =
                            bm.a_2.C(_stmt, "requires_device_idle")
                        val _columnIndexOfRequiresBatteryNotLow: Int =
                            bm.a_2.C(_stmt, "requires_battery_not_low")
                        val _columnIndexOfRequiresStorageNotLow: Int =
                            bm.a_2.C(_stmt, "requires_storage_not_low")
                        val _columnIndexOfTriggerContentUpdateDelay: Int =
                            bm.a_2.C(_stmt, "trigger_content_update_delay")
                        val _columnIndexOfTriggerMaxContentDelay: Int =
                            bm.a_2.C(_stmt, "trigger_max_content_delay")
                        val _columnIndexOfContentUriTriggers: Int =
                            bm.a_2.C(_stmt, "content_uri_triggers")
                        // Starts empty and stays empty when no row matches, so callers get an
                        // empty list rather than null.
                        val _result: MutableList<WorkSpec> =
                            mutableListOf<WorkSpec>()
                        // step advances one row per pass and returns false after the last row,
                        // which ends the loop.
                        while (_stmt.step()) {
                            val _item: WorkSpec
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfId)
                            val _tmpState: WorkInfo.State
                            // The stored integer state is converted to WorkInfo.State through
                            // bm.a_2.O before being passed to WorkSpec.
                            _tmpState = bm.a_2.O(_stmt.getLong(_columnIndexOfState).toInt())
                            val _tmpWorkerClassName: String
                            _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                            val _tmpInputMergerClassName: String
                            _tmpInputMergerClassName =
                                _stmt.getText(_columnIndexOfInputMergerClassName)
                            val _tmpInput: Data
                            val _tmp: ByteArray
                            _tmp = _stmt.getBlob(_columnIndexOfInput)
                            // input and output are stored as blobs and each goes through qb.g_2.I
                            // to become a Data value.
                            _tmpInput = qb.g_2.I(_tmp)
                            val _tmpOutput: Data
                            val _tmp_1: ByteArray
                            _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                            _tmpOutput = qb.g_2.I(_tmp_1)
                            val _tmpInitialDelay: Long
                            _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                            val _tmpIntervalDuration: Long
                            _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                            val _tmpFlexDuration: Long
                            _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                            val _tmpRunAttemptCount: Int
                            _tmpRunAttemptCount =
                                _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                            val _tmpBackoffPolicy: BackoffPolicy
                            _tmpBackoffPolicy =
                                bm.a_2.L(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                            val _tmpBackoffDelayDuration: Long
                            _tmpBackoffDelayDuration =
                                _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                            val _tmpLastEnqueueTime: Long
                            _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                            val _tmpMinimumRetentionDuration: Long
                            _tmpMinimumRetentionDuration =
                                _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                            val _tmpScheduleRequestedAt: Long
                            _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                            val _tmpRunInForeground: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                            // Flag columns are stored as integers; any non-zero value reads as
                            // true and 0 as false.
                            _tmpRunInForeground = _tmp_2 != 0
                            val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                            _tmpOutOfQuotaPolicy =
                                bm.a_2.N(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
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
                            // trace_tag is nullable, so isNull is checked first and SQL NULL stays
                            // a Kotlin null instead of being read as text.
                            val _tmpTraceTag: String?
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null
                            } else {
                                _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                            }
                            // This flag has three states: SQL NULL stays null, 0 becomes false,
                            // and any other integer becomes true through the let on the next
                            // lines.
                            val _tmpBackoffOnSystemInterruptions: Boolean?
                            val _tmp_3: Int?
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 =
                                    _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                            }
                            _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                            val _tmpRequiredNetworkType: NetworkType
                            _tmpRequiredNetworkType =
                                bm.a_2.M(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                            val _tmpRequiredNetworkRequest: NetworkRequestCompat
                            val _tmp_4: ByteArray
                            _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                            // required_network_request is read as a blob and converted by
                            // bm.a_2.b0; content_uri_triggers further down is also a blob,
                            // converted by bm.a_2.g.
                            _tmpRequiredNetworkRequest = bm.a_2.b0(_tmp_4)
                            val _tmpRequiresCharging: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                            _tmpRequiresCharging = _tmp_5 != 0
                            val _tmpRequiresDeviceIdle: Boolean
                            val _tmp_6: Int
                            _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                            _tmpRequiresDeviceIdle = _tmp_6 != 0
                            val _tmpRequiresBatteryNotLow: Boolean
                            val _tmp_7: Int
                            _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                            _tmpRequiresBatteryNotLow = _tmp_7 != 0
                            val _tmpRequiresStorageNotLow: Boolean
                            val _tmp_8: Int
                            _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                            _tmpRequiresStorageNotLow = _tmp_8 != 0
                            val _tmpTriggerContentUpdateDelay: Long
                            _tmpTriggerContentUpdateDelay =
                                _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                            val _tmpTriggerMaxContentDelay: Long
                            _tmpTriggerMaxContentDelay =
                                _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                            val _tmp_9: ByteArray
                            _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                            val _tmpContentUriTriggers = bm.a_2.g(_tmp_9)
                            val _tmpConstraints: Constraints
                            // Arguments are positional, so their order must follow the Constraints
                            // constructor; the constraint columns end up only inside this object,
                            // not as separate WorkSpec arguments.
                            _tmpConstraints = Constraints(
                                _tmpRequiredNetworkRequest,
                                _tmpRequiredNetworkType,
                                _tmpRequiresCharging,
                                _tmpRequiresDeviceIdle,
                                _tmpRequiresBatteryNotLow,
                                _tmpRequiresStorageNotLow,
                                _tmpTriggerContentUpdateDelay,
                                _tmpTriggerMaxContentDelay,
                                _tmpContentUriTriggers
                            )
                            // WorkSpec is also built positionally, with the Constraints built
                            // above slotted in after flex duration; a column added to the query
                            // needs its index lookup, its read and its argument here, in matching
                            // order.
                            _item = WorkSpec(
                                _tmpId,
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
                                _tmpBackoffOnSystemInterruptions,
                            )
                            // Rows are appended in query order, so the list keeps the
                            // oldest-enqueue-first ordering from ORDER BY.
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // Closing here releases the prepared statement after the return value has
                        // been computed but before it reaches the caller.
                        _stmt.close()
                    }
                }
            }

            4 -> {
                val arg0 = value
                run {
                    val value: SQLiteConnection = arg0 as SQLiteConnection
                    val _stmt: SQLiteStatement =
                        value.prepare("DELETE FROM calendar_theme WHERE id = ?")
                    try {
                        var _argIndex: Int = 1
                        _stmt.bindLong(_argIndex, argument.toLong())
                        // A single step is enough to execute a DELETE; its Boolean result is
                        // ignored because no rows are returned.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                    return Unit
                }
            }

            5 -> {
                val arg0 = value
                run {
                    val value: SQLiteConnection = arg0 as SQLiteConnection
                    val _stmt: SQLiteStatement =
                        value.prepare("SELECT * FROM calendar_theme WHERE id = ?")
                    try {
                        var _argIndex: Int = 1
                        _stmt.bindLong(_argIndex, argument.toLong())
                        val _columnIndexOfContrast: Int =
                            bm.a_2.C(_stmt, "contrast")
                        val _columnIndexOfBrightness: Int =
                            bm.a_2.C(_stmt, "brightness")
                        val _columnIndexOfType: Int = bm.a_2.C(_stmt, "type")
                        val _columnIndexOfOldPicPath: Int =
                            bm.a_2.C(_stmt, "originImg")
                        val _columnIndexOfNewPicPath: Int =
                            bm.a_2.C(_stmt, "croppedImg")
                        val _columnIndexOfIsApplying: Int =
                            bm.a_2.C(_stmt, "isApplying")
                        val _columnIndexOfId: Int = bm.a_2.C(_stmt, "id")
                        val _result: CalendarTheme
                        // Only the first row is read, since id is expected to be unique; any
                        // further rows are left unread when the statement closes.
                        if (_stmt.step()) {
                            val _tmpContrast: Float
                            // contrast and brightness are read as doubles and narrowed to Float,
                            // which can drop precision beyond Float range.
                            _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
                            val _tmpBrightness: Float
                            _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
                            val _tmpType: String
                            _tmpType = _stmt.getText(_columnIndexOfType)
                            val _tmpOldPicPath: String
                            _tmpOldPicPath = _stmt.getText(_columnIndexOfOldPicPath)
                            val _tmpNewPicPath: String
                            _tmpNewPicPath = _stmt.getText(_columnIndexOfNewPicPath)
                            val _tmpIsApplying: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfIsApplying).toInt()
                            _tmpIsApplying = _tmp != 0
                            _result = CalendarTheme(
                                _tmpContrast,
                                _tmpBrightness,
                                _tmpType,
                                _tmpOldPicPath,
                                _tmpNewPicPath,
                                _tmpIsApplying,
                            ).apply {
                                // id is not a constructor parameter, so it is set afterwards on
                                // the new object through apply, reading the column while the
                                // statement is still on this row.
                                index = _stmt.getLong(_columnIndexOfId).toInt()
                            }
                        } else {
                            // error throws IllegalStateException, so a call with an unknown id
                            // fails rather than returning a value; the finally block still closes
                            // the statement.
                            error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obdenix.core.database.CalendarTheme'.")
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            6 -> {
                val arg0 = value
                run {
                    val value: SQLiteConnection = arg0 as SQLiteConnection
                    val _stmt: SQLiteStatement =
                        value.prepare("SELECT * FROM memorable_day WHERE id = ?")
                    try {
                        var _argIndex: Int = 1
                        _stmt.bindLong(_argIndex, argument.toLong())
                        val _columnIndexOfTitle: Int = bm.a_2.C(_stmt, "title")
                        val _columnIndexOfNote: Int = bm.a_2.C(_stmt, "note")
                        val _columnIndexOfInputDate: Int =
                            bm.a_2.C(_stmt, "inputDate")
                        val _columnIndexOfYear: Int = bm.a_2.C(_stmt, "year")
                        val _columnIndexOfMonth: Int = bm.a_2.C(_stmt, "month")
                        val _columnIndexOfDay: Int = bm.a_2.C(_stmt, "day")
                        val _columnIndexOfType: Int = bm.a_2.C(_stmt, "type")
                        val _columnIndexOfColor: Int = bm.a_2.C(_stmt, "color")
                        val _columnIndexOfReminder: Int =
                            bm.a_2.C(_stmt, "alertDateTimeList")
                        val _columnIndexOfRepeat: Int =
                            bm.a_2.C(_stmt, "repeatType")
                        val _columnIndexOfId: Int = bm.a_2.C(_stmt, "id")
                        val _result: MemorableDay?
                        if (_stmt.step()) {
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            val _tmpNote: String
                            _tmpNote = _stmt.getText(_columnIndexOfNote)
                            val _tmpInputDate: LocalDateTime
                            val _tmp: Long
                            _tmp = _stmt.getLong(_columnIndexOfInputDate)
                            // inputDate is stored as a number of epoch seconds and turned into a
                            // LocalDateTime by AppHelper.fromEpochSeconds.
                            _tmpInputDate = AppHelper.fromEpochSeconds(_tmp)
                            // year, month and day are each nullable and checked separately, so a
                            // row may have any mix of them set, for example a month and day with
                            // no year.
                            val _tmpYear: Int?
                            if (_stmt.isNull(_columnIndexOfYear)) {
                                _tmpYear = null
                            } else {
                                _tmpYear = _stmt.getLong(_columnIndexOfYear).toInt()
                            }
                            val _tmpMonth: Int?
                            if (_stmt.isNull(_columnIndexOfMonth)) {
                                _tmpMonth = null
                            } else {
                                _tmpMonth = _stmt.getLong(_columnIndexOfMonth).toInt()
                            }
                            val _tmpDay: Int?
                            if (_stmt.isNull(_columnIndexOfDay)) {
                                _tmpDay = null
                            } else {
                                _tmpDay = _stmt.getLong(_columnIndexOfDay).toInt()
                            }
                            val _tmpTypeName: String
                            _tmpTypeName = _stmt.getText(_columnIndexOfType)
                            val _tmpType: AdType
                            // The stored text of type is mapped to AdType through
                            // MemorableDayDao.stringToReminderType.
                            _tmpType = MemorableDayDao.stringToReminderType(_tmpTypeName)
                            val _tmpColor: Int?
                            if (_stmt.isNull(_columnIndexOfColor)) {
                                _tmpColor = null
                            } else {
                                _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                            }
                            // The reminder list is read in two steps: SQL NULL stays null, while
                            // text is parsed by AppHelper.parseTimestamps.
                            val _tmpReminder: List<LocalDateTime>
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfReminder)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfReminder)
                            }
                            val _tmp_3: List<LocalDateTime>?
                            if (_tmp_1 == null) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = AppHelper.parseTimestamps(_tmp_1)
                            }
                            // A null reminder list, whether the column was NULL or the parser
                            // returned null, throws IllegalStateException, so a row with NULL in
                            // alertDateTimeList cannot be loaded through this branch.
                            if (_tmp_3 == null) {
                                error("Expected NON-NULL 'kotlin.collections.List<java.time.LocalDateTime>', but it was NULL.")
                            } else {
                                _tmpReminder = _tmp_3
                            }
                            val _tmpRepeat: Repeat
                            val _tmp_2: String
                            _tmp_2 = _stmt.getText(_columnIndexOfRepeat)
                            // repeatType text is mapped to Repeat through
                            // MemorableDayDao.stringToRepeat; unlike year or color, this column is
                            // read without a null check.
                            _tmpRepeat = MemorableDayDao.stringToRepeat(_tmp_2)
                            _result = MemorableDay(
                                _tmpTitle,
                                _tmpNote,
                                _tmpInputDate,
                                _tmpYear,
                                _tmpMonth,
                                _tmpDay,
                                _tmpType,
                                _tmpColor,
                                _tmpReminder,
                                _tmpRepeat,
                            ).apply {
                                // id is nullable on the entity, so a NULL id column gives a null
                                // id rather than 0.
                                id = if (_stmt.isNull(_columnIndexOfId)) null else
                                    _stmt.getLong(_columnIndexOfId).toInt()
                            }
                        } else {
                            // No matching row gives null here instead of the error thrown by the
                            // calendar_theme branch.
                            _result = null
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            7 -> {
                val arg0 = value
                run {
                    val value: SQLiteConnection = arg0 as SQLiteConnection
                    val _stmt: SQLiteStatement =
                        value.prepare("DELETE FROM memorable_day WHERE id = ?")
                    try {
                        var _argIndex: Int = 1
                        _stmt.bindLong(_argIndex, argument.toLong())
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                    return Unit
                }
            }

            else -> {
                // Reached for every opcode outside 0 to 7, including negative values, so an
                // unexpected opcode updates a notification instead of failing.
                val arg0 = value
                run {
                    val value: SQLiteConnection = arg0 as SQLiteConnection
                    val _stmt: SQLiteStatement =
                        value.prepare("UPDATE notification SET isRead = ? WHERE id = ?")
                    try {
                        var _argIndex: Int = 1
                        val _tmp: Int = 1
                        // isRead is always set to 1, so this branch can only mark a notification
                        // as read and never mark it as unread.
                        _stmt.bindLong(_argIndex, _tmp.toLong())
                        _argIndex = 2
                        _stmt.bindLong(_argIndex, argument.toLong())
                        // One step runs the UPDATE; if no row has this id, nothing changes and
                        // Unit is still returned.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                    return Unit
                }
            }
        }
    }
}
