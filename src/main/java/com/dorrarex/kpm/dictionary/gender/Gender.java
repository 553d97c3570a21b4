/*
 * Gender values with fixed ids, 1 for Male and 2 for Female.
 */
package com.dorrarex.kpm.dictionary.gender;

import unnamed.cc;

public enum Gender implements cc {
	Male(1), Female(2);

	private final int mId;

	Gender(int id) {
		mId = id;
	}

	@Override
	public final Object getId() {
		return mId;
	}
}
