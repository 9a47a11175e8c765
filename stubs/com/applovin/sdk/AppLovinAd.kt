// Stands in for AppLovin's ad type; type only.
package com.applovin.sdk

interface AppLovinAd
