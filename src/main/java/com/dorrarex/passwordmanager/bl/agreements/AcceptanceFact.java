/*
 * Holds one record of whether an agreement was accepted, with its version and a modification time
 * in epoch milliseconds. The no-argument constructor leaves every field at its default: null
 * strings, false and 0.
 */
package com.dorrarex.passwordmanager.bl.agreements;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@NotObfuscated
public class AcceptanceFact {

    @NonNull
    @NotObfuscated
    private String mAgreementId;

    @NotObfuscated
    private boolean mIsAccepted;

    @NotObfuscated
    private String mVersion;

    @NotObfuscated
    private long mFactModiticationDate;

    @NotObfuscated
    public AcceptanceFact() {
    }

    public AcceptanceFact(String agreementId, long modificationDate, boolean isAccepted, String version) {
        mAgreementId = agreementId;
        mIsAccepted = isAccepted;
        mVersion = version;
        mFactModiticationDate = modificationDate;
    }

    @NonNull
    @NotObfuscated
    public String getAgreementId() {
        return mAgreementId;
    }

    @NotObfuscated
    public long getFactModiticationDate() {
        return mFactModiticationDate;
    }

    @NotObfuscated
    public String getVersion() {
        return mVersion;
    }

    @NotObfuscated
    public boolean isAccepted() {
        return mIsAccepted;
    }

    @Override
    public final String toString() {
        // Builds a new SimpleDateFormat on each call, because the class is not thread-safe and a
        // shared instance would need locking. The pattern omits the year, and the time shows in
        // the default time zone; for example, 0 renders as "01 Jan 00:00:00" under UTC.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM HH:mm:ss", Locale.US);
        return "Agreement id:" + mAgreementId + " accepted:" + mIsAccepted + " ver:" + mVersion + " date:" + dateFormat.format(new Date(mFactModiticationDate));
    }
}
