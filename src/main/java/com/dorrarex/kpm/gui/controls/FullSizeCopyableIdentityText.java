/*
 * Copyable text that shrinks its font to fit its width. At measure time the text is measured at 24
 * and at 5 scaled pixels, and a size between them is chosen in proportion to the available width.
 * When fixedHeight is set, the height is forced to the line height of the 24 size, so the view
 * keeps one height whatever size is picked. Text is always centred vertically.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import unnamed.StringUtils;
import unnamed.StyleableAttrs;

public class FullSizeCopyableIdentityText extends CopyableIdentityText
{
	private final Paint paint;
	private final float scaledDensity;
	private boolean fixedHeight;

	public FullSizeCopyableIdentityText( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		paint = getPaint();
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		scaledDensity = displayMetrics.scaledDensity;
		int gravity = getGravity() | Gravity.CENTER_VERTICAL;
		setGravity( gravity );
		TypedArray typedArray = context.obtainStyledAttributes( attrs,
				StyleableAttrs.FullSizeCopyableIdentityText );
		// The first styleable entry controls fixed height; it defaults to true when absent.
		fixedHeight = typedArray.getBoolean( 0, true );
		typedArray.recycle();
	}

	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		String text = getText().toString();

		int width = View.MeasureSpec.getSize( widthMeasureSpec );
		int maxSize = 24;
		int minSize = 5;
		// The paint's size is set to the maximum first, so maxLength and the height below both
		// describe the largest size.
		paint.setTextSize( maxSize * scaledDensity );
		float maxLength = paint.measureText( text );
		Paint.FontMetrics fm = paint.getFontMetrics();
		int height = (int)Math.ceil( fm.bottom - fm.top );

		// Empty text or an unconstrained width keeps the current text size and only applies the
		// height rule.
		if( !StringUtils.isEmpty( text ) && width > 0 )
		{
			getTextSize();
			int paddings = getPaddingLeft() + getPaddingRight();
			int availableWidth = width - paddings;

			paint.setTextSize( minSize * scaledDensity );
			float minLength = paint.measureText( text );

			float newSize;
			if( minLength >= availableWidth )
			{
				newSize = minSize;
			}
			else if( maxLength <= availableWidth )
			{
				newSize = maxSize;
			}
			else
			{
				// Automatic size
				newSize = (int)( minSize + ( maxSize - minSize ) * ( availableWidth - minLength )
						/ ( maxLength - minLength ) );
			}

			// The one-argument setTextSize uses sp units, matching the scaledDensity used in
			// measuring.
			setTextSize( newSize );
		}

		if( fixedHeight )
		{
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec( height,
					View.MeasureSpec.EXACTLY );
		}

		super.onMeasure( widthMeasureSpec, heightMeasureSpec );
	}
}
