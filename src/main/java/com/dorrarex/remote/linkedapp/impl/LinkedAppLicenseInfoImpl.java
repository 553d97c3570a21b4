/*
 * Immutable license description passed between linked apps: expiration date, license type, payment
 * type, description text and EULA acceptance. It is Parcelable through CREATOR and the Parcel
 * constructors, and writeToParcel must stay in step with the read order of the private Parcel
 * constructor. isExpired compares a time supplied by the caller with the expiration date and
 * treats a missing date as never expiring. equals and hashCode cover all five fields.
 */
package com.dorrarex.remote.linkedapp.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.remote.linkedapp.LinkedAppLicenseInfo;
import com.dorrarex.saas.license.AppLicenseInfo;

import java.util.Date;

import unnamed.ExpiringItem;
import unnamed.LicenseInfoCreator;

public class LinkedAppLicenseInfoImpl extends ExpiringItem implements LinkedAppLicenseInfo {
    private static final long serialVersionUID = 0;
    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LinkedAppLicenseInfoImpl> CREATOR = new LicenseInfoCreator(0);
    private final String mDescription;
    private final boolean mEulaAccepted;
    private final AppLicenseInfo.LicensePaymentType mPaymentType;
    private final AppLicenseInfo.LicenseType mType;
    private final Date mValidThroughDate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals an instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkedAppLicenseInfoImpl linkedAppLicenseInfoImpl = (LinkedAppLicenseInfoImpl) obj;
        if (this.mEulaAccepted != linkedAppLicenseInfoImpl.mEulaAccepted) {
            return false;
        }
        Date date = this.mValidThroughDate;
        if (date == null ? linkedAppLicenseInfoImpl.mValidThroughDate != null : !date.equals(linkedAppLicenseInfoImpl.mValidThroughDate)) {
            return false;
        }
        // Enum fields are compared by identity, which matches equality for enum constants.
        if (this.mType != linkedAppLicenseInfoImpl.mType) {
            return false;
        }
        if (this.mPaymentType != linkedAppLicenseInfoImpl.mPaymentType) {
            return false;
        }
        String str = this.mDescription;
        String str2 = linkedAppLicenseInfoImpl.mDescription;
        if (str != null) {
            return str.equals(str2);
        }
        if (str2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public CharSequence getDescription() {
        return this.mDescription;
    }

    @Override
    @Nullable
    public Date getExpirationDate() {
        return this.mValidThroughDate;
    }

    @Override
    public AppLicenseInfo.LicensePaymentType getLicensePaymentType() {
        return this.mPaymentType;
    }

    @Override
    public AppLicenseInfo.LicenseType getLicenseType() {
        return this.mType;
    }

    @Override
    public int hashCode() {
        Date date = this.mValidThroughDate;
        int i = 0;
        // Combines date, type, payment type and description with multiplier 31, then adds 1 for an
        // accepted EULA; all fields null and not accepted gives 0, and the same with the EULA
        // accepted gives 1.
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        AppLicenseInfo.LicenseType licenseType = this.mType;
        int hashCode2 = (hashCode + (licenseType != null ? licenseType.hashCode() : 0)) * 31;
        AppLicenseInfo.LicensePaymentType licensePaymentType = this.mPaymentType;
        int hashCode3 = (hashCode2 + (licensePaymentType != null ? licensePaymentType.hashCode() : 0)) * 31;
        String str = this.mDescription;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashCode3 + i) * 31) + (this.mEulaAccepted ? 1 : 0);
    }

    @Override
    public boolean isEulaAccepted() {
        return this.mEulaAccepted;
    }

    @Override
    public boolean isExpired(long j) {
        Date date = this.mValidThroughDate;
        // Expired only when j is strictly after the date's millisecond time: a date at 1000 gives
        // false for j = 1000 and true for j = 1001, and a null date never expires.
        if (date == null || j <= date.getTime()) {
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder("LinkedAppLicenseInfoImpl{mValidThroughDate=");
        sb.append(this.mValidThroughDate);
        sb.append(", mType=");
        sb.append(this.mType);
        sb.append(", mPaymentType=");
        sb.append(this.mPaymentType);
        sb.append(", mDescription='");
        sb.append(this.mDescription);
        sb.append("', mEulaAccepted=");
        return sb.append(this.mEulaAccepted).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is description, date, type ordinal, EULA byte, payment type; the private
        // Parcel constructor reads in exactly this order.
        parcel.writeString(this.mDescription);
        parcel.writeSerializable(this.mValidThroughDate);
        // Type travels as its ordinal, so both sides need the same enum constant order, and a null
        // type throws NullPointerException here.
        parcel.writeInt(this.mType.ordinal());
        // Stored as one byte, 1 or 0; reading treats any non-zero byte as true.
        parcel.writeByte(this.mEulaAccepted ? (byte) 1 : 0);
        // Payment type is serialized rather than sent as an ordinal, so it can round-trip as null.
        parcel.writeSerializable(this.mPaymentType);
    }

    /**
     * The int argument is unused; this constructor only delegates to the Parcel constructor.
     */
    public LinkedAppLicenseInfoImpl(Parcel parcel, int i) {
        this(parcel);
    }

    private LinkedAppLicenseInfoImpl(Parcel parcel) {
        super(0);
        this.mDescription = parcel.readString();
        this.mValidThroughDate = (Date) parcel.readSerializable();
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.mType = AppLicenseInfo.LicenseType.values()[parcel.readInt()];
        this.mEulaAccepted = parcel.readByte() != 0;
        this.mPaymentType = (AppLicenseInfo.LicensePaymentType) parcel.readSerializable();
    }

    public LinkedAppLicenseInfoImpl(@Nullable Date date, AppLicenseInfo.LicenseType licenseType, AppLicenseInfo.LicensePaymentType licensePaymentType, String str, boolean z) {
        super(0);
        this.mValidThroughDate = date;
        this.mType = licenseType;
        this.mPaymentType = licensePaymentType;
        this.mDescription = str;
        this.mEulaAccepted = z;
    }
}
