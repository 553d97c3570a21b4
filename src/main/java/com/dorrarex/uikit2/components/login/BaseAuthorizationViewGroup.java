/*
 * Base for authorization screens built on ParentContainerView. Its constructor resolves a
 * transparent color and the theme's primary background color once and keeps them in final fields.
 * It then paints the toolbar transparent on tablets and with the primary color otherwise.
 * Subclasses call setPrimaryBackground to give the whole view that same choice.
 */
package com.dorrarex.uikit2.components.login;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.widget.container.ParentContainerView;

public abstract class BaseAuthorizationViewGroup extends ParentContainerView {

    public final int transparentColor;
    public final int primaryBackgroundColor;

    public BaseAuthorizationViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        transparentColor = ContextCompat.getColor(getContext(), android.R.color.transparent);
        // Resolve the primary background color from the current theme
        Resources.Theme theme = getContext().getTheme();
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, attribute references are followed through to the final
        // value, so value.data can be stored directly as a color int.
        theme.resolveAttribute(R.attr.uikitBackgroundColorPrimary, value, true);
        primaryBackgroundColor = value.data;

        Toolbar toolbar = getToolbar();
        // Uses the same tablet test as setPrimaryBackground, so the toolbar and the view
        // background stay matched when both are applied.
        final int background = screenConfig.isTablet() ? transparentColor : primaryBackgroundColor;
        toolbar.setBackgroundColor(background);
    }

    /**
     * Gives the view the background its toolbar gets: the theme's primary background on phones,
     * transparent on tablets.
     */
    public final void setPrimaryBackground() {
        setBackgroundColor(screenConfig.isTablet() ? transparentColor : primaryBackgroundColor);
    }

}
