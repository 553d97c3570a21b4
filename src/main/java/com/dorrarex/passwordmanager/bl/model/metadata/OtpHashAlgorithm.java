/*
 * Enumerates three hash algorithms, numbered by position as SHA1 0, SHA256 1 and SHA512 2; the
 * static block fills the reverse map, so forValue(3) or any other code outside that range returns
 * null.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum OtpHashAlgorithm
{
	SHA1,
	SHA256,
	SHA512;

	private static final SparseArray<OtpHashAlgorithm> TYPES_BY_VALUE = new SparseArray<>();

	private int mValue;

	static
	{
		for(int i = 0; i < OtpHashAlgorithm.values().length; i++)
		{
			OtpHashAlgorithm.values()[i].mValue = i;
			TYPES_BY_VALUE.put(OtpHashAlgorithm.values()[i].mValue, OtpHashAlgorithm.values()[i]);
		}
	}

	/**
	 * Get type by value
	 *
	 * @param value int
	 * @return OtpHashAlgorithm
	 */
	public static OtpHashAlgorithm forValue(int value)
	{
		return TYPES_BY_VALUE.get(value);
	}

	public int getValue()
	{
		return mValue;
	}
}
