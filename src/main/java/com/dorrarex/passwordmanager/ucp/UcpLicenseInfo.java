/*
 * Holds one license's state and dates as plain fields and answers the LicenseInfo queries from
 * them. getLicenseType combines three sources: the application account manager's expired and grace
 * flags, the numeric mState, and the current clock. isProlongationDue and isNotCommercial build on
 * that result. copy relies on Object.clone, which duplicates all eight primitive fields, and
 * equals and hashCode cover the same eight fields.
 */
package com.dorrarex.passwordmanager.ucp;

import com.dorrarex.passwordmanager.licensing.LicenseType;
import com.dorrarex.passwordmanager.shared.KPMApplication;
import com.dorrarex.passwordmanager.shared.Utils;

import o.HashCombiner;
import o.LicenseClock;
import o.LicenseInfo;

public class UcpLicenseInfo implements Cloneable, LicenseInfo {
  private boolean mHasAutoRenewal;
  private long mExpirationDate;
  private long mProlongationStartDate;
  private int mState;
  private long mGraceEndDate;
  private long mNextAutoRenewalTime;
  private long mMaxFreeVersionAccounts;
  private long mMaxFreeVersionIdentities;

  @Override
  public Object clone() {
    return copy();
  }

  @Override
  public int getState() {
    return mState;
  }

  // Far-future sentinel timestamp
  private static boolean isUnlimited(final long time) {
    return time == 32535129600000L;
  }

  @Override
  public boolean isAutoRenewal() {
    return mHasAutoRenewal;
  }

  @Override
  public boolean isAutoRenewalUnlimited() {
    return isUnlimited(mNextAutoRenewalTime);
  }

  @Override
  public boolean isUnlimitedLicense() {
    return isUnlimited(mExpirationDate) && isUnlimited(mNextAutoRenewalTime);
  }

  @Override
  public long getExpirationDate() {
    return Utils.normalizeDate(mExpirationDate);
  }

  public long getProlongationStartDate() {
    return mProlongationStartDate;
  }

  @Override
  public long getGraceEndDate() {
    return mGraceEndDate;
  }

  @Override
  public long getNextAutoRenewalTime() {
    return mNextAutoRenewalTime;
  }

  @Override
  public long getMaxFreeVersionAccounts() {
    return mMaxFreeVersionAccounts;
  }

  @Override
  public long getMaxFreeVersionIdentities() {
    return mMaxFreeVersionIdentities;
  }

  @Override
  public LicenseType getLicenseType() {
    // Account expiry or grace overrides mState completely, so either flag yields Commercial even
    // when mState is 0.
    boolean isAccountExpired = KPMApplication.getInstance().getAccountManager().isExpired() ||
      KPMApplication.getInstance().getAccountManager().isInGracePeriod();
    if (isAccountExpired)
      return LicenseType.Commercial;

    switch (mState) {
      case 0:
      case 3:
        return LicenseType.Trial;
    }

    final long currentTime = System.currentTimeMillis();
    // States 1 and 4 stay Commercial only until their own deadline. With mState 1 and a normalized
    // expiration one hour in the past, this falls through to Trial, and every state other than 1
    // and 4 also ends as Trial.
    if ((mState == 1 && currentTime < getExpirationDate()) ||
      (mState == 4 && currentTime < getGraceEndDate()))
      return LicenseType.Commercial;
    else
      return LicenseType.Trial;
  }

  @Override
  public boolean isProlongationDue() {
    if (getLicenseType() != LicenseType.Commercial)
      return false;
    // Grace wins here over the Commercial result that getLicenseType gives for accounts in grace,
    // so such accounts never report a prolongation as due.
    if (isUnlimitedLicense() || KPMApplication.getInstance().getAccountManager().isInGracePeriod())
      return false;
    if(isAutoRenewal())
        return false;
    final long currentTime = System.currentTimeMillis();
    // A prolongation start of 0 makes this true at any time once the earlier checks pass.
    return currentTime >= getProlongationStartDate();
  }

  @Override
  public boolean isActive() {
    // Depends on the state alone, so a state-1 license past its expiration counts as active yet is
    // typed Trial.
    return mState == 4 || mState == 1;
  }

  public UcpLicenseInfo copy() {
    try {
      // The catch only satisfies the checked exception, since this class implements Cloneable.
      return (UcpLicenseInfo)super.clone();
    }
    catch (final CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean equals(final Object object) {
    if (object instanceof UcpLicenseInfo) {
      final UcpLicenseInfo licenseInfo = (UcpLicenseInfo)object;
      if (mState == licenseInfo.mState &&
        mHasAutoRenewal == licenseInfo.mHasAutoRenewal &&
        mExpirationDate == licenseInfo.mExpirationDate &&
        mProlongationStartDate == licenseInfo.mProlongationStartDate &&
        mGraceEndDate == licenseInfo.mGraceEndDate &&
        mNextAutoRenewalTime == licenseInfo.mNextAutoRenewalTime &&
        mMaxFreeVersionAccounts == licenseInfo.mMaxFreeVersionAccounts &&
        mMaxFreeVersionIdentities == licenseInfo.mMaxFreeVersionIdentities)
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the same eight fields that equals compares, so equal objects get equal hashes.
    // Long.hashCode mixes the high and low 32 bits of each value.
    int result = 23;
    result = HashCombiner.combine(result, mState);
    result = HashCombiner.combine(result, mHasAutoRenewal ? 1 : 0);
    result = HashCombiner.combine(result, Long.valueOf(mExpirationDate).hashCode());
    result = HashCombiner.combine(result, Long.valueOf(mProlongationStartDate).hashCode());
    result = HashCombiner.combine(result, Long.valueOf(mGraceEndDate).hashCode());
    result = HashCombiner.combine(result, Long.valueOf(mNextAutoRenewalTime).hashCode());
    result = HashCombiner.combine(result, Long.valueOf(mMaxFreeVersionAccounts).hashCode());
    result = HashCombiner.combine(result, Long.valueOf(mMaxFreeVersionIdentities).hashCode());
    return result;
  }

  @Override
  public boolean isNotCommercial() {
    return getLicenseType() != LicenseType.Commercial;
  }

  @Override
  public long getDaysUntilExpiration() {
    final long currentTime = System.currentTimeMillis();
    // Integer division truncates toward zero: 36 hours left gives 1, and 12 hours past expiry
    // gives 0, not -1.
    return (Utils.normalizeDate(mExpirationDate) - currentTime) / 86400000L;
  }

  @Override
  public long getDaysUntilGraceEnd() {
    final long currentTime = System.currentTimeMillis();
    // Uses the normalized grace end, while getGraceEndDate and getLicenseType use the raw field.
    return (Utils.normalizeDate(mGraceEndDate) - currentTime) / 86400000L;
  }

  @Override
  public long getDaysUntilRenewal() {
    final long currentTime = System.currentTimeMillis();
    // Counts 30 days from the LicenseClock base time and ignores mNextAutoRenewalTime, so a base
    // time 10 days ago gives 20.
    return ((LicenseClock.getBaseTime() + 2592000000L) - currentTime) / 86400000L;
  }
}
