/*
 * A dictionary list of Language values, built from the Language class and the language_names
 * string-array resource ID.
 */
package com.dorrarex.passwordmanager.dictionary.language;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class LanguageList extends DictionaryList<Language> {
	private static final long serialVersionUID = 1L;

	public LanguageList() {
		super(Language.class, R.array.language_names);
	}
}
