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
import kh.ReminderRepository
import lm.CoroutineBuilders
import app.core.CatchFlow
import app.core.ChainedFlow
import app.core.Flows
import app.core.MutableStateFlow
import app.core.OnStartFlow
import app.core.ReadOnlyStateFlow
import app.core.SharingStarted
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
    val blogRepository: ReminderRepository,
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
    val rawRates: MutableStateFlow = Flows.mutableStateFlow(ArrayList<Any?>())
    val rates: ReadOnlyStateFlow = ReadOnlyStateFlow(rawRates)
    val selectedBlog: MutableStateFlow = Flows.mutableStateFlow(null)
    val blogState: ReadOnlyStateFlow
    val blogSource: MutableStateFlow
    val blogFilter: BlogFilter
    val blogRatesState: ReadOnlyStateFlow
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
        val startFlow = OnStartFlow(startAction, chainedAgain)
        val errorAction = ErrorAction(3, null, 3)
        // Starts eagerly in the view model scope and replays the last value, so late subscribers
        // get the current pages at once.
        val shared = Flows.shareIn(CatchFlow(startFlow, errorAction), scope, SharingStarted.eagerly, 1)
        val stateScope = viewModelScope
        // Keeps the upstream alive for 5000 ms after the last subscriber leaves, so a brief gap
        // such as a rotation does not restart paging.
        val started = SharingStarted.whileSubscribed(2, 5000L)
        val emptyEvent = StaticPageEvent()
        val emptyFlow = ChainedFlow(emptyEvent, 1)
        val hintReceiver = PagingData.noOpHintReceiver
        val cachedEvent = EmptyEventProvider.instance
        val uiReceiver = PagingData.noOpUiReceiver
        // The initial value is empty paging data, so collectors see an empty list until the first
        // page arrives.
        blogState = Flows.stateIn(shared, stateScope, started, PagingData(emptyFlow, uiReceiver, hintReceiver, cachedEvent))
        blogSource = stateHolder.stateFlow as MutableStateFlow
        blogFilter = serviceProvider.provideBlogFilter()
        // Holds null until the preferences flow emits.
        blogRatesState = Flows.stateIn(contentScope.preferencesFlow, viewModelScope, SharingStarted.whileSubscribed(2, 5000L), null)
        // Launched at construction. It stops when viewModelScope is cancelled as the view model is
        // cleared.
        CoroutineBuilders.launch(viewModelScope, null, null, LaunchBlock(8, this, null), 3)
        networkClient = org.chromium.net.b_2(this, 6)
    }
}
