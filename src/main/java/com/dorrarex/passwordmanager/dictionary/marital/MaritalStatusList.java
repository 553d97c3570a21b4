/*
 * A dictionary list of MaritalStatus values, built from the MaritalStatus enum and the
 * marital_status_names string-array resource ID.
 */
package com.dorrarex.passwordmanager.dictionary.marital;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class MaritalStatusList extends DictionaryList<MaritalStatus> {
	private static final long serialVersionUID = 1L;

	public MaritalStatusList() {
		super(MaritalStatus.class, R.array.marital_status_names);
	}
}
