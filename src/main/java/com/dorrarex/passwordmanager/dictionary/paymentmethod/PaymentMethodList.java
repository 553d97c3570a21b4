/*
 * Dictionary list of the PaymentMethod values, built by passing the enum class and a resource id
 * to DictionaryList.
 */
package com.dorrarex.passwordmanager.dictionary.paymentmethod;

import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class PaymentMethodList extends DictionaryList<PaymentMethod> {
    private static final long serialVersionUID = 1L;

    public PaymentMethodList() {
        super(PaymentMethod.class, 2130903081);
    }
}
