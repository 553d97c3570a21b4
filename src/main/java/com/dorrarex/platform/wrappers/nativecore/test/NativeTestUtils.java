/*
 * Static holder for one native method; the private constructor stops instantiation.
 */
package com.dorrarex.platform.wrappers.nativecore.test;

import androidx.annotation.Keep;

@Keep
public final class NativeTestUtils
{
        private NativeTestUtils()
    {
    }

            public static native void simulateNativeCrash();
}
