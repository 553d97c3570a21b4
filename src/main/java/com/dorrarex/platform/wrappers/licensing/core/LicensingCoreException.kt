package com.dorrarex.platform.wrappers.licensing.core

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Thrown by the licensing wrappers when the native licensing answers with an error.
 */
class LicensingCoreException(val result: ResultNative) : Exception("Licensing failed: $result")
