/*
 * A notice banner showing a message, a close button and a more-info button. The constructor
 * inflates the layout into itself and installs a default more-info handler. A later
 * setOnMoreInfoClickListener call replaces that handler, since a view holds one click listener.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrarex.passwordmanager.R;

import unnamed.ClickDispatcher2;

public class UnsupportedEntityDataNoticeControl extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    public final TextView messageView;

    public UnsupportedEntityDataNoticeControl(Context context) {
        this(context, null);
    }

    public UnsupportedEntityDataNoticeControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnsupportedEntityDataNoticeControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached to this layout, so the banner's views become its children.
        LayoutInflater.from(getContext()).inflate(2131558905, this, true);
        messageView = findViewById(R.id.message);

        setOnMoreInfoClickListener(new ClickDispatcher2(this, 1));
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setMessageText(@StringRes int textResId) {
        messageView.setText(textResId);
    }

    /**
     * Nothing happens on close until a listener is set here.
     */
    public void setOnCloseClickListener(OnClickListener listener) {
        View btn = findViewById(R.id.closeBanner);
        btn.setOnClickListener(listener);
    }

    public void setOnMoreInfoClickListener(OnClickListener listener) {
        View btn = findViewById(R.id.infoBtn);
        btn.setOnClickListener(listener);
    }
}
