/*
 * Wraps platform calls that differ by API level behind static helpers: font weight adjustment, job
 * stop reasons, edge-effect overscroll, render effects, exact alarms and view translation. Version
 * checks guard the calls that need S. Try/catch fallbacks keep the EdgeEffect helpers working
 * where a newer method or constructor throws. Both midnight alarm methods build the same broadcast
 * PendingIntent (same receiver class, action and request code 0), and that match is what lets
 * cancelMidnightAlarm remove what scheduleMidnightAlarm set. The translation pair looks up nodes
 * in a TranslationHost by virtual id: requests carry each node's joined text lines, and responses
 * feed translated text back to the node's applyTranslatedText action.
 */
package app.dispatch

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.RenderNode
import android.graphics.Typeface
import android.os.Build
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi
import androidx.work.impl.background.systemjob.SystemJobService
import capture.TranslationHost
import effects.EffectHandle
import semantics.NodeAction
import semantics.NodeActions
import semantics.NodeEntry
import semantics.NodeProperties
import androidx.compose.ui.text.AnnotatedString
import java.util.Calendar
import java.util.function.Consumer

object CompatUtils  {
    @JvmStatic
    fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
        // Returns a new typeface with its weight shifted by the configuration's adjustment,
        // clamped to 1..1000. For example, weight 400 with adjustment 300 gives 700, and 900 with
        // 300 gives 1000. The result is null below S, when the adjustment is Int.MAX_VALUE or 0,
        // or when typeface is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val fontWeightAdjustment = ConfigHelper.fontWeightAdjustment(configuration)
            if (fontWeightAdjustment != Int.MAX_VALUE && fontWeightAdjustment != 0) {
                return typeface?.let { Typeface.create(it, (it.weight + ConfigHelper.fontWeightAdjustment(configuration)).coerceIn(1, 1000), it.isItalic) }
            }
        }
        return null
    }

    // Known stop reasons (0..15) pass through, anything else becomes -512.
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun normalizeStopReason(params: JobParameters): Int {
        val r = params.stopReason
        @Suppress("UNUSED_VARIABLE")
        val logTag = SystemJobService.e
        // For example, 3 returns 3, while 16 or -1 returns -512.
        return when (r) {
            in 0..15 -> r

            else -> {
                -512

            }
        }
    }

    @JvmStatic
    fun getConfigurationFlags(context: android.content.Context?): Int {
        // Returns the raw font weight adjustment, which can be negative. It is 0 when context is
        // null, below S, or when the adjustment is Int.MAX_VALUE, so 0 covers both "none" and
        // "unknown".
        return if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ConfigHelper.fontWeightAdjustment(context.resources.configuration) == Int.MAX_VALUE) {
                0
            } else {
                ConfigHelper.fontWeightAdjustment(context.resources.configuration)
            }
        } else {
            0
        }
    }

    @JvmStatic
    fun cancelMidnightAlarm(
        context: Context,
        receiverClass: Class<*>
    ) {
        // The action, receiver class and request code 0 must match scheduleMidnightAlarm exactly.
        // If they differ, cancel finds no matching PendingIntent and the scheduled alarm stays
        // set.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, receiverClass).apply {
            action = "com.shweyetswel.MIDNIGHT_UPDATE"
        }

        // FLAG_IMMUTABLE is included because apps targeting S and above must state mutability when
        // they create a PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(pendingIntent)
    }

    @JvmStatic
    fun scheduleMidnightAlarm(
        context: Context,
        receiverClass: Class<*>
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, receiverClass).apply {
            action = "com.shweyetswel.MIDNIGHT_UPDATE"
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )

        // Calculate midnight time
        val calendar = Calendar.getInstance().apply {
            // The day moves forward before the time fields are zeroed, so the trigger is always
            // the next midnight, even when called at exactly 00:00. For example, 23:59 on the 10th
            // gives 00:00 on the 11th, and Calendar rolls month and year ends over.
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val midnightTime = calendar.timeInMillis

        // Cancel any existing alarm first
        alarmManager.cancel(pendingIntent)

        // Each call sets a single one-shot alarm. On S and above, setExactAndAllowWhileIdle throws
        // a SecurityException without exact-alarm permission, so the inexact call is used instead,
        // and it may fire some time after midnight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // For Android 12 and above
            if (alarmManager.canScheduleExactAlarms()) {
                // Use exact alarm if permission granted
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    midnightTime,
                    pendingIntent
                )
            } else {
                // Fallback to inexact alarm
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    midnightTime,
                    pendingIntent
                )
            }
        } else {
            // For Android 11 and below
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                midnightTime,
                pendingIntent
            )
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun setRenderEffectOnNode(node: RenderNode, renderEffect: EffectHandle?) {
        // A null handle passes null through, which clears any render effect already on the node.
        node.setRenderEffect(renderEffect?.toRenderEffect())
    }

    @JvmStatic
    fun createEdgeEffect(context: Context): EdgeEffect {
        // Tries the two-argument constructor first. If it throws for any reason, the one-argument
        // form is used instead.
        return try {
            EdgeEffect(context, null)
        } catch (e: Throwable) {
            EdgeEffect(context)
        }
    }

    /**
     * Below S this always returns true.
     */
    @JvmStatic
    fun canScheduleExactAlarms(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Method only exists on S (API 31)+
            return alarmManager.canScheduleExactAlarms()
        }
        // Older versions allow exact alarms without special permission
        return true
    }

    @JvmStatic
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        // EdgeEffect.distance exists only from S. Any throw is reported as 0, the same as an edge
        // with no stretch.
        return try {
            edgeEffect.distance
        } catch (e: Throwable) {
            0f
        }
    }

    @JvmStatic
    fun onPullDistanceCompat(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        // onPullDistance returns the distance it consumed. In the fallback, onPull still applies
        // the pull but reports nothing, so 0 comes back.
        return try {
            edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (e: Throwable) {
            edgeEffect.onPull(deltaDistance, displacement)
            0f
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun setRenderEffectOnView(view: View, renderEffect: EffectHandle?) {
        // As with the node variant, a null handle clears the view's effect.
        view.setRenderEffect(renderEffect?.toRenderEffect())
    }

    // Hands each translated text back to the node's text substitution action.
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun applyTranslationResponses(

        view: TranslationHost,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        // Walks entries by index because LongSparseArray keys are sparse. An entry is skipped when
        // it has no android:text value, no text, no node for its id, or no translation action.
        // Virtual ids are narrowed with toInt to index currentNodes.
        for (i in 0 until response.size()) {
            val virtualId = response.keyAt(i)
            val value = response.get(virtualId)?.getValue("android:text") ?: continue
            val translatedText = value.text ?: continue
            val node = (view.currentNodes().get(virtualId.toInt()) as NodeEntry?)?.node ?: continue
            // The action is stored untyped and cast to a one-argument function, which receives the
            // translated text as an AnnotatedString.
            val action = (node.config.props.get(NodeActions.applyTranslatedText) as NodeAction?)?.action as ((Any?) -> Any?)? ?: continue
            action.invoke(AnnotatedString(translatedText.toString()))
        }
    }

    // Builds one translation request per node that has text.
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun sendTranslationRequests(
        host: TranslationHost,
        virtualIds: LongArray,
        consumer: Consumer<ViewTranslationRequest>
    ) {
        // Ids with no node, or nodes with no textLines property, produce no request. For example,
        // lines ["a","b"] become the single text "a\nb". Each request is keyed by the host view's
        // autofill id and the node's id.
        virtualIds.forEach { virtualId ->
            (host.currentNodes().get(virtualId.toInt()) as NodeEntry?)?.node?.let { node ->
                val builder = ViewTranslationRequest.Builder(
                    host.view.autofillId,
                    node.id
                )
                val lines = node.config.props.get(NodeProperties.textLines) as List<*>?
                if (lines != null) {
                    val joined = lines.joinToString("\n")
                    if (joined != null) {
                        builder.setValue("android:text", TranslationRequestValue.forText(AnnotatedString(joined)))
                        consumer.accept(builder.build())
                    }
                }
            }
        }
    }
}
