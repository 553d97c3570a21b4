/*
 * Parcelable pair of an event class and a subscriber count, carried in mode-2 subscription change
 * bundles. writeToParcel and the Parcel constructor must keep the same order: class first, then
 * count.
 */
package com.dorrarex.remote.linkedapp.bus;

import android.os.Parcel;
import android.os.Parcelable;

class SubscriptionEntry implements Parcelable {

    /**
     * Used by Android to rebuild entries from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<SubscriptionEntry> CREATOR = new SubscriptionEntryCreator();
    public final int count;
    public final Class eventClass;

    public SubscriptionEntry(Class eventClass, int count) {
        this.eventClass = eventClass;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.eventClass);
        parcel.writeInt(this.count);
    }

    public SubscriptionEntry(Parcel parcel) {
        this.eventClass = (Class) parcel.readSerializable();
        this.count = parcel.readInt();
    }
}
