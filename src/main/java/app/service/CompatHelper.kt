/*
 * Gathers standalone static helpers that wrap platform calls for dates, variable-font axes,
 * notification channels, bitmaps, broadcast receivers, autofill, launcher icon aliases and menu
 * items, most of them guarded by SDK-level checks. The only shared state is the pair of
 * instant-app cache fields, which isInstantApp2 reads and writes under the object's lock. The
 * typeface builders feed their VariationSettings through buildFontVariationAxes, so the weight
 * adjustment from CompatUtils applies to both asset and file fonts.
 */
package app.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.graphics.fonts.FontVariationAxis
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.textclassifier.TextClassification

import app.dispatch.CompatUtils

import autofill.AutofillHost

import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.dallavex.calendar2020.R

import compat.PendingIntentApi34

import density.DateUtils2

import fontvar.DateRangeLabel
import fontvar.VariationSettings

import app.event.ui.AppIconType

import measure.SizeBound

import notification.NotificationBuilder
import notification.ObserverEntry

import receiver.ReceiverPermissions

import sdk.VersionChecks

import sizing.PixelBound
import sizing.ScaleMode

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

object CompatHelper {

    /**
     * Application context whose instant-app answer sits in instantAppCache; a different
     * application context makes the cache stale and forces a new lookup.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Cached instant-app result, valid only while appContext matches the caller's application
     * context; null means not yet computed.
     */
    @JvmField
    var instantAppCache: Boolean? = null

    /**
     * Takes midnight at the start of this date in the device's current default zone, so the same
     * LocalDate yields different instants if the zone changes.
     */
    @JvmStatic
    fun LocalDate.toDate(): Date =
        Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

    /**
     * Formats as year-month-day with zero padding, without any offset or time part.
     */
    @JvmStatic
    fun LocalDate.toIsoString(): String =
        format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * Builds the axes passed to Typeface.Builder, folding a global weight adjustment into the
     * "wght" axis; every axis must be a DateRangeLabel or the cast fails.
     */
    @JvmStatic
    fun VariationSettings.buildFontVariationAxes(context: Context?): Array<FontVariationAxis> {
        val settings = this
        // A null context is tolerated only when the settings do not need density; otherwise this
        // throws before any axis is built.
        if (context != null) {
            DateUtils2.fromContext(context)
        } else if (settings.needsDensity) {
            throw IllegalStateException("Required density, but not provided".toString())
        }
        val weightAdjustment = CompatUtils.getConfigurationFlags(context)
        // With no adjustment the axes are copied one to one, keeping their order.
        return if (weightAdjustment == 0) {
            Array(settings.axes.size) { j ->
                val setting = settings.axes[j] as DateRangeLabel
                FontVariationAxis(setting.axisTag(), setting.axisValue())
            }
        } else {
            // Without an existing "wght" axis, an adjusted one is appended at the end
            val count = if (settings.axes.any { (it as DateRangeLabel).axisTag() == "wght" }) {
                settings.axes.size
            } else {
                settings.axes.size + 1
            }
            // Example: adjustment 100 and axes [wdth 75] give count 2 and the result [wdth 75,
            // wght 500]; the appended axis starts from a base of 400.
            Array(count) { j ->
                if (j == settings.axes.size) {
                    FontVariationAxis("wght", (weightAdjustment + 400f).coerceIn(1f, 1000f))
                } else {
                    val setting = settings.axes[j] as DateRangeLabel
                    if (setting.axisTag() == "wght") {
                        // An existing weight is shifted and clamped to 1..1000, so wght 700 with
                        // adjustment 400 becomes 1000, not 1100.
                        FontVariationAxis("wght", (setting.axisValue() + weightAdjustment).coerceIn(1f, 1000f))
                    } else {
                        FontVariationAxis(setting.axisTag(), setting.axisValue())
                    }
                }
            }
        }
    }

