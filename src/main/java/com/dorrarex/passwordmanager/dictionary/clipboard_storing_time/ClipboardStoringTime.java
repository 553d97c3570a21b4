/*
 * Clipboard storing-time choices with ids 0 to 3 and values 10, 30, 60, and Integer.MAX_VALUE for
 * never.
 */
package com.dorrarex.passwordmanager.dictionary.clipboard_storing_time;

import unnamed.ComparableValue;
import unnamed.Identifiable;

public enum ClipboardStoringTime implements Identifiable, ComparableValue {
	seconds_10(0, 10),
	seconds_30(1, 30),
	seconds_60(2, 60),
	never(3, Integer.MAX_VALUE);

	/**
	 * Equals the value of never, so a getValue result can be compared with this constant.
	 */
	public static final int NEVER = Integer.MAX_VALUE;

	private final Integer mId;
	private final Integer mValue;

	ClipboardStoringTime(int id, int value) {
		mId = id;
		mValue = value;
	}

	@Override
	public Object getId() {
		return mId;
	}

	@Override
	public Integer getValue() {
		return mValue;
	}
}
