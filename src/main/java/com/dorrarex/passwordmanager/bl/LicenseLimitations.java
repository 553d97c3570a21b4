package com.dorrarex.passwordmanager.bl;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public final class LicenseLimitations {

    @NotObfuscated
    private int mActiveEntitiesNumber;
    @NotObfuscated
    private int mMaxEntitiesNumber;
    @NotObfuscated
    private boolean mIsActiveLicense;

    /**
     * Only native code can initialize this class.
     */
    @NotObfuscated
    private LicenseLimitations() {
    }

    /**
     * Verifies that the current number of entities exceeds the limit.
     * @return true if maximum number of entities is set and exceeded, false if no license limitations set or no limit exceeding.
     */
    public final boolean isOverLimit() {
        // A maximum of 0 or less means no limit, so this is then false at any count. With 11
        // active and a maximum of 10 it is true, with 10 of 10 false.
        return (mActiveEntitiesNumber > mMaxEntitiesNumber) && (mMaxEntitiesNumber > 0);
    }

    /**
     * Verifies that the current number of entities has reached the limit.
     * @return true if maximum number of entities is set and reached, false if no license limitations set or no limit reached.
     */
    public final boolean isAtLimit() {
        // Unlike isOverLimit, equality counts, so 10 of 10 is true.
        return (mActiveEntitiesNumber >= mMaxEntitiesNumber) && (mMaxEntitiesNumber > 0);
    }

    /**
     * Returns current number of entities
     */
    public final int getActiveEntitiesNumber() {
        return mActiveEntitiesNumber;
    }

    public final int getMaxEntitiesNumber() {
        return mMaxEntitiesNumber;
    }

    /**
     * Verifies that the limit is exceeded while the number of active entities is at most 15.
     * @return true if over the limit with no more than 15 active entities
     */
    public final boolean isOverLimitBelowThreshold() {
        // 16 active against a maximum of 10 gives false, even though over the limit.
        return mActiveEntitiesNumber <= 15 && isOverLimit();
    }
}
