package com.dallavex.calendar2020

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import app.drive.ServiceUrls
import java.io.File
import java.nio.file.Files
import services.LocalBloggerServer
import services.LocalDriveServer
import services.RefusingApiServer
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import com.dallavex.calendar2020.ui.MainActivity
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not one of the tests: its name does not end in Test): the phone's
 * part, in Robolectric, the app's host here. It launches MainActivity from a fresh install,
 * optionally from a deep link (-Dlink=myapp://app.example/...), prints the screen, then follows
 * the steps of -Dtaps (separated by '|'; the README lists them) on the activity on top and prints
 * the screen after each. The app's own activities that it starts open on top and hand their result
 * back when they finish; Google's sign-in answers with the account of the calendar2020.google.*
 * settings, the photo picker with the file of -Dpicture, permission requests are granted and the
 * launcher pins widgets. Intents for other apps are printed and not followed. A View dialog that
 * shows over the screen is printed after it and takes the taps; an explicit broadcast of the app
 * reaches only the receiver that it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class, shadows = [Start.ExplicitBroadcasts::class])
class Start {
    /**
     * On a phone an explicit broadcast of the app reaches only the receiver it names; Robolectric
     * also hands it to every receiver whose filter takes its action (the three widget providers all
     * take APPWIDGET_UPDATE), so the others' filters are empty while it is sent.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    class ExplicitBroadcasts : ShadowContextImpl() {
        @Implementation
        override fun sendBroadcast(intent: Intent) {
            val app = RuntimeEnvironment.getApplication()
            val named = intent.component?.takeIf { it.packageName == app.packageName } ?: return super.sendBroadcast(intent)
            val others = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver.javaClass.name != named.className }
            val filters = others.map { it.intentFilter }
            others.forEach { it.intentFilter = IntentFilter() }
            try {
                super.sendBroadcast(intent)
            } finally {
                others.zip(filters).forEach { (receiver, filter) -> receiver.intentFilter = filter }
            }
        }
    }

    companion object {
        // The device's keystore, which the start's subscription key needs, is there before the application.
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()

        // The outside services are the stand-ins on this machine unless a setting names others:
        // the backend refuses, Blogger serves the blogs of -Dblogger.dir (none by default) and
        // Drive keeps its files in -Ddrive.dir.
        @JvmStatic
        @BeforeClass
        fun services() {
            fun folder(name: String) = System.getProperty(name)?.let(::File) ?: Files.createTempDirectory("start").toFile()
            if (System.getProperty(ServiceUrls.SERVER_PROPERTY) == null) System.setProperty(ServiceUrls.SERVER_PROPERTY, RefusingApiServer.start().url)
            if (System.getProperty(ServiceUrls.BLOGGER_PROPERTY) == null) System.setProperty(ServiceUrls.BLOGGER_PROPERTY, LocalBloggerServer.start(folder("blogger.dir")).url)
            if (System.getProperty(ServiceUrls.DRIVE_PROPERTY) == null) System.setProperty(ServiceUrls.DRIVE_PROPERTY, LocalDriveServer.start(folder("drive.dir")).url)
        }
    }

    /** An activity on screen, with the intent and request code that started it and the permission request last answered. */
    private class Opened(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int) {
        var answered: ShadowActivity.PermissionsRequest? = null
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /** The activities on screen, the top one last. */
    private val stack = ArrayList<Opened>()
    private val widgets get() = AppWidgetManager.getInstance(app)
    /** The placed widgets that their provider has drawn, by id. */
    private val drawn = LinkedHashMap<Int, ComponentName>()

