/*
 * Lists payment methods with position-based int codes: Unknown 0, Cash 1, WireTransfer 2, Check 3,
 * CreditCard 4, PayPal 5 and MaxValue 6. forValue resolves a code through the map filled in the
 * static block and returns null for unmapped codes.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum PaymentMethod {
	Unknown,
	Cash,
	WireTransfer,
	Check,
	CreditCard,
	PayPal,

	MaxValue;

	private static final SparseArray<PaymentMethod> TYPES_BY_VALUE = new SparseArray<>();

	private int mValue;

	static {
		for(int i = 0; i < PaymentMethod.values().length; i++) {
			PaymentMethod.values()[i].mValue = i;
			TYPES_BY_VALUE.put(PaymentMethod.values()[i].mValue, PaymentMethod.values()[i]);
		}
	}

	/**
	 * Get type by value
	 * 
	 * @param value int
	 * @return PaymentMethod
	 */
	public static PaymentMethod forValue(int value) {
		return TYPES_BY_VALUE.get(value);
	}

	public int getValue() {
			return mValue;
	}
}
