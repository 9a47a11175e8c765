package app.exchange

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.obdenix.model.ExchangeRateDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/** Whether the rates are read again each time the screen asks for a refresh. */
data class ExchangeRateUserData(val syncEnabled: Boolean)

/**
 * The exchange-rate list: every rate document paged, the latest first, and the sync and refresh
 * flags of the screen.
 */
class ExchangeRateViewModel(private val repository: ExchangeRateRepository = ExchangeRateRepository()) : ViewModel() {
    val latestRates: StateFlow<List<ExchangeRateDTO>> = repository.exchangeRates

    val pagedRates: Flow<PagingData<ExchangeRateDTO>> = repository.exchangeRates.map { PagingData.from(it) }

    private val _isSyncing = MutableStateFlow(true)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _userData = MutableStateFlow<ExchangeRateUserData?>(ExchangeRateUserData(syncEnabled = true))
    val userData: StateFlow<ExchangeRateUserData?> = _userData.asStateFlow()

    init {
        repository.fetchExchangeRates { _isSyncing.value = false }
    }

    fun onSyncValueChange(enabled: Boolean) {
        _userData.value = ExchangeRateUserData(enabled)
    }

    /** Reads the rates again unless sync is off or a read is under way. */
    fun refresh() {
        if (userData.value?.syncEnabled != true || _isRefreshing.value || _isSyncing.value) return
        _isRefreshing.value = true
        repository.fetchExchangeRates { _isRefreshing.value = false }
    }
}
