package blog

import app.dispatch.SourceFactory
import app.background.LaunchBlock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b1.TransformLambda
import app.calendar.lambda.ErrorAction
import app.calendar.lambda.ScopedLambda
import app.calendar.lambda.StartAction
import cf.BlogMediator
import app.home.BlogFilter
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.firebase.firestore.FirebaseFirestore
import app.blog.BlogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import app.core.ChainedFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.SharingStarted
import app.core.TransformingFlow
import app.core2.ServiceProvider
import app.picker.AppHelpers
import w6.EmptyEventProvider
import w6.FactoryWrapper
import w6.FlowUtils
import w6.Pager
import w6.PagingData
import w6.StaticPageEvent
import yb.StateHolder
import app.badge.PreferencesRepository

class BlogViewModel(
    val contentScope: PreferencesRepository,
    val blogRepository: BlogRepository,
    serviceProvider: ServiceProvider,
    stateHolder: StateHolder,
) : ViewModel() {
    var interstitialAd: MaxInterstitialAd? = null
    var exchangeRate: Double = 0.0
    /**
     * The simple class name doubles as the log tag for failures reported through
     * ForwardingHandler.
     */
    val TAG: String = BlogViewModel::class.java.simpleName
    val firestore: FirebaseFirestore = AppHelpers.getDefaultFirestore()
    val ratesPath: String = "exchangeRates"
    /**
     * Starts as an empty list. The read-only view exposed below keeps writes inside this view
     * model.
     */
    val rawRates: MutableStateFlow<Any?> = MutableStateFlow(ArrayList<Any?>())
    val rates: StateFlow<Any?> = rawRates.asStateFlow()
    val selectedBlog: MutableStateFlow<Any?> = MutableStateFlow(null)
    val blogState: StateFlow<Any?>
    val blogSource: MutableStateFlow<Any?>
    val blogFilter: BlogFilter
    val blogRatesState: StateFlow<Any?>
    val networkClient: org.chromium.net.b_2

    init {
        // Paged blog flow, cached in the view model scope and shared as state.
        val pagingConfig = com.unity3d.scar.adapter.common.a_2(2)
        val api = blogRepository.api
        val database = blogRepository.database
        val preferences = blogRepository.preferencesRepository
        val dao = blogRepository.dao
        val mediator = BlogMediator(database, dao, api, preferences)
        val sourceFactory = SourceFactory(blogRepository, 29)
        val factoryWrapper = FactoryWrapper(0, sourceFactory, null)
        val pager = Pager(factoryWrapper, pagingConfig, mediator)
        val scope = viewModelScope
        val pagerFlow = pager.flow
        val scopedLambda = ScopedLambda(5, scope, null)
        // Cached in the view model scope, so paged data survives re-collection, for example across
        // configuration changes.
        val cachedFlow = FlowUtils.cached(TransformingFlow(pagerFlow, scopedLambda, null, 2))
        val transformLambda = TransformLambda(3, null, 4)
        val transformed = TransformingFlow(cachedFlow, transformLambda, null, 1)
        val chained = ChainedFlow(transformed)
        val chainedAgain = ChainedFlow(chained, 7)
        val startAction = StartAction(2, null, 3)
        val startFlow = chainedAgain.onStart(startAction as suspend FlowCollector<Any?>.() -> Unit)
        val errorAction = ErrorAction(3, null, 3)
        // Starts eagerly in the view model scope and replays the last value, so late subscribers
        // get the current pages at once.
        val shared = startFlow.catch(errorAction as suspend FlowCollector<Any?>.(Throwable) -> Unit).shareIn(scope, SharingStarted.Eagerly, 1)
        val stateScope = viewModelScope
        // Keeps the upstream alive for 5000 ms after the last subscriber leaves, so a brief gap
        // such as a rotation does not restart paging.
        val started = SharingStarted.WhileSubscribed(5000L)
        val emptyEvent = StaticPageEvent()
        val emptyFlow = ChainedFlow(emptyEvent, 1)
        val hintReceiver = PagingData.noOpHintReceiver
        val cachedEvent = EmptyEventProvider.instance
        val uiReceiver = PagingData.noOpUiReceiver
        // The initial value is empty paging data, so collectors see an empty list until the first
        // page arrives.
        blogState = shared.stateIn(stateScope, started, PagingData(emptyFlow, uiReceiver, hintReceiver, cachedEvent))
        blogSource = stateHolder.stateFlow as MutableStateFlow<Any?>
        blogFilter = serviceProvider.provideBlogFilter()
        // Holds null until the preferences flow emits.
        blogRatesState = contentScope.preferencesFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
        // Launched at construction. It stops when viewModelScope is cancelled as the view model is
        // cleared.
        viewModelScope.launch(block = LaunchBlock(8, this, null) as suspend CoroutineScope.() -> Unit)
        networkClient = org.chromium.net.b_2(this, 6)
    }
}
