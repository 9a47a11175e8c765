package app.model

/** A festival period drawn over the day detail: which festival, and its picture. */
data class DayMark(val type: DayMarkType, val icon: Int)

enum class DayMarkType {
    THINGYAN,
    THA_DIN_GYUT,
}
