// Stands in for AppLovin's shrunk ad web view controller (a_2) and the static bodies of its posted
// runnables; no ad is rendered here, so they do nothing.
package com.applovin.impl.adview

import android.view.MotionEvent
import android.webkit.WebView
import com.applovin.sdk.AppLovinAd

open class a_2 {
    companion object {
        @JvmStatic
        fun a(controller: a_2?, event: MotionEvent?) {
        }

        @JvmStatic
        fun t(controller: a_2?, webView: WebView?) {
        }

        @JvmStatic
        fun p(controller: a_2?, ad: AppLovinAd?) {
        }
    }
}
