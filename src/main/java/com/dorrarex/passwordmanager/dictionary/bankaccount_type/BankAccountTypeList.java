/*
 * Dictionary list of bank account types, built by handing the enum class and the bank_account_type
 * array resource to DictionaryList.
 */
package com.dorrarex.passwordmanager.dictionary.bankaccount_type;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class BankAccountTypeList extends DictionaryList<BankAccountType> {
	private static final long serialVersionUID = 1L;

	public BankAccountTypeList() {
		super(BankAccountType.class, R.array.bank_account_type);
	}
}
