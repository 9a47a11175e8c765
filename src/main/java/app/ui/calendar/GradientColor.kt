/*
 * Holds a FestivalInfo together with an isProFeature flag, comparing instances by both values and
 * building hash and text from the same two fields.
 */
package app.ui.calendar

import app.model.FestivalInfo

class GradientColor(val gradientType: FestivalInfo, val isProFeature: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GradientColor) {
            return false
        }
        if (this.gradientType != other.gradientType) {
            return false
        }
        return this.isProFeature == other.isProFeature
    }

    override fun hashCode(): Int {
        // Combines as 31 × type hash + flag hash, consistent with equals.
        return this.isProFeature.hashCode() + (this.gradientType.hashCode() * 31)
    }

    override fun toString(): String {
        return "GradientColor(gradientType=$gradientType, isProFeature=$isProFeature)"
    }
}
