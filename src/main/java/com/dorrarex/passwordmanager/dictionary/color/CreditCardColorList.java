/*
 * Dictionary list of CreditCardColor values from the model metadata package, built from that class
 * and the credit_card_color array resource.
 */
package com.dorrarex.passwordmanager.dictionary.color;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.metadata.CreditCardColor;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class CreditCardColorList extends DictionaryList<CreditCardColor> {
	private static final long serialVersionUID = 1L;

	public CreditCardColorList() {
		super(CreditCardColor.class, R.array.credit_card_color);
	}
}
