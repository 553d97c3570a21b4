/*
 * A dictionary list of card types, built by passing the CardType class and the
 * creditcard_type_names string-array resource ID to DictionaryList.
 */
package com.dorrarex.passwordmanager.dictionary.creditcard_type;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.metadata.CardType;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class CreditCardTypeList extends DictionaryList<CardType> {
	private static final long serialVersionUID = 1L;

	public CreditCardTypeList() {
		super(CardType.class, R.array.creditcard_type_names);
	}
}
