package app.exchange

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.obdenix.model.ExchangeRateDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * The exchange-rate documents of the Firestore collection exchangeRates, newest first.
 */
class ExchangeRateRepository(private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {
    val TAG: String = ExchangeRateRepository::class.java.simpleName

    val _exchangeRates = MutableStateFlow<List<ExchangeRateDTO>>(emptyList())
    val exchangeRates: StateFlow<List<ExchangeRateDTO>> = _exchangeRates.asStateFlow()

    /** Reads the collection again; onDone runs after the rates are published or the read failed. */
    fun fetchExchangeRates(onDone: () -> Unit = {}) {
        firestore.collection("exchangeRates").get()
            .addOnSuccessListener { snapshot -> onSnapshot(snapshot); onDone() }
            .addOnFailureListener { e -> Timber.tag(TAG).d(e); onDone() }
    }

    // What app/navigation/LambdaAdapter kind 24 does with the snapshot.
    private fun onSnapshot(snapshot: QuerySnapshot) {
        val list = ArrayList<ExchangeRateDTO>()
        // The document id is not part of the document data, so it is copied into each DTO.
        for (document in snapshot) {
            Timber.tag(TAG).d("${document.id} => ${document.data}")
            val dto = document.toObject(ExchangeRateDTO::class.java)
            dto.id = document.id
            list.add(dto)
        }
        // The first rate is the latest, so the newest createdAt goes first.
        list.sortWith(compareByDescending<ExchangeRateDTO> { it.createdAt?.seconds }.thenByDescending { it.createdAt?.nanoseconds })
        // Published only once complete; an empty snapshot clears the previous rates.
        _exchangeRates.value = list
    }
}
