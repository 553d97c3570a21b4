/*
 * A wizard step view that hands its layout to the parent container class. Every constructor
 * funnels into the three-argument one, which applies the primary web background, sets a content
 * layout resource and turns the toolbar shadow on.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.views.ParentContainerView;

public class WizardCarouselView extends ParentContainerView {

    public WizardCarouselView(@NonNull Context context) {
        // Null attributes and a zero default style follow the usual Android view constructor
        // chain, so inflating from XML and creating the view in code end up with the same setup.
        this(context, null);
    }

    public WizardCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WizardCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setPrimaryWebBackground();
        setContentLayout(2131558930);
        setToolbarShadowHidden(false);
    }
}
