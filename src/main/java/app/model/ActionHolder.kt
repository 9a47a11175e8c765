package app.model

/**
 * How a memorable day's reminder repeats, stored in memorable_day.repeatType by its name; rows from
 * before that column existed read as NONE.
 */
enum class ActionHolder {
    NONE,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY;

    /** The label the repeat dropdown shows, e.g. "Weekly". */
    fun toText(): String = name.lowercase().replaceFirstChar { it.uppercase() }
}

/** DatabaseQueryTask's spelling of the repeat type. */
typealias Repeat = ActionHolder
