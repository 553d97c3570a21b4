/*
 * Editor for app account entries that, on top of the account editor base, shows the entry's
 * platform name and icon and a notice when the entry cannot be modified.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.AppAccountData;

public class AppAccountEditControl extends AbsAccountEditControl {

    private TextView platformText;
    private ImageView platformIcon;

    public AppAccountEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Looked up before the superclass attach step, since resetState dereferences both views
        // and needs them assigned.
        platformText = (TextView) findViewById(R.id.platformText);
        platformIcon = (ImageView) findViewById(R.id.platformIcon);
        super.onAttachedToWindow();
    }

    @Override
    public final void resetState() {
        super.resetState();
        AppAccountData appData = (AppAccountData) this.accountData;
        // The notice view is optional in the layout; when present it is visible only for
        // non-modifiable entries.
        View cantEditText = findViewById(R.id.cantEditText);
        if (cantEditText != null) {
            if (appData.modifiable) {
                cantEditText.setVisibility(View.GONE);
            } else {
                cantEditText.setVisibility(View.VISIBLE);
            }
        }
        platformText.setText(appData.platformName);
        platformIcon.setImageResource(appData.platform.getResourseId());
    }

    @Override
    public final int getLayoutResId() {
        // The layout comes from a raw resource rather than a layout resource.
        return R.raw.create_appaccount;
    }
}
