/*
 * Postal address entity holding names, country data, phone numbers and e-mails, exposed through
 * IAddress and made Parcelable by a shared creator. The two array fields start empty in the
 * constructor, and their setters replace null with an empty array. Search checks every text field
 * against an uppercased query. getHint builds a multi-line description from localized labels,
 * resolving the country name from a dictionary when the numeric code maps to a known Country.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;
import com.dorrarex.passwordmanager.dictionary.country.CountryList;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import unnamed.AppComponent;
import unnamed.ClipboardUtils;
import unnamed.ModelParcelCreator;
import unnamed.DependencyProvider;
import unnamed.ShapePathUtils;

@NotObfuscated
public final class Address
        extends Entity
        implements IAddress {
    /**
     * Parcelable needs a static CREATOR field; this one is an instance of a shared creator class,
     * chosen by its argument.
     */
    public static final Parcelable.Creator<Address> CREATOR = new ModelParcelCreator(2);

    @NotObfuscated
    private String mFirstName;
    @NotObfuscated
    private String mLastName;
    @NotObfuscated
    private String mMiddleName;
    /**
     * Resolved through Country.forValue. When it maps to Country.Unknown, getHint falls back to
     * the free text in mCountry.
     */
    @NotObfuscated
    private int mCountryCode;
    @NotObfuscated
    private String mCountry;
    @NotObfuscated
    private String mState;
    @NotObfuscated
    private String mCity;
    @NotObfuscated
    private String mAddress;
    @NotObfuscated
    private String mZip;
    @NotObfuscated
    private String[] mEMail;
    @NotObfuscated
    private String[] mContactPhone;
    @NotObfuscated
    private String mDefaultContactPhone;
    @NotObfuscated
    private String mDefaultEMail;

    @NotObfuscated
    private Guid mParentGroupGuid;

    @NotObfuscated
    private boolean mIsFavorite;

    @NotObfuscated
    private boolean mIsDefault;

    /**
     * Passes a null Guid on to Entity.
     */
    public Address() {
        this(null);
    }

    @NotObfuscated
    public Address(Guid guid) {
        super(guid);
        mContactPhone = new String[0];
        mEMail = new String[0];
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getAddress() {
        return mAddress;
    }

    @Override
    public final String getCity() {
        return mCity;
    }

    @Override
    public final String getCountry() {
        return mCountry;
    }

    @Override
    public final String getFirstName() {
        return mFirstName;
    }

    @Override
    public final String getLastName() {
        return mLastName;
    }

    @Override
    public final String getMiddleName() {
        return mMiddleName;
    }

    @Override
    public final String getState() {
        return mState;
    }

    @Override
    public final String toString() {
        // The output is constant and includes no field values; 300 is only the initial capacity of
        // the builder.
        return new StringBuilder(300).append("\n  Address:").append("Entity").toString();
    }

    public final void setCountryCode(Country country) {
        // Casting to Integer and then unboxing throws ClassCastException if getId returns another
        // type, or NullPointerException if it returns null.
        mCountryCode = (Integer) country.getId();
    }

    @Override
    public final String getPostalCode() {
        return mZip;
    }

    /**
     * Replacing null with an empty array keeps the loops in matchesSearch and getHint from failing
     * on null.
     */
    public final void setEMail(String[] emails) {
        if (emails != null) {
            mEMail = emails;
        } else {
            mEMail = new String[0];
        }
    }

    @Override
    public final String[] getAddressLines() {
        return mEMail;
    }

    public final void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    @Override
    public final boolean matchesSearch(String query) {
        // Uses the default locale, so "ab" becomes "AB". The super check gets the original query,
        // and phones and e-mails are tried only after every single-valued field misses.
        String upperQuery = query.toUpperCase();
        if (!super.matchesSearch(query) && !TextSearchUtilsKt.containsAnyToken(mFirstName, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mLastName, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mMiddleName, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mCountry, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mState, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mCity, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mAddress, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mZip, upperQuery) && !TextSearchUtilsKt.containsAnyToken(mDefaultEMail, upperQuery)) {
            for (String phone : mContactPhone) {
                if (TextSearchUtilsKt.containsAnyToken(phone, upperQuery)) {
                    return true;
                }
            }
            for (String email : mEMail) {
                if (TextSearchUtilsKt.containsAnyToken(email, upperQuery)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getLabel() {
        AppComponent component = (AppComponent) DependencyProvider.main();
        // The label is a localized prefix, a space, the entity name and a trailing newline; for
        // example, prefix "P" with name "Home" gives "P Home\n".
        return ShapePathUtils.concatFour(component.getContext().getString(2132018718), " ", mName, "\n");
    }

    @Override
    public final void setGuid(Guid guid) {
        mParentGroupGuid = guid;
    }

    public final void setLastName(String lastName) {
        mLastName = lastName;
    }

    public final void setMiddleName(String middleName) {
        mMiddleName = middleName;
    }

    @Override
    public final void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public final void setAddress(String address) {
        mAddress = address;
    }

    @Override
    public final Guid getGuid2() {
        return mParentGroupGuid;
    }

    @Override
    public final Country getCountryInfo() {
        return Country.forValue(mCountryCode);
    }

    public final void setState(String state) {
        mState = state;
    }

    @Override
    public final String getHint() {
        StringBuilder sb = new StringBuilder();
        AppComponent component = (AppComponent) DependencyProvider.main();
        Context context = component.getContext();
        sb.append(getLabel());
        // For a known country, a fresh CountryList is loaded on every call. If the lookup comes
        // back empty, nothing is added and mCountry is not tried. For an unknown code, a non-empty
        // mCountry is used instead.
        if (Country.forValue(mCountryCode) != Country.Unknown) {
            DictionaryList countryList = new CountryList();
            countryList.loadDictionary(context.getResources());
            String nameForItemWithId = countryList.getNameForItemWithId(Country.forValue(mCountryCode).getId());
            if (!TextUtils.isEmpty(nameForItemWithId)) {
                sb.append(ClipboardUtils.formatLabel(context, 2132018615, nameForItemWithId));
            }
        } else if (!TextUtils.isEmpty(mCountry)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018615, mCountry));
        }
        // Each remaining field is added only when non-empty, in a fixed order: state, city, postal
        // code, address, last name, first name, middle name.
        if (!TextUtils.isEmpty(mState)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018625, mState));
        }
        if (!TextUtils.isEmpty(mCity)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018613, mCity));
        }
        if (!TextUtils.isEmpty(mZip)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018629, mZip));
        }
        if (!TextUtils.isEmpty(mAddress)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018611, mAddress));
        }
        if (!TextUtils.isEmpty(mLastName)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018623, mLastName));
        }
        if (!TextUtils.isEmpty(mFirstName)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018618, mFirstName));
        }
        if (!TextUtils.isEmpty(mMiddleName)) {
            sb.append(ClipboardUtils.formatLabel(context, 2132018620, mMiddleName));
        }
        // Phones are appended before e-mails, each group under its own label.
        ClipboardUtils.appendFields(mContactPhone, 2132018622, sb);
        ClipboardUtils.appendFields(mEMail, 2132018617, sb);
        return sb.toString();
    }

    public final void setCity(String city) {
        mCity = city;
    }

    /**
     * Replacing null with an empty array keeps the phone loops in matchesSearch and getHint from
     * failing.
     */
    public final void setContactPhones(String[] phones) {
        if (phones != null) {
            mContactPhone = phones;
        } else {
            mContactPhone = new String[0];
        }
    }

    @Override
    public final boolean isFavorite() {
        return mIsFavorite;
    }

    public final void setPostalCode(String postalCode) {
        mZip = postalCode;
    }

    @Override
    public final String[] getPhoneNumbers() {
        return mContactPhone;
    }

    /**
     * Sets only the free text. getHint prefers the numeric code whenever it maps to a known
     * Country.
     */
    public final void setCountry(String country) {
        mCountry = country;
    }


}
