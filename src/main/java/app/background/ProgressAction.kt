package app.background

import app.model.BadgeType

/** The vow card's progress bar value: the days kept out of the vow's days (kind 3). */
class ProgressAction(val position: Int, val kind: Int, val type: BadgeType) : () -> Float {
    override fun invoke(): Float = position.toFloat() / type.days
}
