package com.dorrarex.passwordmanager.dictionary.color;

import unnamed.ComparableValue;
import unnamed.Identifiable;

/**
 * Id and value are equal for every entry; getId returns the id boxed as an Integer.
 */
public enum AppTheme implements Identifiable, ComparableValue {
	Theme_System(0, 0),	// at first is the "system theme"
	Theme_Light(1, 1),	// at second is the "light theme"
	Theme_Dark(2, 2);	// the last is the "dark theme"

	private final Integer mId;
	private final Integer mValue;

	AppTheme(int id, int value) {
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
