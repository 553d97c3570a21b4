/*
 * Dictionary list pairing each bank account type with its display name from the account_type
 * string array.
 */
package com.dorrarex.kpm.dictionary.bankaccount_type;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class BankAccountTypeList extends DictionaryList<BankAccountType>
{
	private static final long serialVersionUID = 1L;

	public BankAccountTypeList()
	{
		super(BankAccountType.class, R.array.account_type);
	}
}
