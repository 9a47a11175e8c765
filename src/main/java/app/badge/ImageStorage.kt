/*
 * Saves bitmaps as PNG files in the app's private files directory, reads them back as RGB_565
 * bitmaps, and writes calendar theme data through the NoteDao's database. Both save paths compress
 * at quality 100 under the caller's file name and return a file Uri, and loadBitmap reads a file
 * back by that same name. Database writes run through performSuspending as non-read-only
 * transactions.
 */
package app.badge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.calendar2.CalendarTheme
import app.calendar2.NoteDao
import app.calendar2.ThemeApplyingUpdate
import app.database.queries.DbQueryFunction
import app.settings.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import timber.log.Timber

class ImageStorage(
    val context: Context,
    val dataSource: NoteDao
) {
fun getThemeFlow() = t2.c_2.n(
    dataSource.database,
    arrayOf("calendar_theme"),
    DbQueryFunction(23)
)

/**
 * Any exception while opening or decoding yields null, so callers get null rather than an
 * exception for a missing or corrupt file.
 */
fun loadBitmap(imageFileName: String): Bitmap? {
    val filesDir = context.filesDir
    return try {
        val file = File(filesDir, imageFileName)
        val options = BitmapFactory.Options().apply {
            // RGB_565 takes two bytes per pixel instead of four and has no alpha channel, so
            // transparency is lost on load.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        FileInputStream(file).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }
    } catch (e: Exception) {
        null
    }
}

// Speichern
fun saveBitmap(bitmap: Bitmap, imageFileName: String): Uri {
    // MODE_PRIVATE
    context.openFileOutput(imageFileName, Context.MODE_PRIVATE).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
    // This is the file that openFileOutput just wrote, so the returned Uri points at the saved
    // PNG.
    val path = context.getFileStreamPath(imageFileName)
    val logger = Timber.Forest
    logger.tag("fileSave")
    logger.d("finished :) $path")
    return Uri.fromFile(path)
}

// Lade Bild von Uri auf dem i/o-Dispatcher, um keine Blockade zu machen, und speichere es
suspend fun copyImageFromUri(uri: Uri, imageFileName: String): Uri? {
    val contentResolver = context.contentResolver
    // A null bitmap skips writing entirely, and the method logs and returns null.
    val bitmap = withContext(Dispatchers.IO, SuspendTask(20, contentResolver, uri) as suspend CoroutineScope.() -> Bitmap?)

    // Bitmap vorhanden? -> in openFileOutput() speichern und close
    if (bitmap != null) {
        context.openFileOutput(imageFileName, Context.MODE_PRIVATE).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        val path = context.getFileStreamPath(imageFileName)
        val logger = Timber.Forest
        logger.tag("fileSave")
        logger.d("finished :) $path")
        return Uri.fromFile(path)
    }
    val logger = Timber.Forest
    logger.tag("fileSave")
    logger.d("error :(")
    return null
}

/** Stores [theme] as a new calendar_theme row. */
suspend fun update(theme: CalendarTheme) {
    performSuspending(dataSource.database, false, true) { connection: SQLiteConnection ->
        dataSource.insertAdapter.insert(connection, theme)
    }
}

suspend fun updateCalendarFlag(isEnabled: Boolean, number: Int) {
    // Runs ThemeApplyingUpdate with the same write-transaction flags that update uses.
    performSuspending(dataSource.database, false, true, ThemeApplyingUpdate(isEnabled, number))
}
}
