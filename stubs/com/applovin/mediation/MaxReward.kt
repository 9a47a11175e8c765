// Stands in for AppLovin MAX's MaxReward, handed to onUserRewarded. With no ad ever shown here no
// reward is granted, so it has no members.
package com.applovin.mediation

interface MaxReward
