/*
 * Adapts a function object to a static helper: invoke casts its single argument to a Pair, which
 * throws ClassCastException for a non-Pair, and returns whatever the helper returns.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ContactTechnicalSupportMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        return ActivationRenewalExecutor$contactToTechnicalSupport$1.invoke(pair);
    }
}
