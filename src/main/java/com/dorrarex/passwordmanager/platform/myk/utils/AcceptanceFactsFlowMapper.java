/*
 * Maps a set of facts into a result through a stored facts resource and a readiness callback. Each
 * invoke casts its argument to a Set and passes it, with both stored values, to a helper's
 * mapFacts, returning whatever that call returns.
 */
package com.dorrarex.passwordmanager.platform.myk.utils;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.DelegatingResource;

public final class AcceptanceFactsFlowMapper implements Function1 {
    public final DelegatingResource facts;
    public final Function0 onFactsReady;

    public AcceptanceFactsFlowMapper(DelegatingResource facts, Function0 onFactsReady) {
        this.facts = facts;
        this.onFactsReady = onFactsReady;
    }

    @Override
    public final Object invoke(Object param) {
        Function0 factsRef = this.onFactsReady;
        // The cast throws ClassCastException for any argument that is not a Set; a null argument
        // passes the cast and reaches mapFacts as null.
        Set factSet = (Set) param;
        return MykAcceptanceFactsExtKt$acceptanceFactsFlow$1.mapFacts(this.facts, factsRef, factSet);
    }
}