    @Test
    fun run() {
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val intent = Intent(app, MainActivity::class.java)
        System.getProperty("link")?.takeIf { it.isNotEmpty() }?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        open(intent, -1)
        show("start")
        for (step in System.getProperty("taps").orEmpty().split('|').filter { it.isNotBlank() }) {
            val activity = stack.lastOrNull()?.controller?.get() ?: break
            val host = ComposeHost.of(activity)
            val dialog = dialog()
            when {
                // The composition's back handlers (the stand-in records them) take the press first.
                step == "back" -> if (host?.findNode { it.onDismiss != null } != null) host.dismiss() else activity.onBackPressed()
                step == "alarms" -> alarms()
                step == "widgets" -> for ((id, provider) in drawn) println("=== widget $id ${provider.shortClassName}\n${views(shadowOf(widgets).getViewFor(id))}")
                step.startsWith("link:") -> open(Intent(Intent.ACTION_VIEW, Uri.parse(step.removePrefix("link:")), app, MainActivity::class.java), -1)
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { (label, text) -> host!!.type(label, text) }
                step.startsWith("long:") -> host!!.longClick(step.removePrefix("long:"))
                step.startsWith("double:") -> host!!.doubleClick(step.removePrefix("double:"))
                else -> {
                    // "2:text" is the second of several equal texts.
                    val (nth, text) = Regex("(\\d+):(.+)").matchEntire(step)?.destructured?.let { (n, t) -> n.toInt() to t } ?: (1 to step)
                    when {
                        dialog != null -> tap(dialog.window!!.decorView, text, nth)
                        host != null -> host.click(text, nth)
                        else -> tap(activity.window.decorView, text, nth)
                    }
                }
            }
            show(step)
        }
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Launches one of the app's activities on top; the one below goes to the background. */
    private fun open(intent: Intent, requestCode: Int) {
        stack.lastOrNull()?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        stack.lastOrNull()?.controller?.stop()
        stack += Opened(controller, intent, requestCode)
    }

    /** What the phone does after a step, until nothing more happens: answers, launches, results and widgets. */
    private fun follow() {
        do {
            settle()
            val top = stack.lastOrNull() ?: return
            val activity = top.controller.get()
            var acted = true
            val request = shadowOf(activity).lastRequestedPermission
            when {
                // A permission request is granted, as a user tapping Allow.
                request != null && request !== top.answered -> {
                    top.answered = request
                    shadowOf(app).grantPermissions(*request.requestedPermissions)
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                }
                shadowOf(activity).peekNextStartedActivityForResult() != null ->
                    shadowOf(activity).nextStartedActivityForResult.let { answer(activity, it.intent, it.requestCode) }
                activity.isFinishing -> close(top)
                else -> acted = place()
            }
        } while (acted)
    }

    /** An activity the app starts: its own open on top, Google's sign-in and the photo picker answer, others are printed. */
    private fun answer(activity: Activity, intent: Intent, requestCode: Int) {
        val picture = System.getProperty("picture")
        when {
            intent.component?.packageName == app.packageName -> open(intent, requestCode)
            // The system's permission dialog: the request itself is answered from the activity.
            intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" -> Unit
            intent.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" -> shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent())
            intent.action == Intent.ACTION_GET_CONTENT && picture != null ->
                shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picture))))
            else -> println("=== opens another app, not followed: $intent")
        }
    }

    /** A finished activity goes; the one below comes back with its result. */
    private fun close(done: Opened) {
        stack.remove(done)
        val finished = shadowOf(done.controller.get())
        done.controller.pause().stop().destroy()
        val below = stack.lastOrNull() ?: return println("=== the app closed")
        if (done.requestCode >= 0) shadowOf(below.controller.get()).receiveResult(done.intent, finished.resultCode, finished.resultIntent)
        below.controller.restart().resume()
    }

    /** A widget that the launcher pinned is drawn by its provider, as the system asks it to (enabled first for a provider's first one). */
    private fun place(): Boolean {
        val providers = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
        var placed = false
        for (provider in providers) {
            val ids = widgets.getAppWidgetIds(provider)
            for (id in ids.filter { it !in drawn }) {
                drawn[id] = provider
                if (ids.size == 1) app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
                app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
                placed = true
            }
        }
        return placed
    }

    /** The clock reaches each alarm that is set, in time order, and AlarmManager delivers it; then the notifications posted. */
    private fun alarms() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val before = notifications.allNotifications.toSet()
        for (alarm in alarms.scheduledAlarms.sortedBy { it.triggerAtMs }) {
            // An earlier alarm's receiver may have cancelled or replaced it.
            if (alarm !in alarms.scheduledAlarms) continue
            println("=== alarm at ${java.time.Instant.ofEpochMilli(alarm.triggerAtMs).atZone(java.time.ZoneId.systemDefault()).toLocalDateTime()}")
            alarms.fireAlarm(alarm)
            settle()
        }
        for (posted in notifications.allNotifications - before) {
            println("=== notification \"${posted.extras.getCharSequence(Notification.EXTRA_TITLE)}\": ${posted.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
    }

    /** The View dialog (not Compose's) that shows over the screen, if any. */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /**
     * Taps the [nth] view that shows [text] on a screen without Compose, through its nearest
     * clickable view; in a list's row without one, the tap is the list's item click on that row.
     */
    private fun tap(screen: View, text: String, nth: Int) {
        fun shown(view: View): List<View> = when {
            view is TextView && view.text.toString() == text -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> emptyList()
        }
        val view = shown(screen).getOrNull(nth - 1) ?: error("nothing shows \"$text\" ($nth)\n${views(screen)}")
        val target = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent is AdapterView<*> }
        if (target.hasOnClickListeners()) return target.performClick().let {}
        val list = target.parent as AdapterView<*>
        list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
    }

    /** The texts of a screen without Compose (or of a widget), one view a line. */
    private fun views(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is CompoundButton -> "${view.javaClass.simpleName} \"${view.text}\" checked=${view.isChecked}\n"
        view is TextView -> if (view.text.isNullOrEmpty()) "" else "${view.javaClass.simpleName} \"${view.text}\"\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { views(view.getChildAt(it)) }
        else -> ""
    }

    // The settings and lists arrive on their own threads: let them land before printing.
    private fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun show(step: String) {
        follow()
        val activity = stack.lastOrNull()?.controller?.get() ?: return
        println("=== after $step (${activity.javaClass.simpleName})\n${ComposeHost.of(activity)?.print() ?: views(activity.window.decorView)}")
        dialog()?.let { println("=== dialog\n${views(it.window!!.decorView)}") }
    }
}
