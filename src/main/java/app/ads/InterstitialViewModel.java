/*
 * Holds the state an interstitial ad screen needs. The constructor fills the three final
 * references: the pro state flow from the app container, a combined flow observed from the session
 * source, and a tagged delegate built from this view model and the value 16. The ad and last eCPM
 * fields start as null and 0.0 and are not set here.
 */
package app.ads;

import androidx.lifecycle.d1;

import drawing.TaggedDelegate;
import app.container.AppContainer;
import app.home.CombinedFlow;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.core2.Dispatcher2;

public final class InterstitialViewModel extends d1 {
    public final MutableStateFlow repository;
    public double lastEcpm;
    public MaxInterstitialAd interstitialAd;
    public final TaggedDelegate onAdLoaded;
    public final CombinedFlow combinedFlow;
    /**
     * Uses the simple class name, so renaming the class changes this tag.
     */
    public final String tag = InterstitialViewModel.class.getSimpleName();

    public InterstitialViewModel(Dispatcher2 sessionRepository, AppContainer appContainer) {
        // The app's one pro state.
        this.repository = appContainer.getProState();
        this.combinedFlow = sessionRepository.observeSource();
        this.onAdLoaded = new TaggedDelegate(this, 16);
    }
}
