/*
 * Purchase analytics event carrying a SKU, currency and price, which getBundle turns into a Bundle
 * with CurrencyCode, Name and a Value map of the price.
 */
package com.dorrarex.passwordmanager.shared.analytics.appsflyer;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrarex.analytics.interfaces.AppEvent;

import java.util.HashMap;

import unnamed.TextAndPathHelpers;

public class BuyLicenseEvent implements AppEvent {
    private static final String IN_APP_PURCHASE_EVENT_ID = "IAP";
    private static final String IN_APP_PURCHASE_PRICE_ID = "Price";
    private String mSku;
    private String mCurrency;
    private double mPrice;

    public BuyLicenseEvent() {
        // The default instance has an empty SKU and currency and a zero price.
        this("", "", 0d);
    }

    public BuyLicenseEvent(String sku, String currency, double price) {
        super();
        mSku = sku;
        mCurrency = currency;
        mPrice = price;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality ignores the fields: any two BuyLicenseEvent instances compare equal, which
        // matches the constant hashCode.
        if (obj != null && obj.getClass() == getClass()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 72248;
    }

    @Override
    public String toString() {
        // Example: SKU "pro" and price 4.99 give "pro-IAP Price - 4.99".
        return mSku + "-" + IN_APP_PURCHASE_EVENT_ID + " " + IN_APP_PURCHASE_PRICE_ID + " - " + mPrice;
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        HashMap<String, Double> value = new HashMap<>();
        value.put(IN_APP_PURCHASE_PRICE_ID, mPrice);
        Bundle out = new Bundle();

        String currencyCode = mCurrency;
        String name = TextAndPathHelpers.appendTwoStrings(new StringBuilder(), mSku, "-" + IN_APP_PURCHASE_EVENT_ID);

        // The currency can be null only through the three-argument constructor; in that case the
        // key is left out.
        if (currencyCode != null) {
            out.putString("CurrencyCode", currencyCode);
        }

        if (name != null) {
            out.putString("Name", name);
        }

        // Value holds a map of "Price" to mPrice, for example {Price=4.99}.
        out.putSerializable("Value", value);
        return out;
    }
}
