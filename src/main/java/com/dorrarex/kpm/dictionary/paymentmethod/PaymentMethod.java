/*
 * Five payment methods with fixed ids 1 to 5, and getId returns the id boxed as an Integer.
 */
package com.dorrarex.kpm.dictionary.paymentmethod;

import unnamed.Identifiable;

public enum PaymentMethod implements Identifiable {
    Cash(1), WireTransfer(2), Check(3), CreditCard(4), PayPal(5);

    private final int mId;

    PaymentMethod(final int aId) {
        mId = aId;
    }

    @Override
    public final Object getId() {
        return mId;
    }
}
