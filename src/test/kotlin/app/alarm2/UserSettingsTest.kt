package app.alarm2

import java.io.File
import java.io.FileInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserSettingsTest {

    @Test
    fun settingsWrittenThroughTheBuilderReadBackFromTheStoredFile() {
        val builder = UserSettings.getDefaultInstance().toBuilder() as ReminderConfigBuilder
        builder.setOptions(DarkThemeConfig.DARK_THEME_CONFIG_DARK)
        builder.setSchedule(DateDetailBgType.GRADIENT)
        builder.setFlag(true)
        builder.setId("Aung Aung")
        builder.setSnoozeMinutes(108)
        val file = File.createTempFile("user_preferences", ".pb")
        file.writeBytes(builder.build().toByteArray())

        val read = FileInputStream(file).use { UserSettings.parseFromStream(it) }

        assertEquals(DarkThemeConfig.DARK_THEME_CONFIG_DARK, read.darkThemeConfig)
        assertEquals(DateDetailBgType.GRADIENT, read.dateDetailBgTypeProto)
        assertTrue(read.dismissedToday)
        assertEquals("Aung Aung", read.userName)
        assertEquals(108, read.maxTallyNumber)
    }

    @Test
    fun unknownEnumNumbersReadAsUnrecognized() {
        // Field 1 (dark_theme_config) = 7 and field 24 (dateDetailBgTypeProto) = 5: numbers no enum holds.
        val read = UserSettings.getDefaultInstance().parserForType
            .parseFrom(byteArrayOf(0x08, 0x07, 0xC0.toByte(), 0x01, 0x05))

        assertEquals(DarkThemeConfig.UNRECOGNIZED, read.darkThemeConfig)
        assertEquals(DateDetailBgType.UNRECOGNIZED, read.dateDetailBgTypeProto)
    }
}
