/*
 * Dictionary list of Country from the model metadata package, named in full, built with that class
 * and the country array resource.
 */
package com.dorrarex.passwordmanager.dictionary.country;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class CountryList extends DictionaryList<com.dorrarex.passwordmanager.bl.model.metadata.Country> {
	private static final long serialVersionUID = 1L;

	public CountryList() {
		super(com.dorrarex.passwordmanager.bl.model.metadata.Country.class, R.array.country);
	}
}
