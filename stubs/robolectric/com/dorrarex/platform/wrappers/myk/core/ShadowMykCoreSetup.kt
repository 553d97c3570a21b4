// Stand-ins for the native set-up calls of the account clients (libnative): the push channel,
// mobile, locale, localized product name and async-controller parts hold nothing on this host, so
// their set-up and release calls do nothing. Registered as Robolectric shadows.
package com.dorrarex.platform.wrappers.myk.core

import com.dorrarex.platform.wrappers.myk.core.common.NativeAsyncControllerImpl
import com.dorrarex.platform.wrappers.myk.core.locale.MykLocaleWrapper
import com.dorrarex.platform.wrappers.myk.core.mobile.MykMobileWrapper
import com.dorrarex.platform.wrappers.myk.core.product.name.MykLocalizedProductNameWrapper
import com.dorrarex.platform.wrappers.myk.core.xmpp.MykXmppChannelWrapper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MykXmppChannelWrapper::class)
class ShadowMykXmppChannelWrapper {
    @Implementation
    protected fun init(serviceLocatorPtr: Long) = Unit
}

@Implements(MykMobileWrapper::class)
class ShadowMykMobileWrapper {
    @Implementation
    protected fun init(serviceLocatorPointer: Long, vpnAgentId: String) = Unit
}

@Implements(MykLocaleWrapper::class)
class ShadowMykLocaleWrapper {
    @Implementation
    protected fun setLocale(pSvcLocator: Long, locale: String) = Unit
}

@Implements(MykLocalizedProductNameWrapper::class)
class ShadowMykLocalizedProductNameWrapper {
    @Implementation
    protected fun init(ptr: Long) = Unit
}

@Implements(NativeAsyncControllerImpl::class)
class ShadowNativeAsyncControllerImpl {
    @Implementation
    protected fun clearNativeAsyncController(asyncControllerPtr: Long) = Unit
}
