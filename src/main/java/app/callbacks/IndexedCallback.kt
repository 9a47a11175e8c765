package app.callbacks

import com.google.firebase.firestore.QuerySnapshot
import com.obdenix.model.ExchangeRateDTO
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The articles view model's exchange rates from a read of the rates collection
 * (app/background/BackgroundSuspendLambda kind 8): each document as an ExchangeRateDTO with its
 * document id, newest createdAt first, published once complete.
 */
class IndexedCallback(private val rates: MutableStateFlow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(snapshot: Any?): Any? {
        val list = (snapshot as QuerySnapshot).map { document ->
            document.toObject(ExchangeRateDTO::class.java).also { it.id = document.id }
        }.sortedWith(compareByDescending<ExchangeRateDTO> { it.createdAt?.seconds }.thenByDescending { it.createdAt?.nanoseconds })
        rates.value = list
        return Unit
    }
}
