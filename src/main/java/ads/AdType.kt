package ads

/** The calendar moves that wait for an interstitial ad to close (app/ui/AdActionLambda kind 0 runs the one asked for). */
enum class AdType {
    MONTH_SUBTRACT,
    MONTH_ADD,
    YEAR_SUBTRACT,
}
