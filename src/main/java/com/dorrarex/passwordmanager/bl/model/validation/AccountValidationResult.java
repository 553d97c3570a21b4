package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class AccountValidationResult
{
	@NotObfuscated
	FieldValidationResult mName;

	@NotObfuscated
	FieldValidationResult mComment;

	@NotObfuscated
	FieldValidationResult mIcon;

	// region General functions:

	@Override
	public String toString()
	{
		return
			"\n  AccountValidationResult:" +
				"\n  mName:" + mName +
				"\n  mComment:" + mComment +
				"\n  mIcon:" + mIcon;
	}

	/**
	 * This dereferences mName, so mName must be set first or a NullPointerException follows.
	 */
	public boolean isValid()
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
		// A valid name returns 0 without reaching the switch. An unrecognised code makes
		// getResult() null, and switching on null throws NullPointerException.
		if(!mName.isValid())
		{
			switch(mName.getResult())
			{
			case Required: return 2132018631;
			case TooShort: return 2132018634;
			case TooLong: return 2132018633;
			case NotUnique: return 2132018635;
			// The default branch covers InvalidFormat.
			default: return 2132018632;
			}
		}

		// No validation error:
		return 0;
	}

	// endregion // Name functions <<<
}
