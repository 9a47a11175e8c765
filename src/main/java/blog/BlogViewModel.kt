/*
 * Builds and exposes the state a blog screen reads, mostly as StateFlows owned by the view model
 * scope. The main path is the paged blog list: the repository's api, database, dao and preferences
 * feed a remote mediator, and a Pager over the dao's paging source produces the list. That list is
 * cached, shared eagerly and then held as state. Other flows come straight from the injected
 * container, dispatcher and preferences. The constructor ends by starting a background coroutine
 * and creating networkClient with this view model.
 */
package blog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.background.BackgroundSuspendLambda
import cf.BlogMediator
import app.home.CombinedFlow
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.firebase.firestore.FirebaseFirestore
import app.blog.BlogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import app.core2.Dispatcher2
import app.container.AppContainer
import app.picker.AppHelpers
import app.badge.PreferencesRepository

class BlogViewModel(
    val contentScope: PreferencesRepository,
    val blogRepository: BlogRepository,
    serviceProvider: Dispatcher2,
    stateHolder: AppContainer,
) : ViewModel() {
    // Assigned before its listener (org.chromium.net.b_2 kind 6) reads it.
    lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Stays 0.0 until some other code assigns it.
     */
    var exchangeRate: Double = 0.0
    val TAG: String = BlogViewModel::class.java.simpleName
    val firestore: FirebaseFirestore = AppHelpers.getDefaultFirestore()
    val ratesPath: String = "exchangeRates"
    /**
     * Starts as an empty list; it is typed Any? so later writers may store any value.
     */
    val rawRates: MutableStateFlow<Any?> = MutableStateFlow(ArrayList<Any?>())
    /**
     * Read-only view of rawRates, so collectors cannot write to it.
     */
    val rates: StateFlow<Any?> = rawRates.asStateFlow()
    /**
     * Null until a blog is selected.
     */
    val selectedBlog: MutableStateFlow<Any?> = MutableStateFlow(null)
    val blogState: StateFlow<Any?>
    val blogSource: MutableStateFlow<Any?>
    val blogFilter: CombinedFlow
    val blogRatesState: StateFlow<Any?>
    val networkClient: org.chromium.net.b_2

    init {
        // Paged blog flow, cached in the view model scope and shared as state.
        val pagingConfig = PagingConfig(2)
        val api = blogRepository.api
        val database = blogRepository.database
        val preferences = blogRepository.preferencesRepository
        val dao = blogRepository.dao
        val mediator = BlogMediator(database, dao, api, preferences)
        @OptIn(ExperimentalPagingApi::class)
        val pager = Pager(pagingConfig, remoteMediator = mediator) { blogRepository.dao.pagingSource() }
        val scope = viewModelScope
        // cachedIn keeps pages already loaded in viewModelScope, so new collectors do not reload
        // from the start.
        val cachedFlow = pager.flow.cachedIn(scope)
        // Eagerly starts collection at once, and replay 1 hands the latest PagingData to late
        // subscribers.
        val shared = cachedFlow.shareIn(scope, SharingStarted.Eagerly, 1)
        val stateScope = viewModelScope
        val started = SharingStarted.WhileSubscribed(5000L)
        // The upstream stays active for 5000 ms after the last subscriber leaves, and
        // PagingData.empty() is the value until the first page arrives.
        blogState = shared.stateIn(stateScope, started, PagingData.empty())
        // The app's one pro state.
        @Suppress("UNCHECKED_CAST")
        blogSource = stateHolder.proState as MutableStateFlow<Any?>
        blogFilter = serviceProvider.observeSource()
        // Reads null until the preferences flow emits.
        blogRatesState = contentScope.preferencesFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = BackgroundSuspendLambda(8, this, null) as suspend CoroutineScope.() -> Unit)
        // Assigned last, after every other val is set, because it is handed this.
        networkClient = org.chromium.net.b_2(this, 6)
    }
}
