/*
 * Reads each zodiac sign from its own numbered JSON asset and converts it with the given Mapper.
 */
package app.horoscope

import android.content.Context
import app.theme.readAsset
import app.util.Mapper
import com.obdenix.model.Zodiac

/** Reads the signs from the assets Zodiac1.json ... Zodiac12.json. */
class ZodiacHoroscopeProvider(val context: Context) {
    suspend fun sign(id: Int, mapper: Mapper): Zodiac =
        mapper.fromJson(context.readAsset("Zodiac$id.json"), Zodiac::class.java)

    /**
     * Reads ids 1 to 12 one after another, so the list keeps that order.
     */
    suspend fun signs(mapper: Mapper): List<Zodiac> = (1..12).map { sign(it, mapper) }
}
