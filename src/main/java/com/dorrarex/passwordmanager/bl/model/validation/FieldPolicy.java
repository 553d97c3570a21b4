/*
 * Describes the constraints a field was checked against: minimum and maximum length, format and
 * uniqueness, with format and uniqueness kept as int codes. The nested enums give those codes
 * meaning by declaration position, and toString converts them back through forValue.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import android.util.SparseArray;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class FieldPolicy
{
	@NotObfuscated
	int mMinLength;

	@NotObfuscated
	int mMaxLength;

	@NotObfuscated
	int mFieldFormat;

	@NotObfuscated
	int mFieldUniqueness;

	@Override
	public final String toString()
	{
		// An unmapped code makes forValue return null, which string concatenation prints as null.
		// For example, mFieldFormat 2 prints Email but 9 prints null.
		return
			" FieldPolicy:" +
			" mMinLength:" + mMinLength +
			" mMaxLength:" + mMaxLength +
			" mFieldFormat:" + FieldFormat.forValue(mFieldFormat) +
			" mFieldUniqueness:" + FieldUniqueness.forValue(mFieldUniqueness);
	}

	// region Enumerations:

	public enum FieldFormat
	{
		None,
		Date,
		Email,
		Phone,
		Url,
		Path;

		private static final SparseArray<FieldFormat> TYPES_BY_VALUE = new SparseArray<>();

		private int mValue;

		static
		{
			// Codes follow position: None 0, Date 1, Email 2, Phone 3, Url 4, Path 5.
			for(int i = 0, length = FieldFormat.values().length; i < length; i++)
			{
				FieldFormat.values()[i].mValue = i;
				TYPES_BY_VALUE.put(FieldFormat.values()[i].mValue, FieldFormat.values()[i]);
			}
		}

		public static FieldFormat forValue(int value)
		{
			return TYPES_BY_VALUE.get(value);
		}

		public int getValue()
		{
			return mValue;
		}
	}

	public enum FieldUniqueness
	{
		None,
		Unique;

		private static final SparseArray<FieldUniqueness> TYPES_BY_VALUE = new SparseArray<>();

		private int mValue;

		static
		{
			// None is 0 and Unique is 1.
			for(int i = 0, length = FieldUniqueness.values().length; i < length; i++)
			{
				FieldUniqueness.values()[i].mValue = i;
				TYPES_BY_VALUE.put(FieldUniqueness.values()[i].mValue, FieldUniqueness.values()[i]);
			}
		}

		public static FieldUniqueness forValue(int value)
		{
			return TYPES_BY_VALUE.get(value);
		}

		public int getValue()
		{
			return mValue;
		}
	}

	// endregion // Enumerations <<<
}
