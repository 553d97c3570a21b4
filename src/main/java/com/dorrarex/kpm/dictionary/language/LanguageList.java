/*
 * Dictionary list of languages, built from the Language enum and the strarray_languages array
 * resource.
 */
package com.dorrarex.kpm.dictionary.language;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dictionary.DictionaryList;

public class LanguageList extends DictionaryList<Language> {

	private static final long serialVersionUID = 1L;

	public LanguageList() {
		super(Language.class, R.array.strarray_languages);
	}

}
