// Stand-in for the native region client (libnative; a sign-in service, so a plain stand-in): a request
// for the available regions is answered through the wrapper's own result callback with the regions
// where an account's data may be kept here, each with its language, all allowed. Registered as a
// Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.region

import com.dorrarex.platform.wrappers.myk.core.models.MykLocaleNative
import com.dorrarex.platform.wrappers.myk.core.models.MykRegionNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MykRegionWrapper::class)
class ShadowMykRegionWrapper {

    @RealObject
    private lateinit var wrapper: MykRegionWrapper

    @Implementation
    protected fun init(locatorPtr: Long, agentId: String) = Unit

    @Implementation
    protected fun requestAvailableRegionsNative(requestId: Int) {
        val regions = REGIONS.map { (country, locale) ->
            MykRegionNative.create(country, listOf(MykLocaleNative.create(locale, 2)))
        }
        ReflectionHelpers.callInstanceMethod<Unit>(
            wrapper,
            "onReceiveResult",
            ClassParameter.from(Int::class.javaPrimitiveType, requestId),
            ClassParameter.from(List::class.java, regions),
        )
    }

    @Implementation
    protected fun cancelRequestNative(requestId: Int): Int = ResultNative.OK.code

    companion object {
        /** The regions served (country, language tag). */
        private val REGIONS = listOf("US" to "en-US", "DE" to "de-DE", "FR" to "fr-FR")

        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
