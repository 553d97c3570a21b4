/*
 * Enumerates bank account kinds, each with a fixed integer id that getId returns boxed.
 */
package com.dorrarex.kpm.dictionary.bankaccount_type;

import unnamed.Identifiable;

public enum BankAccountType implements Identifiable
{
	Checking(1),
	Savings(2),
	MoneyManager(3);

	private final int mId;

	private BankAccountType(final int id)
	{
		mId = id;
	}

	@Override
	public final Object getId()
	{
		return mId;
	}
}
