package app.dispatch

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import java.time.LocalDate

/**
 * The initializers of HomeViewModel's two lazy values, picked by kind: 26 the tab flag (off), 27
 * the date the go-to-date dialog shows and its arrows step, today until a day is selected.
 */
class SerializerFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> mutableStateOf(false)
        else -> MutableLiveData<LocalDate?>(LocalDate.now())
    }
}