    /**
     * A PixelBound yields its pixel count directly; any other bound maps to an extreme sentinel
     * chosen by the scale's ordinal.
     */
    @JvmStatic
    fun SizeBound.toFontWeight(scale: ScaleMode): Int {
        if (this is PixelBound) {
            return this.pixels
        }
        // Ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE; any later constant
        // throws.
        return when (scale.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    @TargetApi(26)
    fun MyanmarCalendarApplication.createChannel(id: String, name: String, description: String, importance: Int) {
        // Below API 26 no channel exists, so the call does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(id, name, importance).apply {
                this.description = description
            }
            val manager = getSystemService("notification") as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns null without touching the asset when context is null; otherwise the weight-adjusted
     * axes are applied before build.
     */
    @JvmStatic
    fun createTypefaceFromAsset(
        assetManager: AssetManager,
        path: String,
        context: Context?,
        settings: VariationSettings
    ): Typeface? =
        if (context == null) null
        else Typeface.Builder(assetManager, path).setFontVariationSettings(settings.buildFontVariationAxes(context)).build()

    /**
     * Same as the asset variant, reading the font from a file instead.
     */
    @JvmStatic
    fun createTypefaceFromFile(
        file: File,
        context: Context?,
        settings: VariationSettings
    ): Typeface? =
        if (context == null) null
        else Typeface.Builder(file).setFontVariationSettings(settings.buildFontVariationAxes(context)).build()

    /**
     * Synchronized so the two cache fields are always read and updated together.
     */
    @JvmStatic
    @Synchronized
    fun Context.isInstantApp2(): Boolean {
        val applicationContext = this.applicationContext
        // Identity comparison: only the very same application context object reuses the cached
        // answer.
        if (appContext != null && instantAppCache != null && appContext === applicationContext) {
            return instantAppCache!!
        }
        // Cleared first so a failed lookup does not leave a stale answer paired with a new
        // context.
        instantAppCache = null
        if (VersionChecks.hasInstantAppApi()) {
            instantAppCache = applicationContext.packageManager.isInstantApp
        } else {
            // Without the platform query, presence of the instant-apps runtime class on this
            // context's class loader is taken as proof of an instant app.
            try {
                classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                instantAppCache = true
            } catch (e: ClassNotFoundException) {
                instantAppCache = false
            }
        }
        // Recorded after the result, so the cache is keyed to this application context from now
        // on.
        appContext = applicationContext
        return instantAppCache!!
    }

    @JvmStatic
    fun Context.buildNotification(
        channelId: String,
        initializer: NotificationBuilder.() -> Unit
    ): Notification {
        // On API 26 and up the primary channel is created on every call, using channelId with this
        // app's localized name and description.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelName = getString(R.string.primary_notification_channel)
            val importance = 3
            val notificationChannel = NotificationChannel(channelId, channelName, importance).apply {
                description = getString(R.string.primary_notification_channel_description)
            }
            with(ObserverEntry(this)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    this.notificationManager.createNotificationChannel(notificationChannel)
                }
            }
        }
        // The caller's initializer runs on the builder before build, so it can set any field
        // except the channel id.
        val notificationBuilder = NotificationBuilder(this, channelId).apply {
            initializer()
        }
        return notificationBuilder.build()
    }

