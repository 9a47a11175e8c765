// Stands in for Compose's FontVariation.Settings and FontVariation.Setting under the names
// CompatHelper calls: axes the settings, needsDensity whether one needs the screen density;
// a setting's axis tag and value.
package fontvar

class VariationSettings(val axes: List<DateRangeLabel>, val needsDensity: Boolean = false)

class DateRangeLabel(private val tag: String, private val value: Float) {
    fun axisTag(): String = tag

    fun axisValue(): Float = value
}
