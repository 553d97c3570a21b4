/*
 * Adds a custom font to a TextView. The font name is read from the customFont attribute in the
 * app's namespace, or failing that from the same attribute in the view's style. The font is then
 * loaded through FontLoader. Font loading is skipped in the layout editor, and the single-argument
 * constructor applies no font.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.FontLoader;

public final class CustomTextView extends TextView
{

	public CustomTextView( Context context )
	{
		super( context );
	}

	public CustomTextView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		applyCustomFontAttribute( attrs );
	}

	public CustomTextView( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
		applyCustomFontAttribute( attrs );
	}

	private final void applyCustomFontAttribute( AttributeSet attrs )
	{
		// A font set directly on the view in XML wins over one from its style.
		String fontName = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/com.dorrarex.kpm", "customFont" );
		if( fontName == null )
		{
			int style = attrs.getStyleAttribute();
			// A style of 0 means none was set. The theme is not queried in the layout editor.
			if( style != 0 && !isInEditMode() )
			{
				int[] attributes = new int[] { R.attr.customFont };
				TypedArray typedArray = getContext().getTheme().obtainStyledAttributes( style,
						attributes );
				if( typedArray != null )
				{
					// Read only when the array holds the one requested attribute.
					if( typedArray.length() == 1 )
					{
						fontName = typedArray.getString( 0 );
					}
					typedArray.recycle();
				}
			}
		}
		if( fontName != null )
		{
			setCustomFont( fontName );
		}
	}

	/**
	 * asset is passed to FontLoader together with the app's asset manager. In the layout editor
	 * this call does nothing.
	 */
	public final void setCustomFont( String asset )
	{
		if( !isInEditMode() )
		{
			setTypeface( FontLoader.getInstance().loadTypeface( getContext().getAssets(), asset ) );
		}
	}
}
