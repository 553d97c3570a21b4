package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

/**
 * Values are list positions, not UTC offsets. Unknown is 0, UtcMinus1200 is 1, Utc0000 is 15,
 * UtcPlus1300 is 34 and MaxValue is 35. Inserting a zone shifts every later value.
 */
public enum TimeZone {
	Unknown,

	/** [UTC-12:00] */
	UtcMinus1200,

	/** [UTC-11:00] */
	UtcMinus1100,

	/** [UTC-10:00] */
	UtcMinus1000,

	/** [UTC-09:00] */
	UtcMinus0900,

	/** [UTC-08:00] */
	UtcMinus0800,

	/** [UTC-07:00] */
	UtcMinus0700,

	/** [UTC-06:00] */
	UtcMinus0600,

	/** [UTC-05:00] */
	UtcMinus0500,

	/** [UTC-04:30] */
	UtcMinus0430,

	/** [UTC-04:00] */
	UtcMinus0400,

	/** [UTC-03:30] */
	UtcMinus0330,

	/** [UTC-03:00] */
	UtcMinus0300,

	/** [UTC-02:00] */
	UtcMinus0200,

	/** [UTC-01:00] */
	UtcMinus0100,

	/** [UTC+00:00] */
	Utc0000,

	/** [UTC+01:00] */
	UtcPlus0100,

	/** [UTC+02:00] */
	UtcPlus0200,

	/** [UTC+03:00] */
	UtcPlus0300,

	/** [UTC+03:30] */
	UtcPlus0330,

	/** [UTC+04:00] */
	UtcPlus0400,

	/** [UTC+04:30] */
	UtcPlus0430,

	/** [UTC+05:00] */
	UtcPlus0500,

	/** [UTC+05:30] */
	UtcPlus0530,

	/** [UTC+05:45] */
	UtcPlus0545,

	/** [UTC+06:00] */
	UtcPlus0600,

	/** [UTC+06:30] */
	UtcPlus0630,

	/** [UTC+07:00] */
	UtcPlus0700,

	/** [UTC+08:00] */
	UtcPlus0800,

	/** [UTC+09:00] */
	UtcPlus0900,

	/** [UTC+09:30] */
	UtcPlus0930,

	/** [UTC+10:00] */
	UtcPlus1000,

	/** [UTC+11:00] */
	UtcPlus1100,

	/** [UTC+12:00] */
	UtcPlus1200,

	UtcPlus1300,

	MaxValue;

	/** Start enum value */
	private static final int START_VALUE = 0;

	/** Value map for all types */
	private static final SparseArray<TimeZone> TYPES_BY_VALUE = new SparseArray<>();

	/** Value */
	private int mValue;

	/**
	 * Scans for 
	 * {@link TimeZone} 
	 * values in static {@link #values()} method and fills map. 
	 */
	static {
		int i;
		// Constants before START_VALUE would keep mValue 0 and stay out of the map. Starting at 0
		// covers every constant.
		for(i = START_VALUE; i < values().length; i++) {
			values()[i].mValue = i;
			TYPES_BY_VALUE.put(values()[i].mValue, values()[i]);
        }
    }

    /**
	 * Get type by value
	 * 
	 * @param value int
	 * @return TimeZone
	 */
	public static TimeZone forValue(int value) {
		// Returns null for values outside 0 to 35.
		return TYPES_BY_VALUE.get(value);
    }

	public int getValue() {
			return mValue;
	}
}
