/*
 * A dictionary list of Currency values, built from the Currency class and the currency_names
 * string-array resource ID.
 */
package com.dorrarex.passwordmanager.dictionary.currency;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class CurrencyList extends DictionaryList<Currency> {
	private static final long serialVersionUID = 1L;

	public CurrencyList() {
		super(Currency.class, R.array.currency_names);
	}
}
