/*
 * Packs three LinkCheckManagerImpl$getScannedLinks$2 helpers into one Kotlin Function1; kind picks
 * the helper and target is bound as its first argument.
 */
package com.dorrarex.passwordmanager.qrscanner.data.link;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ScannedLinksMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ScannedLinksMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 need an ArrayList target and a Pair input; any other kind needs a
        // LinkScanner target and a String input, or a cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LinkCheckManagerImpl$getScannedLinks$2.collectScannedLink((ArrayList) this.target, (Pair) obj);
            case 1:
                return LinkCheckManagerImpl$getScannedLinks$2.collectCheckedLink((ArrayList) this.target, (Pair) obj);
            default:
                return LinkCheckManagerImpl$getScannedLinks$2.checkLink((LinkScanner) this.target, (String) obj);
        }
    }
}
