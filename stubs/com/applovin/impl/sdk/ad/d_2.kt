// Stand-in for AppLovin's internal ad object under its shrunk name. The ads stand-in shows
// nothing, so none is made.
package com.applovin.impl.sdk.ad

abstract class d_2
