/*
 * Parcelable.Creator for SubscriptionEntry: builds entries from a Parcel and allocates typed
 * arrays so that parcelable arrays in a Bundle unmarshal as SubscriptionEntry.
 */
package com.dorrarex.remote.linkedapp.bus;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriptionEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SubscriptionEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SubscriptionEntry[size];
    }
}
