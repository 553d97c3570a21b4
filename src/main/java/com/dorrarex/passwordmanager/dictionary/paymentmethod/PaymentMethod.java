/*
 * Fixed set of payment methods, each exposing a stable integer id from one to five through getId,
 * boxed as an Object.
 */
package com.dorrarex.passwordmanager.dictionary.paymentmethod;

import unnamed.Identifiable;

public enum PaymentMethod implements Identifiable {
    Cash(1),
    WireTransfer(2),
    Check(3),
    CreditCard(4),
    PayPal(5);

    private final int mId;

    @Override
    public Object getId() {
        return mId;
    }

    private PaymentMethod(int id) {
        mId = id;
    }
}
