/*
 * Dictionary list of ClipboardStoringTime entries, built from the enum class and the
 * clipboard_storing_time array resource.
 */
package com.dorrarex.passwordmanager.dictionary.clipboard_storing_time;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;

public class ClipboardStoringTimeList extends DictionaryList<ClipboardStoringTime> {
	private static final long serialVersionUID = 1L;

	public ClipboardStoringTimeList() {
		super(ClipboardStoringTime.class, R.array.clipboard_storing_time);
	}
}
