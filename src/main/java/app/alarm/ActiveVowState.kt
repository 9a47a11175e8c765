/*
 * Describes a vow in progress as a VowState through its start date, streak badge type and count of
 * passed days, with equality, hash and text form written out by hand from those three values.
 */
package app.alarm

import app.model.BadgeType
import java.time.LocalDate

class ActiveVowState(
    val vowStartDate: LocalDate,
    val vowStreakType: BadgeType,
    val daysPassed: Int
) : VowState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveVowState) return false

        if (vowStartDate != other.vowStartDate) return false
        if (vowStreakType != other.vowStreakType) return false
        if (daysPassed != other.daysPassed) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the same three fields that equals compares, each with factor 31, so equal
        // states always hash alike.
        var result = vowStartDate.hashCode()
        result = 31 * result + vowStreakType.hashCode()
        result = 31 * result + daysPassed.hashCode()
        return result
    }

    override fun toString(): String =
        "Active(vowStartDate=$vowStartDate, vowStreakType=$vowStreakType, daysPassed=$daysPassed)"
}
