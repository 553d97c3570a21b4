/*
 * Fixed set of bank account types; getId returns each one's numeric id, boxed as an Integer.
 */
package com.dorrarex.passwordmanager.dictionary.bankaccount_type;

import unnamed.Identifiable;

public enum BankAccountType implements Identifiable {
	Checking(1),
	Savings(2),
	MoneyManager(3);
	
	private final int mId;

	BankAccountType(int id) {
		mId = id;
	}

	@Override
	public Object getId() {
		return mId;
	}
}
