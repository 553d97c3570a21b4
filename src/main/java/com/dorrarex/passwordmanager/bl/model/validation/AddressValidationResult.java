/*
 * Holds one per-field validation result for each of nine address fields and turns the name field's
 * outcome into a string resource id for display. toString prints each field's result in
 * declaration order for logging.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class AddressValidationResult
{
	@NotObfuscated
	FieldValidationResult mName;

	@NotObfuscated
	FieldValidationResult mFirstName;

	@NotObfuscated
	FieldValidationResult mLastName;

	@NotObfuscated
	FieldValidationResult mMiddleName;

	@NotObfuscated
	FieldValidationResult mZip;

	@NotObfuscated
	FieldValidationResult mCountry;

	@NotObfuscated
	FieldValidationResult mState;

	@NotObfuscated
	FieldValidationResult mCity;

	@NotObfuscated
	FieldValidationResult mAddress;

	// region General functions:

	@Override
	public final String toString()
	{
		return
			"\n  AddressValidationResult:" +
			"\n  mName:" + mName +
			"\n  mFirstName:" + mFirstName +
			"\n  mLastName:" + mLastName +
			"\n  mMiddleName:" + mMiddleName +
			"\n  mZip:" + mZip +
			"\n  mCountry:" + mCountry +
			"\n  mState:" + mState +
			"\n  mCity:" + mCity +
			"\n  mAddress:" + mAddress;
	}

	public final boolean isValid()
	{
		return
			mName.isValid() &&
				true;
	}

	// endregion // General functions <<<

	// region Name functions:

	public final FieldValidationResult getName()
	{
		return mName;
	}

	// Returns the string resource id of the name error, or 0 if the name is valid
	public final int getNameErrorResId()
	{
		// The validity check comes first, so a Valid name returns 0 and only an invalid name
		// reaches the switch.
		if(!mName.isValid())
		{
			switch(mName.getResult())
			{
			case Required: return 2132018638;
			case TooShort: return 2132018641;
			case TooLong: return 2132018640;
			case NotUnique: return 2132018642;
			// The one remaining invalid result, InvalidFormat, lands here and yields 2132018639.
			default: return 2132018639;
			}
		}

		// No validation error:
		return 0;
	}

	// endregion // Name functions <<<
}
