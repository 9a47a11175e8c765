package com.dallavex.calendar2020

import android.content.Intent
import android.net.Uri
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
import org.robolectric.annotation.Config

/**
 * The README's start command (not one of the tests: its name does not end in Test): launches
 * MainActivity from a fresh install in Robolectric, the app's host here, optionally from a deep
 * link (-Dlink=myapp://app.example/...), prints the screen, then follows the taps given in -Dtaps
 * (texts separated by '|'; "type:label=text" types into a field, "back" presses back) and prints
 * the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class Start {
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

    @Test
    fun run() {
        val link = System.getProperty("link")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (!link.isNullOrEmpty()) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = ComposeHost.of(activity)!!
        show(host, "start")
        for (step in System.getProperty("taps").orEmpty().split('|').filter { it.isNotBlank() }) {
            when {
                // The composition's back handlers (the stand-in records them) take the press first.
                step == "back" -> if (host.findNode { it.onDismiss != null } != null) host.dismiss() else activity.onBackPressedDispatcher.onBackPressed()
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { (label, text) -> host.type(label, text) }
                else -> host.click(step)
            }
            show(host, step)
        }
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    // The settings and lists arrive on their own threads: let them land before printing.
    private fun show(host: ComposeHost, step: String) {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("=== after $step\n${host.print()}")
    }
}
