/*
 * Asks native code to create a licensing instance from the configured application id and the
 * module's service locator pointer. When the native status converts to OK, the returned pointer is
 * wrapped in a LicensingNative; any other status is thrown as a LicensingCoreException.
 */
package com.dorrarex.platform.wrappers.licensing.core

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.licensing.core.model.LicensingCreatedNative
import com.dorrarex.platform.wrappers.licensing.core.model.LicensingFactoryResultNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import unnamed.LicensingCoreConfiguration
import unnamed.NativeCoreModule

/**
 * Provides a wrapper for the Licensing.
 */
@Keep
class LicensingFactoryNative(
    private val module: NativeCoreModule,
    licensingCoreConfiguration: LicensingCoreConfiguration
) : NativeContext() {

    private var licensingCoreConfiguration: LicensingCoreConfiguration = licensingCoreConfiguration

    fun createLicensing() : LicensingCreatedNative {
        // The application id is sent as a one-element array, and the locator pointer is read as a
        // raw Long at call time.
        val nativeResult = createLicensingNative(
            intArrayOf(licensingCoreConfiguration.applicationId),
            module.getServiceLocatorPointer().getRawPointer()
        )
        val convertedResult = ResultNative.convertIntToResult(nativeResult.result)
        if (convertedResult == ResultNative.OK) {
            val licensingNative = nativeResult.licensingPtr.let {
                // If native code reports OK but returns a zero pointer, the LicensingNative
                // constructor's require check throws IllegalArgumentException.
                LicensingNative(module, it, licensingCoreConfiguration)
            }
            return LicensingCreatedNative(convertedResult, licensingNative)
        }
        throw LicensingCoreException(convertedResult)
    }

    private external fun createLicensingNative(
        applicationIds: IntArray,
        locatorPtr: Long
    ): LicensingFactoryResultNative

    private companion object {
        private val LOG_TAG = LicensingFactoryNative::class.simpleName
    }
}
