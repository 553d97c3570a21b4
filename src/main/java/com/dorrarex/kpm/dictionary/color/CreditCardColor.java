/*
 * Enumerates credit card color styles. Each style holds an id, a drawable resource, the text color
 * drawn over that drawable and whether to show a shadow. Silver alone uses black text and no
 * shadow.
 */
package com.dorrarex.kpm.dictionary.color;

import android.graphics.Color;

import com.dorrarex.kpm.R;

import unnamed.Identifiable;

public enum CreditCardColor implements Identifiable
{
	Silver(0, R.drawable.creditcard_silver, Color.BLACK, false),
	Gold(1, R.drawable.creditcard_gold, Color.WHITE, true),
	Platinum(2, R.drawable.creditcard_platinum, Color.WHITE, true), 
	Green(3, R.drawable.creditcard_green, Color.WHITE, true), 
	Orange(4, R.drawable.creditcard_orange, Color.WHITE, true), 
	Blue(5, R.drawable.creditcard_blue, Color.WHITE, true);

	private final int mId;
	private final int mDrawableId;
	private final int mTextColor;
	private final boolean mShowShadow;

	private CreditCardColor(final int id, final int drawableId,
			final int textColor, final boolean showShadow)
	{
		mId = id;
		mDrawableId = drawableId;
		mTextColor = textColor;
		mShowShadow = showShadow;
	}

	@Override
    public final Object getId()
    {
        return mId;
    }

	public final int getDrawableId()
	{
		return mDrawableId;
	}

	public final int getTextColor()
	{
		return mTextColor;
	}

	public final boolean getShowShadow()
	{
		return mShowShadow;
	}

	/**
	 * The lookup uses the array index rather than the stored id, which works because the ids equal
	 * declaration order 0 to 5. For example getById(2) gives Platinum, while -1 or 6 gives null.
	 */
	public static CreditCardColor getById(final int id)
	{
		final CreditCardColor[] values = CreditCardColor.values();

		return ((id >= 0) && (id < values.length)) ? values[id] : null;
	}
}