    @JvmStatic
    fun moveFile(source: File, dest: File): Boolean =
        try {
            // REPLACE_EXISTING overwrites dest; only IOException maps to false, other exceptions
            // still propagate.
            Files.move(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (_: IOException) {
            false
        }

    @JvmStatic
    @TargetApi(26)
    fun fillAutofillValues(
        fillRequest: AutofillHost,
        values: SparseArray<AutofillValue>
    ) {
        // Nothing is filled while the registry holds no items.
        if (!fillRequest.registry.items.isEmpty()) {
            // Walks entries by index; keyAt gives the autofill id used to look up both the value
            // and the registry entry.
            for (i in 0 until values.size()) {
                val autofillId = values.keyAt(i)
                val autofillValue = values.get(autofillId)
                when {
                    autofillValue.isText -> {
                        val registry = fillRequest.registry
                        autofillValue.textValue.toString()
                        if (registry.items.get(autofillId) != null) {
                            throw ClassCastException()
                        }
                    }
                    autofillValue.isDate -> TODO("b/138604541: Add onFill() callback for date")
                    autofillValue.isList -> TODO("b/138604541: Add onFill() callback for list")
                    autofillValue.isToggle -> TODO("b/138604541:  Add onFill() callback for toggle")
                }
            }
        }
    }

    /**
     * Picks the first enabled icon alias in AppIconType.entries order, so entry order decides ties
     * when several are enabled.
     */
    @JvmStatic
    fun getEnabledIconAlias(context: Context): String =
        AppIconType.entries
            .filter { iconType ->
                val setting = context.packageManager.getComponentEnabledSetting(
                    ComponentName(context, iconType.aliasName)
                )
                // The default alias also counts when left in its manifest default state; other
                // aliases must be explicitly enabled.
                if (iconType == AppIconType.DEFAULT) {
                    setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED || setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                } else {
                    setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                }
            }
            .firstOrNull()
            ?.aliasName
            ?: "com.dallavex.calendar2020.ui.MainActivity"

    /**
     * Reads the scaled horizontal scroll factor from the given configuration.
     */
    @JvmStatic
    fun getHorizontalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledHorizontalScrollFactor

    @JvmStatic
    fun getVerticalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledVerticalScrollFactor

    // Copies changed color-mode bits: 3 masks wide color gamut, 12 masks HDR
    @JvmStatic
    fun mergeConfigurationBits(originalConfig: Configuration, modifiedConfig: Configuration, targetConfig: Configuration) {
        // Bits are only ORed into the target, never cleared; example: original 1, modified 2 gives
        // xor 3, and the target gains bit 2 while keeping any bit it already had.
        if (((originalConfig.colorMode xor modifiedConfig.colorMode) and 3) != 0) {
            targetConfig.colorMode = targetConfig.colorMode or (modifiedConfig.colorMode and 3)
        }
        if (((originalConfig.colorMode xor modifiedConfig.colorMode) and 12) != 0) {
            targetConfig.colorMode = targetConfig.colorMode or (modifiedConfig.colorMode and 12)
        }
    }

    @JvmStatic
    fun getBitmapSize(bitmap: Bitmap): Int {
        if (bitmap.isRecycled) {
            throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
        }
        return try {
            bitmap.allocationByteCount
        } catch (e: Exception) {
            // Fallback estimate from dimensions; example: 100x50 RGB_565 gives 100*50*2 = 10000
            // bytes.
            bitmap.width * bitmap.height * bitmap.bytesPerPixel()
        }
    }

    @Suppress("DEPRECATION")
    private fun Bitmap.bytesPerPixel(): Int =
        when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            // RGBA_F16 is matched only on API 26 and up; below that it falls to the 4-byte
            // default.
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }

    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    @JvmStatic
    fun isHardwareBitmapSupported(config: Bitmap.Config?): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    @JvmStatic
    fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, via: String?, handler: Handler?, flags: Int): Intent? =
        if ((flags and 4) != 0 && via == null) context.registerReceiver(receiver, filter, ReceiverPermissions.obtainAndCheckReceiverPermission(context), handler) else context.registerReceiver(receiver, filter, via, handler, flags and 1)

    @JvmStatic
    fun registerReceiverDirect(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, via: String?, handler: Handler?, flags: Int): Intent? =
        context.registerReceiver(receiver, filter, via, handler, flags)

    @JvmStatic
    fun startForegroundServiceCompat(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }

    @JvmStatic
    fun sendClassificationIntent(context: Context, classification: TextClassification) {
        val text = classification.text
        // The request code comes from the text's hash, or 0 for null text, so classifications with
        // equal text share a request code.
        val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent, 201326592)
        // From API 34 sending goes through PendingIntentApi34 instead of the plain send.
        if (Build.VERSION.SDK_INT >= 34) {
            PendingIntentApi34.send(pendingIntent)
            return
        }
        pendingIntent.send()
    }

    @JvmStatic
    fun MenuItem.setTooltipText(text: CharSequence?) {
        tooltipText = text
    }

    @JvmStatic
    fun MenuItem.setIconTintList(tint: ColorStateList?) {
        iconTintList = tint
    }

    @JvmStatic
    fun MenuItem.setIconTintMode(tintMode: PorterDuff.Mode?) {
        iconTintMode = tintMode
    }

    /**
     * Member functions win over extensions in Kotlin, so this call reaches MenuItem's own
     * setAlphabeticShortcut rather than recursing.
     */
    @JvmStatic
    fun MenuItem.setAlphabeticShortcut(alphabeticChar: Char, alphabeticModifiers: Int) {
        setAlphabeticShortcut(alphabeticChar, alphabeticModifiers)
    }

    /**
     * Resolves to the member setNumericShortcut, as with the alphabetic variant.
     */
    @JvmStatic
    fun MenuItem.setNumericShortcut(numericChar: Char, numericModifiers: Int) {
        setNumericShortcut(numericChar, numericModifiers)
    }

    /**
     * Resolves to the member setContentDescription, not to this extension.
     */
    @JvmStatic
    fun MenuItem.setContentDescription(contentDescription: CharSequence?) {
        setContentDescription(contentDescription)
    }

    @JvmStatic
    @TargetApi(26)
    fun createAdaptiveIcon(iconBitmap: Bitmap): Icon = Icon.createWithAdaptiveBitmap(iconBitmap)

    /**
     * Returns the view's autofill id, which may be null.
     */
    @JvmStatic
    fun View.getAutofillId(): AutofillId? = autofillId
}
