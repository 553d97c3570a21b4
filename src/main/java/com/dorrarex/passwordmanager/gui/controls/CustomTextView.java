/*
 * Text view that applies a typeface from TypefaceCache, loaded from the app's assets. The font is
 * named either by a customFont attribute in the app's resource namespace or, failing that, by one
 * attribute read from the view's style. Nothing is applied in the layout editor.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TypefaceCache;

public final class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFontAttribute(attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFontAttribute(attrs);
    }

    public CustomTextView(Context context) {
        // No attributes to read here, so no font is applied unless setCustomFont is called later.
        super(context);
    }

    private void setCustomFontAttribute(AttributeSet attrs) {
        String customFont = attrs.getAttributeValue("http://schemas.android.com/apk/res/com.dorrarex.passwordmanager", "customFont");

        if (customFont == null) {
            // With no customFont value, the style from the layout's style attribute is searched
            // for the attribute id in CHECK_FONT_ATTR. A style of 0 means none was set, and edit
            // mode skips the theme lookup.
            int style = attrs.getStyleAttribute();
            if (style != 0 && !isInEditMode()) {
                final int CHECK_FONT_ATTR = 2130968994;
                TypedArray array = getContext().getTheme().obtainStyledAttributes(style, new int[]{CHECK_FONT_ATTR});
                if (array != null) {
                    // Only a one-entry result is used, matching the single requested attribute;
                    // the array is recycled either way.
                    if (array.length() == 1) {
                        customFont = array.getString(0);
                    }
                    array.recycle();
                }
            }
        }

        if (customFont != null) {
            setCustomFont(customFont);
        }
    }

    /**
     * Sets the typeface obtained for the given font asset.
     *
     * @param asset font asset name.
     */
    public void setCustomFont(String asset) {
        if (!isInEditMode()) {
            setTypeface(TypefaceCache.INSTANCE.getTypeface(getContext().getAssets(), asset));
        }
    }
}
