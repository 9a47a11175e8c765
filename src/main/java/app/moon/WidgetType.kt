package app.moon

/** The home-screen widget a pin request asks for (app/logo/CalendarActionRunner ids 7 to 9). */
enum class WidgetType {
    SIMPLE,
    PILL_SHAPE,
    LUNAR_MONTH
}
