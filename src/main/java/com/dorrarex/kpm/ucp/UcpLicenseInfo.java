/*
 * Holds a license snapshot as a state code plus dates and free-version limits, and derives from
 * them whether the license is commercial, unlimited, due for prolongation or active. The state
 * code drives getLicenseType: states 0 and 3 are always trial, state 1 is commercial until the
 * normalized expiration date, and state 4 is commercial until the grace end date. isTrial and
 * isProlongationDue build on that result. A single sentinel timestamp marks dates that never
 * arrive. Copies are field-by-field clones, and equality and hashing cover every field.
 */
package com.dorrarex.kpm.ucp;

import com.dorrarex.kpm.licensing.LicenseType;

import unnamed.DateUtils;
import unnamed.HashCodes;
import unnamed.LicenseInfo;

public class UcpLicenseInfo implements LicenseInfo, Cloneable {

	//////////////////////////////////////////////////////////////////////////////
	// CONST FIELDS

	private static final long NEVER_DATE = 32535129600000l;

	//////////////////////////////////////////////////////////////////////////////
	// FIELDS

	private int mState;
	private boolean mHasAutoRenewal;

	private long mExpirationDate;
	private long mProlongationStartDate;
	private long mMaxFreeVersionAccounts;
	private long mMaxFreeVersionIdentities;
	private long mNextAutoRenewalTime;
	private long mGraceEndDate;

	//////////////////////////////////////////////////////////////////////////////
	// METHODS

	@Override
	public Object clone() {
		return copy();
	}

	private static boolean isNeverDate(final long date) {
		return date == NEVER_DATE;
	}

	@Override
	public final boolean isAutoRenewal() {
		return mHasAutoRenewal;
	}

	@Override
	public final boolean isAutoRenewalUnlimited() {
		// Unlimited renewal is signaled only by the exact sentinel value, not by any merely
		// distant date.
		return isNeverDate(mNextAutoRenewalTime);
	}

	@Override
	public final boolean isUnlimited() {
		// Both the expiration and the next renewal time must equal the sentinel; either one alone
		// is not enough.
		return isNeverDate(mExpirationDate) && isNeverDate(mNextAutoRenewalTime);
	}

	@Override
	public final long getDaysLeft() {
		// Integer division truncates toward zero, so a license expiring in 36 hours gives 1, and
		// one that expired 12 hours ago gives 0 rather than -1.
		final long now = System.currentTimeMillis();
		// milliseconds in a day
		return (DateUtils.normalize(mExpirationDate) - now) / 86400000L;
	}

	@Override
	public final long getExpirationDate() {
		return DateUtils.normalize(mExpirationDate);
	}

	private long getProlongationStartDate() {
		return mProlongationStartDate;
	}

	@Override
	public final long getGraceEndDate() {
		return mGraceEndDate;
	}

	@Override
	public final long getNextAutoRenewalTime() {
		return mNextAutoRenewalTime;
	}

	@Override
	public final long getMaxFreeVersionAccounts() {
		return mMaxFreeVersionAccounts;
	}

	@Override
	public final long getMaxFreeVersionIdentities() {
		return mMaxFreeVersionIdentities;
	}

	@Override
	public final LicenseType getLicenseType() {
		if (mState == 0 || mState == 3)
			return LicenseType.Trial;

		final long now = System.currentTimeMillis();
		// state 1 counts until expiration, state 4 until the grace period ends
		if (mState == 1 && now < getExpirationDate() || mState == 4
				&& now < getGraceEndDate())
			return LicenseType.Commercial;

		// State 1 past expiration, state 4 past grace, and any other state code all fall back to
		// Trial.
		return LicenseType.Trial;
	}

	@Override
	public final boolean isProlongationDue() {
		// Prolongation is due only for a commercial, non-unlimited license without auto-renewal,
		// once the current time reaches the prolongation start date.
		return getLicenseType() == LicenseType.Commercial
				&& !isUnlimited()
				&& !isAutoRenewal()
				&& System.currentTimeMillis() >= getProlongationStartDate();
	}

	@Override
	public final boolean isActive() {
		// Checks the state alone, so an expired state-1 license still counts as active while
		// getLicenseType reports Trial.
		return mState == 4 || mState == 1;
	}

	@Override
	public final boolean isTrial() {
		return getLicenseType() != LicenseType.Commercial;
	}

	public final UcpLicenseInfo copy() {
		try {
			// super.clone copies every field bit for bit, and since all fields are primitives the
			// copy shares no state with the original.
			UcpLicenseInfo c = (UcpLicenseInfo) super.clone();

			return c;
		} catch (CloneNotSupportedException e) {
			// Wrapping keeps copy and clone free of checked exceptions; the class implements
			// Cloneable, so super.clone does not reject it.
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (!(o instanceof UcpLicenseInfo))
			return false;

		UcpLicenseInfo oi = (UcpLicenseInfo)o;
		return this.mState == oi.mState
				&& this.mHasAutoRenewal == oi.mHasAutoRenewal
				&& this.mExpirationDate == oi.mExpirationDate
				&& this.mProlongationStartDate == oi.mProlongationStartDate
				&& this.mGraceEndDate == oi.mGraceEndDate
				&& this.mNextAutoRenewalTime == oi.mNextAutoRenewalTime
				&& this.mMaxFreeVersionAccounts == oi.mMaxFreeVersionAccounts
				&& this.mMaxFreeVersionIdentities == oi.mMaxFreeVersionIdentities;
	}

	@Override
	public int hashCode() {
		int hash = 23/*prime*/;

		hash = HashCodes.combine(hash, mState);
		hash = HashCodes.combine(hash, mHasAutoRenewal ? 1 : 0);
		// Long.hashCode folds the high and low 32 bits together, so dates that differ only in
		// their upper bits still change the hash.
		hash = HashCodes.combine(hash, Long.valueOf(mExpirationDate).hashCode());
		hash = HashCodes.combine(hash, Long.valueOf(mProlongationStartDate).hashCode());
		hash = HashCodes.combine(hash, Long.valueOf(mGraceEndDate).hashCode());
		hash = HashCodes.combine(hash, Long.valueOf(mNextAutoRenewalTime).hashCode());
		hash = HashCodes.combine(hash, Long.valueOf(mMaxFreeVersionAccounts).hashCode());
		hash = HashCodes.combine(hash, Long.valueOf(mMaxFreeVersionIdentities).hashCode());

		return hash;
	}
}
