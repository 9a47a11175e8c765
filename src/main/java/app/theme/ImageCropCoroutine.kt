/*
 * Starts a uCrop crop of a picked image and also holds two separate helpers. Invoked as a suspend
 * function with a scope, it names a new PNG file in the app's files directory. Then, on the main
 * dispatcher, it builds a second instance aimed at that file and launches UCropActivity through
 * the launcher at a 16:9 ratio. launchGestureHandlers starts gesture and drag handling side by
 * side, and buildAlarm copies settings with a new alarm built from a time, type and date.
 */
package app.theme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.model.BadgeType as ReminderType
import app.drag.DragHandler
import app.gesture.GestureHandler
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import app.alarm2.Alarm
import app.alarm2.UserSettings as ReminderConfig
import app.alarm2.TimeOfDay
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageCropCoroutine(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    private val sourceUri: Uri,
    private val outputUri: Uri,
) : suspend (CoroutineScope) -> Unit {

    /**
     * As the picker launches it: the crop's own output file is made in cropAndLaunch, so the
     * picked uri stands in for outputUri here.
     */
    constructor(
        context: Context,
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        launcher: ActivityResultLauncher<Intent>,
        sourceUri: Uri,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(context, launcher, sourceUri, sourceUri)

    override suspend fun invoke(scope: CoroutineScope) = cropAndLaunch(scope)

    /**
     * Only a uri is built; no file is created here. The millisecond timestamp gives each crop its
     * own name.
     */
    suspend fun cropAndLaunch(scope: CoroutineScope) {
        val croppedImageUri =
            Uri.fromFile(File(context.filesDir, "cropped_image${System.currentTimeMillis()}.png"))

        // launch returns at once, so cropAndLaunch finishes before the crop screen opens; the
        // activity launch itself happens on the main thread.
        scope.launch(Dispatchers.Main) {
            ImageCropCoroutine(context, launcher, sourceUri, croppedImageUri).launchCrop()
        }
    }

    /**
     * The extras use uCrop's key names so UCropActivity reads the source, destination and ratio
     * from them; the result comes back to whatever callback the launcher was registered with.
     */
    fun launchCrop() {
        val intent = Intent()
        // uCrop options: input, output and a 16:9 aspect ratio
        val options = Bundle().apply {
            putParcelable("com.yalantis.ucrop.InputUri", sourceUri)
            putParcelable("com.yalantis.ucrop.OutputUri", outputUri)
            putFloat("com.yalantis.ucrop.AspectRatioX", 16f)
            putFloat("com.yalantis.ucrop.AspectRatioY", 9f)
        }
        intent.setClass(context, UCropActivity::class.java)
        intent.putExtras(options)
        launcher.launch(intent)
    }

    fun launchGestureHandlers(
        scope: CoroutineScope,
        pointerScope: PointerScope,
        gestureHandler: GestureHandler,
        dragHandler: DragHandler,
    ) {
        // UNDISPATCHED runs each handler on the caller's thread up to its first suspension, so
        // both are reading pointer input before this function returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            gestureHandler.handle(pointerScope)
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            dragHandler.handle(pointerScope)
        }
    }

    fun buildAlarm(
        current: ReminderConfig,
        time: LocalTime?,
        type: ReminderType?,
        date: LocalDate?,
    ): ReminderConfig {
        // A null time becomes 00:00.
        val timeOfDay: TimeOfDay = TimeOfDay.newBuilder()
            .setHour(time?.hour ?: 0)
            .setMinute(time?.minute ?: 0)
            .build()

        // A null type gives an empty type name and a null date a start of 0L; otherwise the date
        // becomes its midnight in the system default zone, as epoch milliseconds.
        val alarm: Alarm = Alarm.newBuilder()
            .setType(type?.name ?: "")
            .setStartDate(
                date?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L
            )
            .setAlertTime(timeOfDay)
            .build()

        // Only the alarm is replaced; toBuilder keeps every other field of current.
        return current.toBuilder()
            .setAlarm(alarm)
            .build()
    }
}
