/*
 * Serializable value holder for a single setting name, with equals and hashCode based only on that
 * name.
 */
package com.dorrarex.remote.linkedapp;

import androidx.annotation.NonNull;

import java.io.Serializable;

import unnamed.TextAndPathHelpers;

public class MigrationSettings implements Serializable {
    private static final long serialVersionUID = 0L;

    @NonNull
    public final String testSettingName;

    public MigrationSettings(@NonNull String testSettingName) {
        this.testSettingName = testSettingName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MigrationSettings that = (MigrationSettings) o;
        // Exact, case-sensitive comparison. The same field feeds hashCode, which keeps the two
        // consistent.
        return testSettingName.equals(that.testSettingName);
    }

    @Override
    public int hashCode() {
        return testSettingName.hashCode();
    }

    @Override
    public String toString() {
        // Built through TextAndPathHelpers.appendTwoStrings, from a builder already holding the
        // prefix, then the name, then the closing quote and brace.
        return TextAndPathHelpers.appendTwoStrings(
                new StringBuilder("MigrationSettings{testSettingName='"),
                testSettingName,
                "'}");
    }
}
