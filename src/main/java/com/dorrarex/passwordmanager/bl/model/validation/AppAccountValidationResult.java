/*
 * Extends the account validation result with results for path, window id, hardware id and device
 * name. toString prints these four first, then appends the parent's output, which adds name,
 * comment and icon.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class AppAccountValidationResult extends AccountValidationResult
{
	@NotObfuscated
	FieldValidationResult mPath;

	@NotObfuscated
	FieldValidationResult mWindowId;

	@NotObfuscated
	FieldValidationResult mHardwareId;

	@NotObfuscated
	FieldValidationResult mDeviceName;

	// region General functions:

	@Override
	public final String toString()
	{
		return
			"\n  AppAccountValidationResult:" +
				"\n  mPath:" + mPath +
				"\n  mWindowId:" + mWindowId +
				"\n  mHardwareId:" + mHardwareId +
				"\n  mDeviceName:" + mDeviceName +
			super.toString();
	}

	@Override
	public final boolean isValid()
	{
		return
			mName.isValid() &&
			true;
	}

	// endregion // General functions <<<
}
