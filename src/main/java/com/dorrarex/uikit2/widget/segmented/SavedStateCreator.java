/*
 * Rebuilds a UikitSegmentedGroup.SavedState from a Parcel by reading an int count and then a
 * string array of that length into values.
 */
package com.dorrarex.uikit2.widget.segmented;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<UikitSegmentedGroup.SavedState> {
    public SavedStateCreator() {
    }

    @Override
    public UikitSegmentedGroup.SavedState createFromParcel(Parcel source) {
        UikitSegmentedGroup.SavedState state = new UikitSegmentedGroup.SavedState(source);
        state.values = new String[0];
        // A null parcel leaves values as an empty array; otherwise the writer must put the count
        // ahead of the array.
        if (source != null) {
            int length = source.readInt();
            state.values = new String[length];
            for (int i = 0; i < length; i++) {
                state.values[i] = "";
            }
            source.readStringArray(state.values);
        }
        return state;
    }

    @Override
    public UikitSegmentedGroup.SavedState[] newArray(int size) {
        return new UikitSegmentedGroup.SavedState[size];
    }
}
