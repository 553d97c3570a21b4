// Stand-ins for the native discovery-segment, network-state and cryptography set-up calls
// (libnative): no native statistics or network core runs on this host, so there is no segment to
// subscribe to and nothing to tell the network state or test roots to. Registered as Robolectric
// shadows.
package com.dorrarex.platform.wrappers

import com.dorrarex.platform.wrappers.instrumental.cryptography.InstrumentalCryptographyWrapper
import com.dorrarex.platform.wrappers.instrumental.network.notifier.InstrumentalNetworkNotifierWrapper
import com.dorrarex.platform.wrappers.ksn.discovery.locator.KsnDiscoverySegmentChangedWrapper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(KsnDiscoverySegmentChangedWrapper::class)
class ShadowKsnDiscoverySegmentChangedWrapper {
    @Implementation
    protected fun init(serviceLocatorPointer: Long) = Unit

    @Implementation
    protected fun subscribe() = Unit

    @Implementation
    protected fun unsubscribe() = Unit

    @Implementation
    protected fun close() = Unit
}

@Implements(InstrumentalNetworkNotifierWrapper::class)
class ShadowInstrumentalNetworkNotifierWrapper {
    @Implementation
    protected fun notifyNetworkStateNative(serviceLocatorPointer: Long, state: Int) = Unit
}

@Implements(InstrumentalCryptographyWrapper::class)
class ShadowInstrumentalCryptographyWrapper {
    companion object {
        @JvmStatic
        @Implementation
        protected fun setKdsTestRootsNative(roots: String, serviceLocatorPointer: Long) = Unit
    }
}
