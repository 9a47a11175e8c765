package app.horoscope

import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

/** IconInfoItem (the sign's icon over its name and dates) as the lowered zodiac grid calls it. */
fun HoroscopeLine(title: String, subtitle: String, modifier: c2.w_2, composer: p1.o_2, icon: Int, changed: Int) =
    Compositions.run(composer as SlotComposer) { IconInfoItem(modifier as Modifier, icon, title, subtitle) }
