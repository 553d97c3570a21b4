/*
 * Dictionary list of currencies, built from the Currency enum and the strarray_currency array
 * resource.
 */
package com.dorrarex.kpm.dictionary.currency;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class CurrencyList extends DictionaryList<Currency> {

	private static final long serialVersionUID = 1L;

	public CurrencyList() {
		super(Currency.class, R.array.strarray_currency);
	}

}
