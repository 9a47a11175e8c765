/*
 * Runs one of four suspending actions chosen by kind, casting the shared target to the type that
 * action needs. Kind 0 applies an image background theme on a BackgroundViewModel. Kind 1 passes
 * zodiacIndex to a member of the target, and kind 2 moves a pager to the page for zodiacIndex. Any
 * other kind loads zodiac data into a HoroscopeViewModel, and a target of the wrong type throws
 * ClassCastException.
 */
package app.theme

import app.horoscope.HoroscopeViewModel
import app.model.BackgroundMode
import com.obdenix.model.Zodiac
import k0.p0_2
import l0.x_2

class ZodiacLoadCoroutine(
    private val kind: Int,
    private val target: Any,
    private val zodiacIndex: Int,
) {
    suspend fun run() {
        when (kind) {
            0    -> applyTheme(target as BackgroundViewModel)
            1    -> (target as p0_2).b.f(zodiacIndex)
            2    -> scrollToPage(target as x_2)
            else -> loadZodiac(target as HoroscopeViewModel)
        }
    }

    private suspend fun applyTheme(viewModel: BackgroundViewModel) {
        viewModel.themeStore.updateBackgroundType(BackgroundMode.IMAGE)
        viewModel.saveThemeImages()
        viewModel.calendarThemeRepository.updateCalendarFlag(true, zodiacIndex)
        // isApplying is cleared only after all three writes finish; if one throws, it stays as it
        // was.
        viewModel.isApplying.value = false
    }

    // Snaps the pager to the given page with no offset
    private suspend fun scrollToPage(pager: x_2) {
        pager.w.e()
        val pageOffsetFraction = 0.0
        if (pageOffsetFraction !in -0.5..0.5) {
            f0.a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
        }
        pager.t(pager.j(zodiacIndex), 0.0f, true)
    }

    private suspend fun loadZodiac(viewModel: HoroscopeViewModel) {
        val context = (viewModel.zodiacHoroscopeProvider).context
        // Only indexes 1 to 12 read an asset, so index 3 reads Zodiac3.json. Any other index reads
        // nothing.
        val json = if (zodiacIndex in 1..12) context.readAsset("Zodiac$zodiacIndex.json") else ""
        val gson = viewModel.mapper
        viewModel.zodiacState.value = gson.fromJson(json, Zodiac::class.java)
    }
}
