/*
 * Gender values, each Identifiable by a fixed integer id: 1 for Male and 2 for Female.
 */
package com.dorrarex.passwordmanager.dictionary.gender;

import unnamed.Identifiable;

public enum Gender implements Identifiable {
	Male(1),
	Female(2);

	private final int mId;

	private Gender(int id) {
		mId = id;
	}

	@Override
	public Object getId() {
		// The int field is autoboxed to an Integer.
		return mId;
	}
}
