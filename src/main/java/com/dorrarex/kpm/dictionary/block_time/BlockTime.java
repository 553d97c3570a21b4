/*
 * Enumerates block delay choices, each with an id from 0 to 4 and a value of 0, 1, 3, 5 or 10.
 */
package com.dorrarex.kpm.dictionary.block_time;

import unnamed.HasValue;
import unnamed.Identifiable;

public enum BlockTime implements Identifiable, HasValue<Integer> 
{
    rightNow(0, 0),
    after_1(1, 1),
    after_3(2, 3),
    after_5(3, 5),
    after_10(4, 10);

    private final Integer mId;
    private final Integer mValue;

    private BlockTime(final int id, final int value)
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
