// Stand-in for the native logger behind WrappersLogger (libnative): writes to Android's log.
// Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.nativecore.logger

import android.util.Log
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(WrappersLogger::class)
class ShadowWrappersLogger {
    companion object {
        @JvmStatic
        @Implementation
        protected fun initNative() = Unit

        @JvmStatic
        @Implementation
        protected fun logNative(logLevel: Int, category: String?, message: String?) {
            Log.println(logLevel, category ?: "", message ?: "")
        }
    }
}
