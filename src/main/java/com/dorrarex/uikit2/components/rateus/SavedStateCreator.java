/*
 * Rebuilds a rating bar's saved state from a parcel: the state object is built from the parcel
 * first, and then the saved rating is read from it.
 */
package com.dorrarex.uikit2.components.rateus;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<KLRatingBar.SavedState> {

    @Override
    public final KLRatingBar.SavedState createFromParcel(Parcel parcel) {
        KLRatingBar.SavedState savedState = new KLRatingBar.SavedState(parcel);
        // The rating is read only after the SavedState constructor has run on the same parcel, and
        // a null parcel gives a rating of 0.
        savedState.rating = parcel != null ? parcel.readInt() : 0;
        return savedState;
    }

    @Override
    public final KLRatingBar.SavedState[] newArray(int size) {
        return new KLRatingBar.SavedState[size];
    }
}
