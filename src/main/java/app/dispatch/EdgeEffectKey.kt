/*
 * Treats an edge effect setup as a value key. Two keys are equal exactly when context, density,
 * packed size and config all match, and hashCode folds the same four fields, so equal keys hash
 * alike.
 */
package app.dispatch

import android.content.Context
import app.background.DensityScope
import app.color.ContentColor

class EdgeEffectKey(
    val context: Context,
    val density: DensityScope,
    val packedSize: Long,
    val config: ContentColor,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact classes rather than using an is-check, so an instance of a subclass
        // never equals a plain key.
        if (javaClass != other?.javaClass) return false
        other as EdgeEffectKey
        if (context != other.context) return false
        if (density != other.density) return false
        if (packedSize != other.packedSize) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + packedSize.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
