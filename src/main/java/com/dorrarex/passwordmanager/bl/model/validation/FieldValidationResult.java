/*
 * Pairs a numeric outcome code with the policy the field was checked against, and decodes the code
 * through the nested enum. Unlike the position-numbered enums elsewhere, each outcome carries its
 * code explicitly, so reordering the constants keeps codes 0 to 5 stable.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import android.util.SparseArray;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class FieldValidationResult
{
	public enum EntityValidationResult
	{
		Valid(0),

		InvalidFormat(1),

		Required(2),

		TooShort(3),

		TooLong(4),

		NotUnique(5);

		private static final SparseArray<EntityValidationResult> TYPES_BY_VALUE = new SparseArray<>();

		static
		{
			for(EntityValidationResult type : EntityValidationResult.values())
			{
				TYPES_BY_VALUE.put(type.getValue(), type);
			}
		}

		public final int mValue;

		EntityValidationResult(int value)
		{
			mValue = value;
		}

		public static EntityValidationResult forValue(int value)
		{
			return TYPES_BY_VALUE.get(value);
		}

		public int getValue()
		{
			return mValue;
		}
	}

	@NotObfuscated
	private int mValidationResult;

	@NotObfuscated
	FieldPolicy mPolicy;

	@Override
	public final String toString()
	{
		return
			"\n   FieldValidationResult:" +
			"\n   mValidationResult: " + EntityValidationResult.forValue(mValidationResult).name() +
			"\n   mPolicy:" + mPolicy;
	}

	public final EntityValidationResult getResult()
	{
		return EntityValidationResult.forValue(mValidationResult);
	}

	public final boolean isValid()
	{
		// A code outside 0 to 5 decodes to null, which never equals Valid, so such a field counts
		// as invalid.
		return EntityValidationResult.forValue(mValidationResult) == EntityValidationResult.Valid;
	}
}
