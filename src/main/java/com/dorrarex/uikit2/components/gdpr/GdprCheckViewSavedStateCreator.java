/*
 * Rebuilds GdprCheckView.SavedState from a parcel: the SavedState constructor reads its own part
 * first, then one more byte sets checked, which is true only when that byte equals 1.
 */
package com.dorrarex.uikit2.components.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

public final class GdprCheckViewSavedStateCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
      GdprCheckView.SavedState state = new GdprCheckView.SavedState(source);
      state.checked = (byte)1 == source.readByte();
      return state;
  }

  @Override
  public final Object[] newArray(int size) {
      return new GdprCheckView.SavedState[size];
  }
}
