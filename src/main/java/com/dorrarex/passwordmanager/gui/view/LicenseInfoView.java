/*
 * Frame layout that inflates the license info container and wraps its SwipeRefreshLayout. It
 * passes the refresh listener, refreshing state and enabled state straight through. The
 * constructor also moves the spinner's resting position.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrarex.passwordmanager.R;

public class LicenseInfoView extends FrameLayout {
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public LicenseInfoView(@NonNull Context context) {
        this(context, null);
    }

    public LicenseInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicenseInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.inflate_base_license_info_container, this, true);

        contentContainer = findViewById(R.id.content_container3);
        swipeRefresh = findViewById(R.id.swipe_refresh);

        // The end target is three quarters of the spinner diameter: a 40 px circle settles 30 px
        // down. The cast drops any fraction, and false turns off the scale animation.
        final float endTarget = swipeRefresh.getProgressCircleDiameter() * 0.75f;
        swipeRefresh.setProgressViewEndTarget(false, (int) endTarget);
    }

    public void setOnRefreshListener(@NonNull SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    public void setOnRefreshEnabled(boolean enabled) {
        swipeRefresh.setEnabled(enabled);
    }

}
