/*
 * Collects validation results for thirteen bank card fields and reports the card as valid only
 * when every one of them is. It maps the results of the name, card number, comment and both phone
 * fields to string resource ids. Unlike the address lookup, these id lookups never return 0, so a
 * caller consults the field's isValid or getResult before asking for an id.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class BankCardValidationResult
{
	@NotObfuscated
	FieldValidationResult mName;

	@NotObfuscated
	FieldValidationResult mCardNumber;

	@NotObfuscated
	FieldValidationResult mCardHolderName;

	@NotObfuscated
	FieldValidationResult mCardType;

	@NotObfuscated
	FieldValidationResult mExpDate;

	@NotObfuscated
	FieldValidationResult mValidationCode;

	@NotObfuscated
	FieldValidationResult mPin;

	@NotObfuscated
	FieldValidationResult mComment;

	@NotObfuscated
	FieldValidationResult mIssuingBank;

	@NotObfuscated
	FieldValidationResult mValidFrom;

	@NotObfuscated
	FieldValidationResult mCustomerServicePhone;

	@NotObfuscated
	FieldValidationResult mInternationalServicePhone;

	@NotObfuscated
	FieldValidationResult mColour;

	// region General functions:

	@Override
	public final String toString()
	{
		return
			"\n  BankCardValidationResult:" +
			"\n  mName:" + mName +
			"\n  mCardNumber:" + mCardNumber +
			"\n  mCardHolderName:" + mCardHolderName +
			"\n  mCardType:" + mCardType +
			"\n  mExpDate:" + mExpDate +
			"\n  mValidationCode:" + mValidationCode +
			"\n  mPin:" + mPin +
			"\n  mComment:" + mComment +
			"\n  mIssuingBank:" + mIssuingBank +
			"\n  mValidFrom:" + mValidFrom +
			"\n  mCustomerServicePhone:" + mCustomerServicePhone +
			"\n  mInternationalServicePhone:" + mInternationalServicePhone +
			"\n  mColour:" + mColour;
	}

	public final boolean isValid()
	{
		// Evaluated left to right, stopping at the first invalid field, so isValid is not called
		// on any later field once one fails.
		return
			mName.isValid() &&
			mCardNumber.isValid() &&
			mCardHolderName.isValid() &&
			mCardType.isValid() &&
			mExpDate.isValid() &&
			mValidationCode.isValid() &&
			mPin.isValid() &&
			mComment.isValid() &&
			mIssuingBank.isValid() &&
			mValidFrom.isValid() &&
			mCustomerServicePhone.isValid() &&
			mInternationalServicePhone.isValid() &&
			mColour.isValid();
	}

	// endregion // General functions <<<

	// region Name functions:

	public final FieldValidationResult getName()
	{
		return mName;
	}

	// Returns the string resource id of the name error; the result is not checked for validity here
	public final int getNameErrorResId()
	{
		switch(mName.getResult())
		{
		case Required: return 2132018647;
		case TooShort: return 2132018650;
		case TooLong: return 2132018649;
		case NotUnique: return 2132018651;
		// Both Valid and InvalidFormat end here, so a Valid name still yields 2132018648.
		default: return 2132018648;
		}
	}

	// endregion // Name functions <<<

	// region Card number functions:

	public final FieldValidationResult getCardNumber()
	{
		return mCardNumber;
	}

	public final int getCardNumberErrorResId()
	{
		switch(mCardNumber.getResult())
		{
		case Required: return 2132018652;
		case TooShort: return 2132018655;
		case TooLong: return 2132018654;
		case NotUnique: return 2132018656;
		// Same shape as the name lookup: Valid and InvalidFormat both give 2132018653.
		default: return 2132018653;
		}
	}

	// endregion // Card number functions <<<

	// region Comment functions:

	public final FieldValidationResult getComment()
	{
		return mComment;
	}

	public final int getCommentErrorResId()
	{
		switch(mComment.getResult())
		{
			case TooShort: return 2132018665;
			case TooLong: return 2132018664;
			// Only TooShort and TooLong have their own ids; Valid, InvalidFormat, Required and
			// NotUnique all yield 2132018663.
			default: return 2132018663;
		}
	}

	// endregion // Comment functions <<<

	// region Customer service phone functions:

	public final FieldValidationResult getCustomerServicePhone()
	{
		return mCustomerServicePhone;
	}

	public final int getCustomerServicePhoneErrorResId()
	{
		// Only TooShort gives 2132018659; every other result, Valid included, gives 2132018658.
		switch(mCustomerServicePhone.getResult())
		{
			case TooShort: return 2132018659;
			case TooLong: return 2132018658;
			default: return 2132018658;
		}
	}

	// endregion // Customer service phone functions <<<

	// region International phone functions:

	public final FieldValidationResult getInternationalServicePhone()
	{
		return mInternationalServicePhone;
	}

	public final int getInternationalServicePhoneErrorResId()
	{
		// Uses the same ids as the customer service phone, so the two phone fields give identical
		// error ids.
		switch(mInternationalServicePhone.getResult())
		{
			case TooShort: return 2132018659;
			case TooLong: return 2132018658;
			default: return 2132018658;
		}
	}

	// endregion // International phone functions <<<
}
