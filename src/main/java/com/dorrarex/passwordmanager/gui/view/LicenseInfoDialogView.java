/*
 * Dialog-style license view built on ParentContainerView. The constructor inflates the license
 * info container, shows the toolbar without its shadow, sets the title and adds a refresh
 * ImageView at the toolbar's end. The refresh icon stays GONE until setButtonRefreshClickListener
 * wires it. The back listener goes to the toolbar's navigation button.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;

import unnamed.ViewAccessibility;

public class LicenseInfoDialogView extends ParentContainerView {
    @NonNull
    public final ViewGroup contentContainer3;
    @NonNull
    public final ImageView refreshButton;

    public LicenseInfoDialogView(@NonNull Context context) {
        this(context, null);
    }

    public LicenseInfoDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicenseInfoDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setPrimaryWebBackground();
        setContentLayout(R.layout.inflate_base_license_info_container);
        setToolbarVisible(true);
        setToolbarShadowVisible(false);

        // Exposed so that callers can place content into this container from the inflated layout.
        contentContainer3 = findViewById(R.id.content_container3);

        final Toolbar toolbar = getToolbar();
        toolbar.setTitle(R.string.kss_license_dlg_buy_or_extent_tittle);

        final View rightButton = getToolbarRightButton();
        refreshButton = new ImageView(context);
        refreshButton.setImageResource(R.drawable.ic_refresh);
        // Copies the padding of the container's right toolbar button so the added icon matches its
        // spacing; the right button itself is only read.
        refreshButton.setPadding(rightButton.getPaddingLeft(), rightButton.getPaddingTop(),
                rightButton.getPaddingRight(), rightButton.getPaddingBottom());
        refreshButton.setVisibility(View.GONE);

        // Gravity END places the icon at the toolbar's end edge, which is the left edge in
        // right-to-left layouts, with a common_margin gap.
        final Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.common_margin));
        lp.gravity = Gravity.END;
        refreshButton.setLayoutParams(lp);

        toolbar.addView(refreshButton);
    }

    public void setButtonBackClickListener(@NonNull View.OnClickListener listener) {
        getToolbar().setNavigationOnClickListener(listener);
    }

    public void setButtonRefreshClickListener(@NonNull View.OnClickListener listener) {
        // Makes the icon visible before wiring it. No method here hides it again.
        refreshButton.setVisibility(View.VISIBLE);
        ViewAccessibility.setClickListenerWrapped(refreshButton, listener);
    }

}
