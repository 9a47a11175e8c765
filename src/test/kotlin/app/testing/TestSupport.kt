package app.testing

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import com.obdenix.core.database.AppDatabase
import org.robolectric.Shadows.shadowOf

/** A fresh database as the app builds it (SwitchingProvider id 1): the builder with all five migrations. */
fun migratedDatabase(context: Context, name: String = "myan_calendar_db"): AppDatabase =
    t2.c_2.o(context, AppDatabase::class.java, name).run {
        a(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration, AppDatabase.fourthMigration, AppDatabase.fifthMigration)
        b() as AppDatabase
    }

/** Runs the main looper until the host's texts satisfy [until], ten seconds at most; the last texts. */
fun settle(host: ComposeHost, until: (List<String>) -> Boolean): List<String> {
    val end = System.currentTimeMillis() + 10_000
    var texts = host.texts()
    while (!until(texts) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        texts = host.texts()
    }
    return texts
}
