/*
 * Wraps the validation result of a single email value and prints it through toString, indented
 * beneath a header line.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class EmailValidationResult
{
	// region General functions:

	@NotObfuscated
	FieldValidationResult mValue;

	@Override
	public final String toString()
	{
		return
			"\n  EmailValidationResult:" +
			"\n  mValue:" + mValue;
	}

	// endregion // General functions <<<
}
