package app.model

/**
 * The length of a badee vow. The proto keeps the constant's name (badee_vow.type, achievement
 * type), read back with valueOf; days is the length of the unbroken streak it asks for.
 */
enum class BadgeType(val days: Int) {
    Week(7),
    Weeks(14),
    Month(30),
}
