/*
 * Four marital states, each carrying a fixed integer id that getId returns boxed as an Integer.
 */
package com.dorrarex.kpm.dictionary.marital;

import unnamed.Identifiable;

public enum MaritalStatus implements Identifiable {
    Single(1), Married(2), Divorced(3), Widowed(4);

    private final int mId;

    MaritalStatus(final int aId) {
        mId = aId;
    }

    @Override
    public final Object getId() {
        return mId;
    }
}
