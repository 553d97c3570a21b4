/*
 * Serializable result of an account migration check: a result type plus a list of account strings.
 * Equality treats the list as a set, and hashCode hashes a HashSet copy, so equal objects get
 * equal hashes.
 */
package com.dorrarex.remote.linkedapp;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

public final class AccountCheckMigrationData implements Serializable {
    private static final long serialVersionUID = 0L;

    private final MigrationDataResultType mResultType;
    private final List<String> mAccountList;

    public AccountCheckMigrationData(@NonNull MigrationDataResultType resultType, @NonNull List<String> accountList) {
        mResultType = resultType;
        mAccountList = accountList;
    }

    public enum MigrationDataResultType {
        NO_ACCOUNTS_TO_TRANSFER,
        HAS_NOT_EMPTY_ACCOUNT_LIST
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AccountCheckMigrationData that = (AccountCheckMigrationData) o;
        // Mutual containsAll ignores order and duplicates. So [a, a, b] equals [b, a], but [a]
        // does not equal [a, b].
        return mResultType.equals(that.mResultType)
                && mAccountList.containsAll(that.mAccountList)
                && that.mAccountList.containsAll(mAccountList);

    }

    @Override
    public String toString() {
        // Prints only the list size, not the account strings.
        return "AccountCheckMigrationData {" +
                "mResultType='" + mResultType + '\'' +
                ", mAccountList.size()='" + mAccountList.size() + '\'' +
                '}';
    }

    public List<String> getAccountList() {
        return mAccountList;
    }

    public MigrationDataResultType getResultType() {
        return mResultType;
    }

    @Override
    public int hashCode() {
        int result = mResultType.hashCode();
        // A HashSet copy makes the hash independent of order and repeats, which matches equals.
        result = 31 * result + (new HashSet<>(mAccountList).hashCode());
        return result;
    }
}
