package com.dorrarex.remote.linkedapp.notification.kpm_stats;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

public class PasswordsCheckStatistics implements Serializable {
    private static final long serialVersionUID = 0L;
    private final int mTotalPasswordsCount;
    private final Map<InsecureCategory, Integer> mPasswordCategoryToCountMap;

    public PasswordsCheckStatistics(int totalPasswordsCount, @NonNull Map<InsecureCategory, Integer> passwordCategoryToCountMap) {
        mTotalPasswordsCount = totalPasswordsCount;
        mPasswordCategoryToCountMap = passwordCategoryToCountMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PasswordsCheckStatistics report = (PasswordsCheckStatistics) o;

        return mTotalPasswordsCount == report.mTotalPasswordsCount
                && mPasswordCategoryToCountMap.equals(report.mPasswordCategoryToCountMap);

    }

    public Map<InsecureCategory, Integer> getPasswordCategoryToCountMap() {
        return mPasswordCategoryToCountMap;
    }

    public int getTotalPasswordsCount() {
        return mTotalPasswordsCount;
    }

    @Override
    public int hashCode() {
        int result = mTotalPasswordsCount;
        result = 31 * result + mPasswordCategoryToCountMap.hashCode();
        return result;
    }


    public enum InsecureCategory {
        PassAll(0),
        PassLeaked(1),
        PassWeak(2),
        PassDuplicate(3),
        PassMedium(4),
        PassStrong(5),
        PassNotChecked(6),
        PassInactive(7);

        private final int mValue;

        InsecureCategory(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
