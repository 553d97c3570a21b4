package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class LoginValidationResult
{
	@NotObfuscated
	FieldValidationResult mUserName;

	@NotObfuscated
	FieldValidationResult mPassword;

	@NotObfuscated
	FieldValidationResult mComment;

	// region General functions:

	@Override
	public final String toString()
	{
		return
			"\n  LoginValidationResult:" +
			"\n  mUserName:" + mUserName +
			"\n  mPassword:" + mPassword +
			"\n  mComment:" + mComment;
	}

	/**
	 * Evaluation stops at the first invalid field, and each field reached must be non-null.
	 */
	public final boolean isValid()
	{
		return
			mUserName.isValid() &&
			mPassword.isValid() &&
			mComment.isValid();
	}

	// endregion // General functions <<<

	// region Login functions:

	// Returns the string resource id of the first user name, comment or password error, or 0 if all are valid
	public final int getLoginErrorResId()
	{
		int retCode;

		// Priority is user name, then comment, then password, which differs from the order in
		// isValid. The first invalid field wins.
		if(!mUserName.isValid())
		{
			switch(mUserName.getResult())
			{
			case Required: retCode = 2132018678; break;
			case TooShort: retCode = 2132018681; break;
			case TooLong: retCode = 2132018680; break;
			case NotUnique: retCode = 2132018682; break;
			// The default branch covers InvalidFormat.
			default: retCode = 2132018679;
			}

			return retCode;
		}// !mUserName.isValid()

		if(!mComment.isValid())
		{
			switch(mComment.getResult())
			{
			case Required: retCode = 2132018662; break;
			case TooShort: retCode = 2132018665; break;
			case TooLong: retCode = 2132018664; break;
			case NotUnique: retCode = 2132018666; break;
			default: retCode = 2132018663;
			}

			return retCode;
		}// !mComment.isValid()

		if(!mPassword.isValid())
		{
			switch(mPassword.getResult())
			{
			case Required: retCode = 2132018697; break;
			// Uses the same id as Required, so an empty password and a short one show the same
			// message.
			case TooShort: retCode = 2132018697; break;
			case TooLong: retCode = 2132018699; break;
			case NotUnique: retCode = 2132018700; break;
			default: retCode = 2132018698;
			}

			return retCode;
		}// !mPassword.isValid()

		// No validation error:
		return 0;
	}

	// endregion // Login functions <<<
}
