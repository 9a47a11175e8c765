// Stand-in for Audience Network's dynamic-loading call recorder under its obfuscated name: the
// proxy handler (ads.proxy.ProxyHandler) keeps in it the last method called.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public final class i_2 {
    public Method a;
}
