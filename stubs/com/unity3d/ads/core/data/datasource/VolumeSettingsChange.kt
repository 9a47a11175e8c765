// Stands in for Unity Ads' VolumeSettingsChange, the device volume change its volume observer sends
// on a channel (coroutine/dispatch/SuspendBody kind 10). The ads stand-in observes no volume, so
// nothing makes one.
package com.unity3d.ads.core.data.datasource

abstract class VolumeSettingsChange
