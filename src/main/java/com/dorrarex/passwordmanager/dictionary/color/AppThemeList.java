/*
 * Dictionary list of AppTheme entries, built from the enum class and the app_theme array resource.
 */
package com.dorrarex.passwordmanager.dictionary.color;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class AppThemeList extends DictionaryList<AppTheme> {
	private static final long serialVersionUID = 1L;

	public AppThemeList() {
		super(AppTheme.class, R.array.app_theme);
	}
}
