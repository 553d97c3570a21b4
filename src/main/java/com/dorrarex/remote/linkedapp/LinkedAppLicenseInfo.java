/*
 * Contract for the license details of a linked app, combining Expirable with Parcelable and
 * Serializable. Days remaining and expiration date may be null, and expiry is tested against a
 * time the caller supplies.
 */
package com.dorrarex.remote.linkedapp;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dorrarex.saas.license.AppLicenseInfo;

import java.io.Serializable;
import java.util.Date;

import unnamed.Expirable;

public interface LinkedAppLicenseInfo extends Expirable, Parcelable, Serializable {
    @Nullable
    Integer getDaysRemaining();

    CharSequence getDescription();

    @Override
    @Nullable
    Date getExpirationDate();

    AppLicenseInfo.LicensePaymentType getLicensePaymentType();

    AppLicenseInfo.LicenseType getLicenseType();

    boolean isEulaAccepted();

    boolean isExpired(long currentTime);
}
