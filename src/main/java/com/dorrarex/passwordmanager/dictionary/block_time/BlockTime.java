/*
 * Block-time choices, each pairing an id with a value from getValue; the two differ, so after_3
 * has id 2 but value 3.
 */
package com.dorrarex.passwordmanager.dictionary.block_time;

import unnamed.ComparableValue;
import unnamed.Identifiable;

public enum  BlockTime implements Identifiable, ComparableValue{
	rightNow(0, 0),
	after_1(1, 1),
	after_3(2, 3),
	after_5(3, 5),
	after_10(4, 10);

	private final Integer mId;
	private final Integer mValue;

	BlockTime(int id, int value){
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
