/*
 * Value object holding thirteen per-kind counters from an entity migration, from simple accounts
 * through unsupported entries. The fields are package-private, and no method in this class assigns
 * a counter. Only the two one-time-password counts and the unsupported count have getters. equals,
 * hashCode and toString each cover all thirteen counters.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.util.Objects;

@NotObfuscated
public final class EntityMigrationStatistics {

    @NotObfuscated
    int mSimpleAccounts;
    @NotObfuscated
    int mWebAccounts;
    @NotObfuscated
    int mAppAccounts;
    @NotObfuscated
    int mIdentities;
    @NotObfuscated
    int mAddresses;
    @NotObfuscated
    int mBankCards;
    @NotObfuscated
    int mSecureMemos;
    @NotObfuscated
    int mImagesMeta;
    @NotObfuscated
    int mHmacBasedOneTimePasswords;
    @NotObfuscated
    int mTimeBasedOneTimePasswords;
    @NotObfuscated
    int mGenPasswords;
    @NotObfuscated
    int mRecentWebAccounts;
    @NotObfuscated
    int mUnsupported;

    /**
     * Private, so other classes cannot create instances with new; all counters start at zero.
     */
    @NotObfuscated
    private EntityMigrationStatistics() {
    }

    public final int getHmacBasedOneTimePasswords() {
        return mHmacBasedOneTimePasswords;
    }

    public final int getTimeBasedOneTimePasswords() {
        return mTimeBasedOneTimePasswords;
    }

    public final int getUnsupported() {
        return mUnsupported;
    }

    /**
     * Uses an instanceof check and returns true only when all thirteen counters match, compared in
     * the same field order that hashCode uses.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EntityMigrationStatistics)) return false;
        EntityMigrationStatistics that = (EntityMigrationStatistics) o;
        return mSimpleAccounts == that.mSimpleAccounts && mWebAccounts == that.mWebAccounts && mAppAccounts == that.mAppAccounts && mIdentities == that.mIdentities && mAddresses == that.mAddresses && mBankCards == that.mBankCards && mSecureMemos == that.mSecureMemos && mImagesMeta == that.mImagesMeta && mHmacBasedOneTimePasswords == that.mHmacBasedOneTimePasswords && mTimeBasedOneTimePasswords == that.mTimeBasedOneTimePasswords && mGenPasswords == that.mGenPasswords && mRecentWebAccounts == that.mRecentWebAccounts && mUnsupported == that.mUnsupported;
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal objects share a hash;
     * Objects.hash boxes them into a new array on each call.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(mSimpleAccounts, mWebAccounts, mAppAccounts, mIdentities, mAddresses, mBankCards, mSecureMemos, mImagesMeta, mHmacBasedOneTimePasswords, mTimeBasedOneTimePasswords, mGenPasswords, mRecentWebAccounts, mUnsupported);
    }

    /**
     * Lists every counter by field name in declaration order, as in
     * EntityMigrationStatistics{mSimpleAccounts=0, mWebAccounts=0, ...}.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("EntityMigrationStatistics{");
        sb.append("mSimpleAccounts=").append(mSimpleAccounts);
        sb.append(", mWebAccounts=").append(mWebAccounts);
        sb.append(", mAppAccounts=").append(mAppAccounts);
        sb.append(", mIdentities=").append(mIdentities);
        sb.append(", mAddresses=").append(mAddresses);
        sb.append(", mBankCards=").append(mBankCards);
        sb.append(", mSecureMemos=").append(mSecureMemos);
        sb.append(", mImagesMeta=").append(mImagesMeta);
        sb.append(", mHmacBasedOneTimePasswords=").append(mHmacBasedOneTimePasswords);
        sb.append(", mIimeBasedOneTimePasswords=").append(mTimeBasedOneTimePasswords);
        sb.append(", mGenPasswords=").append(mGenPasswords);
        sb.append(", mRecentWebAccounts=").append(mRecentWebAccounts);
        sb.append(", mUnsupported=").append(mUnsupported);
        sb.append('}');
        return sb.toString();
    }
}
