package com.dorrarex.platform.wrappers.nativecore.locator

import unnamed.EnvironmentConfiguration
import unnamed.NativeInstanceConfiguration
import unnamed.TracerConfiguration

/**
 * Holds a native MobileServiceLocator instance created from the given configurations.
 * @param nativeInstanceConfiguration configuration of the native instance.
 * @param tracerConfiguration configuration of native tracing.
 * @param environmentConfiguration provides the data directory for the native api.
 */
class MobileServiceLocatorNativeInstance(
    @JvmField
    val nativeInstanceConfiguration: NativeInstanceConfiguration,
    @Suppress("UNUSED_PARAMETER")
    tracerConfiguration: TracerConfiguration,
    environmentConfiguration: EnvironmentConfiguration
) {
    /**
     * Native Mobile service locator instance pointer.
     */
    @JvmField
    val pointer: Long

    init {
        // Tracer protection is always passed as false, and the native side receives the data
        // directory as an absolute path string.
        val nativePointer = createServiceLocatorNative(false, environmentConfiguration.directory.absolutePath)
        // A zero pointer means native creation failed; throwing here guarantees every constructed
        // instance holds a non-zero pointer.
        if (nativePointer == 0L) {
            throw IllegalStateException("Service locator pointer can not be zero")
        }
        pointer = nativePointer
    }

    private external fun createServiceLocatorNative(
        tracerProtectionEnabled: Boolean,
        dataDirectory: String
    ): Long

    fun finalize() {
    }
}
