package app.model

/**
 * What the date-detail screen shows behind the day: a picked image or a gradient. The proto keeps
 * it as DateDetailBgType.
 */
enum class BackgroundMode {
    IMAGE,
    GRADIENT,
}
