package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class GroupValidationResult
{
	@NotObfuscated
	FieldValidationResult mName;

	// region General functions:

	@Override
	public final String toString()
	{
		return
			"\n  GroupValidationResult:" +
			"\n  mName:" + mName;
	}

	/**
	 * mName must be non-null; it alone decides validity.
	 */
	public final boolean isValid()
	{
		return
			mName.isValid();
	}

	// endregion // General functions <<<

	// region Name functions:

	// Returns the string resource id of the name error, or 0 if the name is valid
	public final int getNameErrorResId()
	{
		// A valid name returns 0 before reaching the switch.
		if(!mName.isValid())
		{
			switch(mName.getResult())
			{
			case Required: return 2132018686;
			// Shares the Required id, so empty and short names show the same message.
			case TooShort: return 2132018686;
			case TooLong: return 2132018688;
			case NotUnique: return 2132018690;
			default: return 2132018687;
			}
		}

		// No validation error:
		return 0;
	}

	// endregion // Name functions <<<
}
