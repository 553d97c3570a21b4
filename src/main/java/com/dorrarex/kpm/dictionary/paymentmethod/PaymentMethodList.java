/*
 * A DictionaryList specialised for PaymentMethod, given the enum class and the payment_method
 * array resource, adding no behaviour of its own.
 */
package com.dorrarex.kpm.dictionary.paymentmethod;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class PaymentMethodList extends DictionaryList<PaymentMethod> {
    /**
     * Serial UID
     */
    private static final long serialVersionUID = 1L;

    public PaymentMethodList() {
        super(PaymentMethod.class, R.array.payment_method);
    }
}
