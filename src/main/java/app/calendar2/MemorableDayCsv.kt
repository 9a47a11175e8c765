/*
 * Writes a backup text to a file and rebuilds MemorableDay objects from one. Each line holds
 * semicolon-separated fields escaped by escape and split back by splitFields. Reading first takes
 * a <p>…</p> note out of each line, then parses the fields by position.
 */
package app.calendar2

import ej.ActionHolder
import ej.AdType
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.time.LocalDateTime
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MemorableDayCsv {

    companion object {
        /**
         * Creates the file if it is missing; FileWriter then replaces any existing content. An
         * IOException is printed and swallowed, so callers get no sign of a failed write.
         */
        fun writeFile(file: File, content: String) {
            try {
                if (!file.exists()) {
                    file.createNewFile()
                }
                val fw = FileWriter(file.absoluteFile)
                val bw = BufferedWriter(fw)
                // Timber.tag applies only to the next log call, so it is set again before each
                // Timber.d.
                Timber.tag("Db2CSV")
                Timber.d("content: $content")
                bw.use { it.write(content) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /** Escapes backslashes, semicolons and line breaks, so a text stays one field of one line. */
        fun escape(field: String): String = field.replace("\\", "\\\\").replace(";", "\\;").replace("\n", "\\n")

        /** Splits a line at its unescaped semicolons and undoes [escape] in each field. */
        fun splitFields(line: String): List<String> {
            // Starts with one empty field, so an empty line gives one empty field and a trailing
            // semicolon adds an empty last field. For example, a\;b;c gives the fields a;b and c.
            val fields = mutableListOf(StringBuilder())
            var i = 0
            while (i < line.length) {
                val c = line[i++]
                when {
                    c == ';' -> fields += StringBuilder()
                    // Only \\, \; and \n are unescaped. A backslash before any other character, or
                    // at the end of the line, is kept as written.
                    c == '\\' && i < line.length && line[i] in "\\;n" -> {
                        fields.last().append(if (line[i] == 'n') '\n' else line[i])
                        i++
                    }
                    else -> fields.last().append(c)
                }
            }
            return fields.map { it.toString() }
        }
    }

    /**
     * Read the content from the csv file split into lines
     */
    suspend fun readMemorableDays(file: File): List<MemorableDay> {
        val memorableDayList = ArrayList<MemorableDay>()
        var reader: BufferedReader? = null
        try {
            // Opening the file and each readLine run on Dispatchers.IO, so disk access does not
            // block the caller's dispatcher.
            reader = BufferedReader(withContext(Dispatchers.IO) {
                    FileReader(file)
                })
            var line: String?
            while (withContext(Dispatchers.IO) { reader?.readLine() }.also { line = it } != null) {
                Timber.tag("Db2CSV")
                Timber.d("without split $line")
                /* Split the read content into lines */
                val itemList = line?.split("\n")
                Timber.tag("Db2CSV")
                Timber.d("enter split%s", itemList.toString())

                if (itemList != null) {
                    for (it in itemList) {
                        /* May be with enter made of html */
                        var itemStr: List<String>
                        val htmlContent: String
                        val pattern = Pattern.compile("<p>(.*?)</p>")
                        val matcher = pattern.matcher(it)
                        // Only the first <p>…</p> on a line becomes the note, and the stored note
                        // keeps its <p> tags.
                        val match = if (matcher.find(0)) matcher else null

                        if (match != null) {
                            // An older backup's note may hold plain semicolons here; they are kept.
                            htmlContent = splitFields(match.group()).joinToString(";")
                            val regex = pattern.matcher(it)
                            // Removing the paragraph leaves an empty field at index 1, so the
                            // later fields keep their indexes.
                            val htmlRemovedString = regex.replaceFirst("")
                            itemStr = splitFields(htmlRemovedString)
                        } else {
                            itemStr = splitFields(it)
                            htmlContent = ""
                        }
                        Timber.tag("Db2CSV")
                        Timber.d("item str size: " + itemStr.size)

                        /* Memorable Day information */
                        val mdTitle: String = itemStr[0]
                        val mdContent: String = if (match != null) htmlContent else itemStr[1]
                        val mdAdDate: LocalDateTime = LocalDateTime.parse(itemStr[2])
                        // A nine-field line has no repeat type, so it gets NONE. Otherwise field 3
                        // holds the repeat type.
                        val mdRepeatType: ActionHolder = if (itemStr.size == 9) ActionHolder.NONE else ActionHolder.valueOf(itemStr[3])
                        // Inserting an empty field at index 3 shifts year from 3 to 4, so indexes
                        // 4 to 9 match a ten-field line.
                        if (itemStr.size == 9) itemStr = itemStr.subList(0, 3) + "" + itemStr.subList(3, 9)
                        val mdYear: Int? = if (itemStr[4] != "null") Integer.parseInt(itemStr[4]) else null
                        val mdMonth: Int? = if (itemStr[5] != "null") Integer.parseInt(itemStr[5]) else null
                        val mdDay: Int? = if (itemStr[6] != "null") Integer.parseInt(itemStr[6]) else null
                        val mdAdType: AdType = AdType.valueOf(itemStr[7])
                        val mdAlertOffset: Int? = if (itemStr[8] != "null") Integer.parseInt(itemStr[8]) else null
                        val mdAlertDate: MutableList<LocalDateTime> = mutableListOf()
                        // A list written as [] leaves one blank piece, which the loop skips,
                        // giving no alert dates.
                        val refactorString = itemStr[9].replace("[", "").replace("]", "")

                        /* Parse the alert dates, skipping blank entries; the backup writes the
                           list as "[a, b]", so each piece is trimmed */
                        for (t in refactorString.split(',')) {
                            val alertTime = if ( t.isEmpty() || t.isBlank()) null else LocalDateTime.parse(t.trim())
                            alertTime?.let { a -> mdAlertDate.add(a) }
                        }

                        memorableDayList.add(MemorableDay(mdTitle, mdContent, mdAdDate, mdYear, mdMonth, mdDay, mdAdType, mdAlertOffset, mdAlertDate, mdRepeatType))
                    }
                }
            }
            Timber.tag("restore")
            Timber.d("memorableDayList: $memorableDayList")
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return memorableDayList
    }

}
