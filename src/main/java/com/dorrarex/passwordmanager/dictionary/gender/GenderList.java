/*
 * A dictionary list of Gender values, built from the Gender enum and the gender_names string-array
 * resource ID.
 */
package com.dorrarex.passwordmanager.dictionary.gender;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class GenderList extends DictionaryList<Gender> {
	private static final long serialVersionUID = 1L;

	public GenderList() {
		super(Gender.class, R.array.gender_names);
	}
}
