/*
 * Immutable Serializable value holding three optional strings: a login, a UIS token and a not-SaaS
 * activation code. equals, hashCode and toString all cover the same three fields. In equals a null
 * field matches only another null, so two instances are equal when each field is equal or null in
 * both.
 */
package com.dorrarex.remote.linkedapp.command;

import androidx.annotation.Nullable;

import java.io.Serializable;

import unnamed.TextAndPathHelpers;

public class KisaJpMigrationCommand$MigrationData implements Serializable {
    /**
     * Fixed so that deserialization accepts streams written with this class definition; changing
     * the fields while keeping this value can break reading older data.
     */
    private static final long serialVersionUID = 917069209354536170L;
    @Nullable
    private final String mLogin;
    @Nullable
    private final String mNotSaasActivationCode;
    @Nullable
    private final String mUisToken;

    public KisaJpMigrationCommand$MigrationData(@Nullable String login, @Nullable String uisToken, @Nullable String notSaasActivationCode) {
        this.mLogin = login;
        this.mUisToken = uisToken;
        this.mNotSaasActivationCode = notSaasActivationCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass can compare equal to this one.
        if (!(obj instanceof KisaJpMigrationCommand$MigrationData)) {
            return false;
        }
        KisaJpMigrationCommand$MigrationData kisaJpMigrationCommand$MigrationData = (KisaJpMigrationCommand$MigrationData) obj;
        String str = this.mLogin;
        String str2 = kisaJpMigrationCommand$MigrationData.mLogin;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        String str3 = this.mUisToken;
        String str4 = kisaJpMigrationCommand$MigrationData.mUisToken;
        if (str3 != null) {
            if (!str3.equals(str4)) {
                return false;
            }
        } else if (str4 != null) {
            return false;
        }
        String str5 = this.mNotSaasActivationCode;
        String str6 = kisaJpMigrationCommand$MigrationData.mNotSaasActivationCode;
        // The last field decides the result directly: equal strings, or null in both.
        if (str5 != null) {
            return str5.equals(str6);
        }
        if (str6 == null) {
            return true;
        }
        return false;
    }

    @Nullable
    public String getLogin() {
        return this.mLogin;
    }

    @Nullable
    public String getNotSaasActivationCode() {
        return this.mNotSaasActivationCode;
    }

    @Nullable
    public String getUisToken() {
        return this.mUisToken;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.mLogin;
        // Combines login, token and code in that order with multiplier 31; all-null fields give 0,
        // and only the code "a" set gives "a".hashCode(), which is 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.mUisToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.mNotSaasActivationCode;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MigrationData{mLogin='").append(this.mLogin).append("', mUisToken='")
                .append(this.mUisToken).append("', mNotSaasActivationCode='");
        return TextAndPathHelpers.appendTwoStrings(sb, this.mNotSaasActivationCode, "'}");
    }
}
