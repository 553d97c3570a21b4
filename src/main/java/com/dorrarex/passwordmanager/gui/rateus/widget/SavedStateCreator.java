/*
 * Rebuilds a KlRatingBar.SavedState from a Parcel. The superclass state is read before the rating
 * int, which is the same order writeToParcel writes them.
 */
package com.dorrarex.passwordmanager.gui.rateus.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<KlRatingBar.SavedState> {
	@Override
	public KlRatingBar.SavedState createFromParcel(Parcel in) {
		KlRatingBar.SavedState state = new KlRatingBar.SavedState(in);
		state.rating = in.readInt();
		return state;
	}

	@Override
	public KlRatingBar.SavedState[] newArray(int size) {
		return new KlRatingBar.SavedState[size];
	}
}
