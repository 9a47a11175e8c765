/*
 * Packs four kinds of suspend work into one function object that is invoked with a CoroutineScope.
 * The private constructor is reached only through the four secondary constructors, and each one
 * fixes kind. Each secondary constructor also places its arguments into the shared value, extra
 * and owner slots, and invoke casts them back in the branch chosen by kind. Kind 0 removes a
 * theme's image files and database row, then resets the selected image's downloaded state. Kind 1
 * forwards one flow into a shared channel, kind 2 handles a notification broadcast, and kind 3
 * runs a block under a TaskGate.
 */
package app.theme

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import collector.IndexedCollector
import com.obdenix.core.common.receiver.PrimaryNotificationReceiver
import app.calendar2.NotificationItem
import app.calendar2.CalendarTheme
import java.io.File
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import timber.log.Timber
import notification.NotificationType
import app.db.query.DatabaseQueryTask
import task.TaskGate
import task.TaskGateRef

/**
 * The meaning of index, value, extra and owner depends on kind. A branch that gets slots of the
 * wrong type fails with ClassCastException.
 */
class BackgroundTaskCoroutine private constructor(
    private val kind: Int,
    private val index: Int,
    private val value: Any?,
    private val extra: Any?,
    private val owner: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0: index is the id of the theme to delete, and the view model is held in owner.
     */
    constructor(index: Int, viewModel: BackgroundViewModel) : this(0, index, null, null, viewModel)

    /**
     * Kind 1: whichever collector brings remaining to zero closes the channel. For example, with 3
     * flows and remaining starting at 3, the third collector to finish closes it.
     */
    constructor(flows: Array<Flow<*>>, index: Int, remaining: AtomicInteger, channel: Channel<*>) :
        this(1, index, flows, remaining, channel)

    /**
     * Kind 2 ignores index, so it is fixed at 0.
     */
    constructor(intent: Intent, context: Context, receiver: PrimaryNotificationReceiver) :
        this(2, 0, intent, context, receiver)

    constructor(gateRef: TaskGateRef, index: Int, block: suspend () -> Unit) :
        this(3, index, null, gateRef, block)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Deletes the theme with this id together with its image files
                val viewModel = owner as BackgroundViewModel
                val selectedBackgroundImage = viewModel.selectedImage
                val themeRepository = viewModel.calendarThemeRepository
                // The theme is read before its row is removed because its image paths are still
                // needed. The result is cast to CalendarTheme, so any other result throws here.
                val theme = performBlocking(
                    themeRepository.dataSource.database,
                    true,
                    false,
                    DatabaseQueryTask(index, 5)
                ) as CalendarTheme
                // Only the last path segment is kept, so "a/b/c.png" gives "c.png". A path without
                // "/" is used whole.
                val thumbnailFileName = theme.croppedImg.split("/").last()
                val imageFileName = theme.originImg.split("/").last()
                // File.delete returns false instead of throwing when the file is missing, and the
                // result is ignored, so a missing file does not stop the row removal.
                File(themeRepository.context.filesDir, thumbnailFileName).delete()
                File(themeRepository.context.filesDir, imageFileName).delete()
                performSuspending(themeRepository.dataSource.database, false, true, DatabaseQueryTask(index, 4))
                val logger = Timber.Forest
                logger.tag("fileUpload")
                logger.d("Theme deleted :/")
                // The origin image's file name is compared with the selected image's document id.
                // The selection is reset only when it is the image that was just deleted.
                if (theme.type == "my_server" &&
                    selectedBackgroundImage.value.documentId == imageFileName
                ) {
                    viewModel.updateImageApplyState(
                        selectedBackgroundImage.value.category,
                        selectedBackgroundImage.value.documentId,
                        false
                    )
                    // A copy is assigned rather than mutated, so readers of value get a new
                    // object.
                    selectedBackgroundImage.value = selectedBackgroundImage.value.copy(isDownloaded = false)
                }
            }

            1 -> {
                // Collects one of the combined flows; the last collector to finish closes the channel
                val remaining = extra as AtomicInteger
                val channel = owner as Channel<*>
                try {
                    val flows = value as Array<Flow<*>>
                    // collect suspends until this flow completes, handing each item to an
                    // IndexedCollector built with this flow's position and the channel.
                    flows[index].collect(IndexedCollector(index, 0, channel))
                } finally {
                    // The finally block runs on completion, failure or cancellation, so the count
                    // always drops. close(null) closes the channel without a cause.
                    if (remaining.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                }
            }

            2 -> {
                val intent = value as Intent
                val receiver = owner as PrimaryNotificationReceiver
                // A missing id extra gives 0.
                val id = intent.getIntExtra("database_index_id", 0)
                val title = intent.getStringExtra("noti_title")
                val message = intent.getStringExtra("noti_message")
                val type = intent.getStringExtra("noti_type")
                val logger = Timber.Forest
                logger.tag("AlarmManager")
                logger.d("broadcast received; id: $id")
                // A result of 0 is PERMISSION_GRANTED. Otherwise nothing is shown, stored or
                // rescheduled.
                if (ContextCompat.checkSelfPermission(
                        extra as Context,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != 0
                ) {
                    return
                }
                // valueOf throws IllegalArgumentException for a string that matches no constant.
                val notificationType = if (type != null) NotificationType.valueOf(type) else null
                if (notificationType != null && title != null && message != null) {
                    if (notificationType == NotificationType.NOTE) {
                        receiver.primaryNotifier.showNotification(id, title, message, notificationType)
                    } else {
                        // Types other than NOTE are scheduled again one year from now with the
                        // same id, then shown.
                        val time = LocalDateTime.now().plusYears(1L)
                        val alarmScheduler = receiver.alarmScheduler
                        alarmScheduler.scheduleAlarm(time, id, title, message, type)
                        receiver.primaryNotifier.showNotification(id, title, message, notificationType)
                    }
                }
                // A record is inserted for every broadcast that passes the permission check, even
                // when nothing was shown.
                val notificationItemDAO = receiver.notificationItemDAO
                notificationItemDAO.insertNotification(
                    NotificationItem(title.toString(), LocalDateTime.now(), message, "", notificationType, false)
                )
                // first() suspends until the DAO flow emits, then takes that single value.
                val memorableDay = receiver.memorableDayDAO.getMemorableDayById(id).first()
                if (memorableDay != null) {
                    // Reschedules a repeating memorable day by its repeat interval
                    when (memorableDay.repeatType.ordinal) {
                        // Ordinals 1 to 4 schedule the next alarm a day, week, month or year from
                        // now. Any other ordinal schedules nothing.
                        1 -> {
                            val alarmScheduler = receiver.alarmScheduler
                            val time = LocalDateTime.now().plusDays(1L)
                            alarmScheduler.scheduleAlarm(time, id, memorableDay.title, memorableDay.note, "NOTE")
                        }

                        2 -> {
                            val alarmScheduler = receiver.alarmScheduler
                            val time = LocalDateTime.now().plusWeeks(1L)
                            alarmScheduler.scheduleAlarm(time, id, memorableDay.title, memorableDay.note, "NOTE")
                        }

                        3 -> {
                            val alarmScheduler = receiver.alarmScheduler
                            // plusMonths clamps to the month's last day, so January 31 becomes
                            // February 28 or 29.
                            val time = LocalDateTime.now().plusMonths(1L)
                            alarmScheduler.scheduleAlarm(time, id, memorableDay.title, memorableDay.note, "NOTE")
                        }

                        4 -> {
                            val alarmScheduler = receiver.alarmScheduler
                            // plusYears turns February 29 into February 28 in a non-leap year.
                            val time = LocalDateTime.now().plusYears(1L)
                            alarmScheduler.scheduleAlarm(time, id, memorableDay.title, memorableDay.note, "NOTE")
                        }
                    }
                } else {
                    logger.tag("AlarmManager")
                    logger.d("Notification permission not granted")
                }
            }

            else -> {
                // Runs the block only if the gate admits this job, and always releases it afterwards
                val gate = (extra as TaskGateRef).value as TaskGate
                // The gate tracks holders by their Job, so the scope must carry one.
                val job = scope.coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                // If the gate refuses this index, the block is skipped without an error.
                if (!gate.tryAcquire(index, job)) {
                    return
                }
                try {
                    (owner as suspend () -> Unit).invoke()
                } finally {
                    // Release sits in finally, so a failing or cancelled block still frees the
                    // gate.
                    gate.release(job)
                }
            }
        }
    }
}
