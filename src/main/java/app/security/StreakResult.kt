package app.security

/** How a badee vow stands: the first missed day, the days kept, the days planned, unbroken. */
data class StreakResult(
    val breakingPoint: String?,
    val effectiveStreak: Int,
    val maxStreak: Int,
    val isActive: Boolean,
) {
    /** The days kept, as the vow card reads them. */
    val streakDays: Int get() = effectiveStreak
}
