/*
 * Enumerates clipboard storing durations, each with an id and a value of 10, 30 or 60, or
 * Integer.MAX_VALUE for never.
 */
package com.dorrarex.kpm.dictionary.clipboard_storing_time;

import unnamed.HasValue;
import unnamed.Identifiable;

public enum ClipboardStoringTime implements Identifiable, HasValue<Integer> 
{
	seconds_10(0, 10),
	seconds_30(1, 30),
	seconds_60(2, 60),
	never(3, Integer.MAX_VALUE);
	
	/**
	 * Equals the never constant's value, so a stored value can be compared against it.
	 */
	public static final int NEVER = Integer.MAX_VALUE;
    private final Integer mId;
    private final Integer mValue;

    private ClipboardStoringTime(final int id, final int value)
    {
        mId = id;
        mValue = value;
    }

    @Override
    public final Integer getValue()
    {
        return mValue;
    }

	@Override
	public final Object getId()
	{
		return mId;
	}
}
