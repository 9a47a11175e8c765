package app.premium

import org.junit.Assert.assertEquals
import org.junit.Test
import wi.Feature

class PremiumGateTest {

    // As EventListScreen asks it (vc.FeatureAccess): the banner shows only to a user who is not
    // pro, and only once an ad is ready.
    @Test
    fun adsShowOnlyToAUserWhoIsNotProOnceReady() {
        val shown = listOf(false to true, false to false, true to true, true to false)
            .map { (premium, ready) -> vc.FeatureAccess.shouldShow(premium, ready, Feature.ADS) }
        assertEquals(listOf(true, false, false, false), shown)
    }
}
