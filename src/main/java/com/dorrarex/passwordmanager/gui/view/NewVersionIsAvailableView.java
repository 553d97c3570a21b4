/*
 * Static screen that shows the new-version layout inside a ParentContainerView with the primary
 * web background and no toolbar. It adds no listeners or state of its own.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;

public class NewVersionIsAvailableView extends ParentContainerView {
    public NewVersionIsAvailableView(@NonNull Context context) {
        this(context, null);
    }

    public NewVersionIsAvailableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewVersionIsAvailableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setPrimaryWebBackground();
        setContentLayout(R.layout.inflate_new_version_is_available);
        setToolbarVisible(false);
    }
}
