/*
 * Holds a label, a visibility flag and a resource id for an achievement dialog, with data-class
 * equality and its own hash and text forms.
 */
package app.alarm

data class AchievementDialogState(val label: String, val isShow: Boolean, val resId: Int) {
    // Hashes isShow, resId and label in that order.
    override fun hashCode(): Int {
        var result = isShow.hashCode()
        result = result * 31 + resId.hashCode()
        return result * 31 + label.hashCode()
    }

    /**
     * The text lists isShow first and tags resId as res, so its order differs from the
     * constructor's.
     */
    override fun toString(): String {
        val sb2 = StringBuilder("AchievementDialogState(isShow=")
        sb2.append(isShow)
        sb2.append(", res=")
        sb2.append(resId)
        sb2.append(", label=")
        sb2.append(label)
        sb2.append(")")
        return sb2.toString()
    }

}
