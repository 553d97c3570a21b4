/*
 * Lists card colors, each with a drawable id, a card background resource id and a priority, and
 * numbers them from START_VALUE by position so forValue can map an int back to a color, falling
 * back to Silver. All six priorities are 0, so compare returns 0 for every pair.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

import java.util.Comparator;

import unnamed.HasDrawable;
import unnamed.Identifiable;

public enum CreditCardColor implements Identifiable, HasDrawable, Comparator<CreditCardColor> {

    Silver(2131231127, 2131231223, 0),
    Gold(2131231123, 2131231219, 0),
    Platinum(2131231121, 2131231222, 0),
    Green(2131231124, 2131231220, 0),
    Orange(2131231126, 2131231221, 0),
    Blue(2131231122, 2131231218, 0),
    ;

    private static final int START_VALUE = 0;
    private static final SparseArray<CreditCardColor> TYPES_BY_VALUE = new SparseArray<>();

    static {
        // Starting at START_VALUE of 0 keeps each id equal to the constant's index in values(); a
        // larger start would skip the first constants and leave them out of the map.
        for (int i = START_VALUE; i < values().length; i++) {
            values()[i].mId = i;
            TYPES_BY_VALUE.put(values()[i].mId, values()[i]);
        }
    }

    public static CreditCardColor forValue(final int value) {
        CreditCardColor type = TYPES_BY_VALUE.get(value);
        // An unmapped id such as 6 or -1 yields Silver, the color whose id is 0.
        return type != null ? type : Silver;
    }

    CreditCardColor(final int drawableId, final int backgroundResourceId, final int priority) {
        this.mDrawableId = drawableId;
        this.mBackgroundResourceId = backgroundResourceId;
        this.mPriority = priority;
    }

    public int getCardBackgroundResource() {
        return mBackgroundResourceId;
    }

    @Override public int getDrawableId() { return mDrawableId; }
    @Override public Object getId() { return mId; }
    @Override public int compare(final CreditCardColor creditCardColor1, final CreditCardColor creditCardColor2) { return creditCardColor2.mPriority - creditCardColor1.mPriority; }

    private int mDrawableId;
    private int mBackgroundResourceId;
    private int mPriority;
    private int mId;
}
