package com.dallavex.calendar2020.ui

import androidx.compose.ui.platform.ComposeHost
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.dallavex.calendar2020.ui.settings.SettingsActivity
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()

        // The articles list asks Blogger for posts when its table is empty: the stand-in on this machine, with no blogs.
        private val blogger by lazy { services.LocalBloggerServer.start(java.nio.file.Files.createTempDirectory("blogger").toFile()) }

        @JvmStatic
        @BeforeClass
        fun services() {
            System.setProperty(app.drive.ServiceUrls.BLOGGER_PROPERTY, blogger.url)
        }

        @JvmStatic
        @org.junit.AfterClass
        fun stop() {
            System.clearProperty(app.drive.ServiceUrls.BLOGGER_PROPERTY)
            blogger.close()
        }
    }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun aFreshInstallStartsOnTheOnboardingAndGetStartedLeadsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost.of(activity)!!
        // The home screen of today's month, with today's details.
        getStarted(host)
        awaitText(host, java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        assertFalse(host.texts().contains("Next"))
    }

    @Test
    fun eachDrawerItemAndTheBellReachTheirScreens() {
        // Two rows that reminders wrote to the inbox, the newer one unread.
        val notifications = database().notificationDao()
        notifications.insertNotification(app.calendar2.NotificationItem("Wedding day", java.time.LocalDateTime.of(2024, 3, 5, 9, 0), null, null, app.model.NotificationType.ANNIVERSARY, true))
        notifications.insertNotification(app.calendar2.NotificationItem("Buy flowers", java.time.LocalDateTime.of(2024, 3, 6, 9, 0), null, null, app.model.NotificationType.NOTE, false))
        // Two notes and two memorable days, forty days past a 66th birthday and a 14th anniversary.
        val today = java.time.LocalDate.now().atStartOfDay()
        save("Shopping", app.model.AdType.NOTE, java.time.LocalDateTime.of(2024, 1, 2, 9, 0))
        save("Dentist", app.model.AdType.NOTE, java.time.LocalDateTime.of(2024, 1, 1, 9, 0))
        val born = today.minusYears(66).minusDays(40)
        save("Mother", app.model.AdType.BIRTHDAY, born)
        save("Wedding", app.model.AdType.ANNIVERSARY, today.minusYears(14).minusDays(40))
        // The birthday is the user's own (the account's birth date).
        kotlinx.coroutines.runBlocking { settings().updateData(app.badge.ProtoUpdateLambda(born.toLocalDate().toString(), null, 0)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost.of(activity)!!
        getStarted(host)
        // Each item, what its screen shows (an image or a control where the screen has no text of
        // its own yet), and the item's job run to its result; back leads home again.
        fun item(name: String, shown: String, job: () -> Unit = {}) = Triple(name, shown, job)
        val screens = listOf(
            item("Date Converter", "English date to Myanmar date") {
                // 13 March 2025, a Thursday, is the full moon of Tabaung in ME 1386.
                host.type("\u101b\u1000\u103a", "13")
                host.type("\u101c", "3")
                host.type("\u1001\u102f\u1014\u103e\u1005\u103a", "2025")
                host.click("\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1019\u100a\u103a")
                awaitTexts(host) { texts -> texts.any { "\u1010\u1015\u1031\u102b\u1004\u103a\u1038" in it && "\u1041\u1043\u1048\u1046" in it && "\u101c\u1015\u103c\u100a\u1037\u103a" in it && "\u1000\u103c\u102c\u101e\u1015\u1010\u1031\u1038\u1014\u1031\u1037" in it } }
            },
            item("Public Holidays", "Switch"),
            // Only the notes, oldest first.
            item("Notes", "Text \"Dentist\"") { assertEquals(listOf("Notes", "Dentist", "Shopping"), host.texts()) },
            // Each card: the time since the date and the years' name (diamond for 60 to 74, ivory for
            // 14). A tap on the user's own birthday leads to the account.
            item("Memorable Days", "baseline_cake_24") {
                val cards = awaitTexts(host) { it.size == 2 }
                assertTrue(cards[0], cards[0].startsWith("66 ") && cards[0].endsWith("\u1005\u102d\u1014\u103a \u101b\u1010\u102f"))
                assertTrue(cards[1], cards[1].startsWith("14 ") && cards[1].endsWith("\u1006\u1004\u103a\u1005\u103d\u101a\u103a \u101b\u1010\u102f"))
                host.click(cards[0])
                awaitText(host, "My Account")
                host.click("AutoMirrored.Filled.ArrowBack")
                awaitTexts(host) { it == cards }
            },
            item("Mahar Bote", "Birth date (YYYY-MM-DD)") {
                // 1 January 1990, a Monday, is in ME 1351: (1351 - 2) mod 7 = 5, Thike.
                host.type("Birth date (YYYY-MM-DD)", "1990-01-01")
                assertTrue(host.texts().containsAll(listOf("Myanmar year 1351", "Born on Monday", "House: Thike")))
            },
            item("Zodiac Horoscope", "Aries (\u1019\u102d\u103f)") {
                host.click("Aries (\u1019\u102d\u103f)")
                awaitText(host, "Brave, energetic and direct.")
                assertTrue(host.texts().containsAll(listOf("Life purpose", "To lead and to start new things.", "\u1019\u103d\u1031\u1038\u101b\u1000\u103a: March 21 - April 19")))
                host.dismiss()
                awaitText(host, "Capricorn (\u1019\u1000\u102c\u101b)")
            },
            // A tap on the count counts one up, and the count is stored.
            item("Badee", "108") {
                awaitTexts(host) { "0" in it }
                host.click("0")
                awaitTexts(host) { "1" in it }
                awaitSetting { it.currentTallyNumber == 1 }
            },
            item("Search Date", "Dialog"),
            // The free gradient (the first) is stored as the home card's background.
            item("Home Theme", "Gradient") {
                host.findNode { it.kind == "FlowRow" }!!.children[0].clickAction!!()
                awaitSetting { it.selectedGradientType == "ROSE_GOLD" && it.dateDetailBgTypeProto == app.alarm2.DateDetailBgType.GRADIENT }
            },
            item("Shwe Pay Lwar", "\u1006\u1031\u102c\u1004\u103a\u1038\u1015\u102b\u1038\u1019\u103b\u102c\u1038"),
        )
        for ((item, shown, job) in screens) {
            host.click("Menu")
            awaitPrinted(host, "Text \"$item\"")
            host.click(item)
            awaitPrinted(host, shown)
            job()
            host.dismiss()
            awaitPrinted(host, "Filled.Menu")
            assertFalse(item, host.print().contains(shown))
        }
        host.click("Menu")
        awaitPrinted(host, "More Settings")
        host.click("More Settings")
        // The settings page, whose own row opens the settings activity.
        awaitPrinted(host, "Check for update")
        host.click("More Settings")
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Share sends the store link through a chooser, rate opens the market, and the store's
        // stand-in answers that there is no update.
        host.click("Share App")
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "https://play.google.com/store/apps/details?id=com.dallavex.calendar2020"),
            listOf(chooser.action, send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
        host.click("Rate App")
        assertEquals("market://details?id=com.dallavex.calendar2020", shadowOf(activity).nextStartedActivity.dataString)
        host.click("Check for update")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your App is up to date", ShadowToast.getTextOfLatestToast())
        host.dismiss()
        awaitPrinted(host, "Filled.Menu")
        // The bell's dot marks the unread row; the inbox lists the rows newest first, and opening
        // the unread one marks it read, so the dot goes.
        awaitPrinted(host, bellDot)
        host.click("Notifications")
        awaitText(host, "Wedding day")
        assertTrue(host.texts().indexOf("Buy flowers") < host.texts().indexOf("Wedding day"))
        assertTrue(host.print().contains("Text \"Buy flowers\"\n          Badge"))
        host.click("Buy flowers")
        awaitPrinted(host, "Text \"Buy flowers\"\n        ListItem")
        host.dismiss()
        awaitPrinted(host, "Filled.Menu")
        // The onboarding, made once, does not open again over it.
        settle()
        assertFalse(host.texts().contains("1 / 3"))
        assertFalse(host.print().contains(bellDot))
    }

    @Test
    fun aLongPressOnADayOffersItsMenuWhoseNoteAddsANoteOnThatDay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost.of(activity)!!
        getStarted(host)
        host.longClick("20")
        host.click("NOTE")
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == com.dallavex.calendar2020.ui.add_event.AddEventActivity::class.java.name }
        val day = java.time.LocalDate.now().withDayOfMonth(20).atTime(7, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(listOf<Any?>("NOTE", day), listOf(started.getStringExtra("type"), started.getLongExtra("input_date", 0)))
    }

    @Test
    fun aSecondStartGoesStraightHome() {
        // Get started stored the first launch as made: a second start stays on the home screen.
        val host = openOnboarded(null)
        awaitText(host, java.time.YearMonth.now().toString())
        settle()
        assertFalse(host.texts().contains("1 / 3"))
    }

    @Test
    fun thePublicHolidaysListShowsTheMyanmarHolidaysUnderTheirMonths() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost.of(activity)!!
        getStarted(host)
        host.click("Menu")
        awaitPrinted(host, "Text \"Public Holidays\"")
        host.click("Public Holidays")
        // Independence Day, 4 January 2026, a Sunday, under its month with its Myanmar date.
        awaitText(host, "JANUARY 2026")
        val texts = host.texts()
        val january = texts.subList(texts.indexOf("JANUARY 2026"), texts.indexOf("FEBRUARY 2026"))
        assertEquals(listOf("Jan", "4", "SUN", "\u1015\u103c\u102c\u101e\u102d\u102f \u101c\u1006\u102f\u1010\u103a \u1042"), january.windowed(4).single { it[1] == "4" })
        // A Thai holiday (Chakri Memorial Day, Sunday 6 April 2025) only once the Thai toggle is on:
        // the list is built again from the setting.
        val chakriDay = listOf("Apr", "6", "SUN")
        assertFalse(texts.windowed(3).contains(chakriDay))
        host.findNode { it.kind == "Switch" }!!.clickAction!!()
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.texts().windowed(3).contains(chakriDay)) break
            Thread.sleep(20)
        }
        assertTrue("no Thai holiday in ${host.texts()}", host.texts().windowed(3).contains(chakriDay))
        // The bar's back arrow leads home again; the app stays open.
        host.click("Filled.ArrowBack")
        awaitPrinted(host, "Filled.Menu")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun eachDeepLinkOpensItsScreen() {
        // Once onboarded, each link of the nav graph opens its screen, seen by a text of its own.
        val screens = linkedMapOf(
            "NotificationScreen" to "Text \"Notifications\"",
            "ArticlesScreen" to "Text \"\u1006\u1031\u102c\u1004\u103a\u1038\u1015\u102b\u1038\u1019\u103b\u102c\u1038\"",
            "HomeThemeEditorScreen" to "Text \"Home Theme\"",
            "TallyCounterScreen" to "Text \"108\"",
            "BadeeDailyUsageScreen" to "HorizontalCalendar",
            "PublicHolidaysScreen" to "Text \"JANUARY 2025\"",
            "WidgetPreviewScreen" to "Text \"Add Lunar month\"",
            "AppIconScreen" to "Text \"Classic (Default)\"",
        )
        var host = openOnboarded("NotificationScreen")
        for ((path, text) in screens) {
            if (path != "NotificationScreen") host = ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java, link(path)).setup().get())!!
            awaitPrinted(host, text)
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The widget preview's add asks the launcher to pin the lunar-month widget, whose callback says so.
        val widgets = android.appwidget.AppWidgetManager.getInstance(context)
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java, link("WidgetPreviewScreen")).setup().get())!!.click("Add Lunar month")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, widgets.getAppWidgetIds(android.content.ComponentName(context, com.obdenix.widget.CalendarWidgetProvider::class.java)).size)
        assertEquals("Widget added", ShadowToast.getTextOfLatestToast())
        // The 3D icon enables its launcher alias and disables the others.
        host.click("3D")
        for (icon in app.event.ui.AppIconType.entries) {
            assertEquals(icon.name, icon == app.event.ui.AppIconType.THREE_D, app.logo.LauncherIconViewModel.isLogoEnabled(context, icon))
        }
    }

    @Test
    fun theArticleDeepLinkOpensThatArticlesBody() {
        kotlinx.coroutines.runBlocking {
            database().blogPostDao().insertAll(listOf(
                app.calendar2.BlogPostEntity("p1", "First post", "<p>Body of the first post</p>", listOf("news"), "2024-01-01T10:00:00+06:30", "2024-01-01T10:00:00+06:30", ""),
                app.calendar2.BlogPostEntity("p2", "Second post", "<p>Body of the second post</p>", listOf("news"), "2024-01-02T10:00:00+06:30", "2024-01-02T10:00:00+06:30", ""),
            ))
        }
        val host = openOnboarded("ArticleDetailScreen/p2")
        awaitText(host, "Body of the second post")
        assertTrue(host.texts().contains("Second post"))
        assertFalse(host.texts().any { "first post" in it })
    }

    private fun database() = ((org.robolectric.RuntimeEnvironment.getApplication() as app.di.BaseApplication).generatedComponent() as app.di.AppComponent2)
        .appDatabaseProvider.get() as AppDatabase

    private fun save(title: String, type: app.model.AdType, at: java.time.LocalDateTime) = database().let { db ->
        androidx.room.util.performBlocking(db, false, true) { c ->
            app.calendar2.MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(c, app.calendar2.MemorableDay(title, "<p>$title</p>", at, null, null, null, type, null, emptyList(), app.model.ActionHolder.YEARLY))
        }
    }

    private fun settings() = ((org.robolectric.RuntimeEnvironment.getApplication() as MyanmarCalendarApplication).generatedComponent() as app.di.AppComponent2)
        .createDataStoreRepository().userPreferences

    // Waits until the stored settings hold what a step wrote.
    private fun awaitSetting(done: (app.alarm2.UserSettings) -> Boolean) {
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeoutOrNull(200) { settings().data.first() } }?.let(done) == true) return
            Thread.sleep(20)
        }
        throw AssertionError("not stored: ${kotlinx.coroutines.runBlocking { settings().data.first() }}")
    }

    // The fresh install's onboarding, paged through to Get started, which leads to the home of today's month.
    private fun getStarted(host: ComposeHost) {
        awaitText(host, "1 / 3")
        host.click("Next")
        host.click("Next")
        host.click("Get started")
        awaitText(host, java.time.YearMonth.now().toString())
    }

    // Onboards in a first activity, then starts MainActivity from the link.
    private fun openOnboarded(path: String?): ComposeHost {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val firstHost = ComposeHost.of(first.get())!!
        getStarted(firstHost)
        // Get started's write of the first launch lands before the activity goes.
        awaitSetting { it.isFirstTimeLaunch }
        first.pause().stop().destroy()
        return ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java, path?.let(::link)).setup().get())!!
    }

    // The settings arrive from the proto store on its own thread: what they start has time to land.
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private val bellDot = "desc=\"Notifications\"\n          Badge"

    private fun link(path: String) = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("myapp://app.example/$path"))
        .setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)

    private fun awaitPrinted(host: ComposeHost, text: String) {
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in host.print()) return
            Thread.sleep(20)
        }
        throw AssertionError("no \"$text\" in ${host.print()}")
    }

    private fun awaitTexts(host: ComposeHost, done: (List<String>) -> Boolean): List<String> {
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = host.texts()
            if (done(texts)) return texts
            Thread.sleep(20)
        }
        throw AssertionError("not shown: ${host.texts()}")
    }

    // The settings arrive from the proto store on its own thread.
    private fun awaitText(host: ComposeHost, text: String) {
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.texts().any { text in it }) return
            Thread.sleep(20)
        }
        throw AssertionError("no \"$text\" in ${host.texts()}")
    }
}
