/*
 * Marital status values, each Identifiable by a fixed integer id, from 1 for Single up to 4 for
 * Widowed.
 */
package com.dorrarex.passwordmanager.dictionary.marital;

import unnamed.Identifiable;

public enum MaritalStatus implements Identifiable {
	Single(1),
	Married(2),
	Divorced(3),
	Widowed(4);

	private final int mId;

	private MaritalStatus(int id) {
		mId = id;
	}

	@Override
	public Object getId() {
		// The int field is autoboxed to an Integer.
		return mId;
	}
}
