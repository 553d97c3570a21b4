/*
 * Adapts mapScannedLink to a Kotlin Function1: invoke casts its argument to Pair and returns that
 * helper's result.
 */
package com.dorrarex.passwordmanager.qrscanner.data.link;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ScannedLinkPairMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LinkCheckManagerImpl$getScannedLinks$2.mapScannedLink((Pair) obj);
    }
}
