package app.calendar2

class ThemeApplyingUpdate(private val applying: Boolean, private val themeId: Int) : (q7.a_2) -> Unit {

    override fun invoke(connection: q7.a_2) {
        // isApplying is stored as an INTEGER, so true becomes 1 and false 0.
        val applyingValue = if (applying) 1 else 0
        val statement = connection.S("UPDATE calendar_theme SET isApplying = ? WHERE id = ?")
        // The statement is closed even when a later call throws.
        try {
            statement.b(1, applyingValue.toLong())
            statement.b(2, themeId.toLong())
            statement.Q()
        } finally {
            statement.close()
        }
    }
}
