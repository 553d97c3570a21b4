/*
 * Collects a pseudonymous ID and clear and encrypted experiment-ID arrays through chainable
 * setters, then hands all three to EventContextImpl when build is called.
 */
package com.google.android.datatransport;

import unnamed.EventContextImpl;

public final class u96e3u7d93u672cu7fa9 extends EventContext.Builder {
    public byte[] יִ;
    public byte[] יּ;
    public String 難經本義;

    @Override
    public final EventContext build() {
        // Arguments go in the order ID, clear array, encrypted array; any field never set is
        // passed as null.
        return new EventContextImpl(this.難經本義, this.יִ, this.יּ);
    }

    @Override
    public final EventContext.Builder setExperimentIdsClear(byte[] arr) {
        // Stores the caller's array reference, so later changes to that array remain visible here.
        this.יִ = arr;
        return this;
    }

    @Override
    public final EventContext.Builder setExperimentIdsEncrypted(byte[] arr) {
        this.יּ = arr;
        return this;
    }

    @Override
    public final EventContext.Builder setPseudonymousId(String str) {
        this.難經本義 = str;
        return this;
    }
}
