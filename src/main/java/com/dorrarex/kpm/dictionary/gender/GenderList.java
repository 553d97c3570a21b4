/*
 * Dictionary list of genders, built from the Gender enum and the gender array resource.
 */
package com.dorrarex.kpm.dictionary.gender;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class GenderList extends DictionaryList<Gender> {

	private static final long serialVersionUID = 1L;

	public GenderList() {
		super(Gender.class, R.array.gender);
	}

}
