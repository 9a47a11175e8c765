package app.premium

import org.junit.Assert.assertEquals
import org.junit.Test
import wi.Feature

class PremiumGateTest {

    // As its callers ask it (vc.FeatureAccess with the two pro sources, e.g. the remote and the
    // purchased full version): the banner shows only to a user with neither, a pro feature opens
    // with either.
    @Test
    fun adsShowOnlyToAUserWithNeitherProSourceAndProOpensWithEither() {
        val sources = listOf(false to false, false to true, true to false, true to true)
        val ads = sources.map { (remote, purchased) -> vc.FeatureAccess.shouldShow(remote, purchased, Feature.ADS) }
        val pro = sources.map { (remote, purchased) -> vc.FeatureAccess.shouldShow(remote, purchased, Feature.PRO) }
        assertEquals(listOf(true, false, false, false), ads)
        assertEquals(listOf(false, true, true, true), pro)
    }
}
