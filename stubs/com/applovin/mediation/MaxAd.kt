// Stands in for AppLovin MAX's MaxAd. No ad is ever served here, so listeners only see it in
// callbacks that a load never reaches.
package com.applovin.mediation

interface MaxAd
