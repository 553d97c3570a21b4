/*
 * Holds validation results for an image's name, file name, preview, data and comment, and reports
 * validity only when all five pass. A name or comment failure is converted into a string resource
 * id.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class ImageValidationResult
{
	@NotObfuscated
	FieldValidationResult mName;

	@NotObfuscated
	FieldValidationResult mFileName;

	@NotObfuscated
	FieldValidationResult mPreview;

	@NotObfuscated
	FieldValidationResult mImageData;

	@NotObfuscated
	FieldValidationResult mComment;

	// region General functions:

	@Override
	public final String toString()
	{
		return
			"\n  ImageValidationResult:" +
			"\n  mName:" + mName +
			"\n  mFileName:" + mFileName +
			"\n  mPreview:" + mPreview +
			"\n  mImageData:" + mImageData +
			"\n  mComment:" + mComment;
	}

	public final boolean isValid()
	{
		return
			mName.isValid() &&
			mFileName.isValid() &&
			mPreview.isValid() &&
			mImageData.isValid() &&
			mComment.isValid();
	}

	// endregion // General functions <<<

	// region Name functions:

	// Returns the string resource id of the first name or comment error, or 0 if both are valid
	public final int getImageErrorResId()
	{
		// The name is checked first, so when both name and comment fail only the name's id is
		// returned.
		if(!mName.isValid())
		{
			switch(mName.getResult())
			{
			case Required: return 2132018686;
			case TooShort: return 2132018686;
			case TooLong: return 2132018688;
			case NotUnique: return 2132018690;
			default: return 2132018687;
			}
		}
		else if(!mComment.isValid()){
			switch(mComment.getResult()){
				case Required: return 2132018662;
				case TooShort: return 2132018665;
				case TooLong: return 2132018664;
				case NotUnique: return 2132018666;
				default: return 2132018663;
			}
		}

		// No validation error:
		return 0;
	}

	public final boolean isNameUnique(){
		// True for every result except NotUnique, so a Required or TooLong name still counts as
		// unique; a null result from an unmapped code also gives true.
		return !(mName.getResult() == FieldValidationResult.EntityValidationResult.NotUnique);
	}

	// endregion // Name functions <<<
}
