package app.model

/**
 * The kind of a memorable day, stored in memorable_day.type by its name (MemorableDayDao's
 * converters), so the names must not change. key is the add-event screen's heading for it.
 */
enum class AdType(val key: String) {
    NOTE("မှတ်စု မှတ်ရန်"),
    BIRTHDAY("မွေးနေ့ မှတ်ရန်"),
    ANNIVERSARY("နှစ်ပတ်လည်နေ့ မှတ်ရန်"),
}
