package app.state

import com.obdenix.model.Zodiac
import kotlinx.coroutines.flow.MutableStateFlow

/** The twelve zodiac signs once the horoscope list has read them; null before. */
class StateHolder {
    val state = MutableStateFlow<List<Zodiac>?>(null)
}
