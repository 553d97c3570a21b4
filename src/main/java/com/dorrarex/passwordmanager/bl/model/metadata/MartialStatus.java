/*
 * Lists marital states with int codes equal to their declaration position, from Unknown 0 through
 * Widowed 4 and MaxValue 5; forValue maps a code back through the map the static block fills and
 * yields null for any other code.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum MartialStatus {
	Unknown,
	Single,
	Married, 
	Divorced,
	Widowed,

	MaxValue;

	private static final SparseArray<MartialStatus> TYPES_BY_VALUE = new SparseArray<>();

	private int mValue;

    static {
		for(int i = 0; i < MartialStatus.values().length; i++) {
			MartialStatus.values()[i].mValue = i;
			TYPES_BY_VALUE.put(MartialStatus.values()[i].mValue, MartialStatus.values()[i]);
        }
    }

    /**
	 * Get type by value
	 * 
	 * @param value int
	 * @return MartialStatus
	 */
	public static MartialStatus forValue(int value) {
		return TYPES_BY_VALUE.get(value);
    }

	public int getValue() {
			return mValue;
	}
}
