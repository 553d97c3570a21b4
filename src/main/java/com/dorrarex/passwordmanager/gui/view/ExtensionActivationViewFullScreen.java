/*
 * Full-screen container that inflates the extension activation layout into a ParentContainerView
 * with the toolbar hidden. It forwards setMode to the inner view found by id. The container keeps
 * no mode state of its own; all visibility and text changes happen in the delegate.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;

import unnamed.ExtensionActivationView;

public class ExtensionActivationViewFullScreen extends ParentContainerView implements ExtensionActivationView {

    @NonNull
    public final ExtensionActivationView mDelegate;

    public ExtensionActivationViewFullScreen(@NonNull Context context) {
        this(context, null);
    }

    public ExtensionActivationViewFullScreen(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionActivationViewFullScreen(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setToolbarVisible(false);
        setContentLayout(R.layout.inflate_base_extension_activation_view_full);

        // Looked up after setContentLayout, which must run first. The inflated layout must hold a
        // view with this id that implements ExtensionActivationView.
        mDelegate = findViewById(R.id.extension_activation);
        setToolbarVisible(false);

    }

    @Override
    public void setMode(ExtensionActivationView$Mode mode, @Nullable View.OnClickListener primaryAction, @Nullable View.OnClickListener secondaryAction, @Nullable View.OnClickListener extraAction) {
        // Passes all four arguments through as given; null listeners are handled by the delegate.
        mDelegate.setMode(mode, primaryAction, secondaryAction, extraAction);
    }
}
