package com.dorrarex.uikit2.components.logging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorrarex.uikit2.R;

/**
 * A logging view available in two states.
 * First is logging view, with toggle for logging and control buttons.
 * Second is the same, but with the initiated logging
 */
public class SendDataView extends FrameLayout {

    public ViewGroup sendDataButtonContainer;
    public TextView sendButtonDescription;
    public View deleteIcon;
    public View portalButton;
    public TextView loggingToggle;

    /**
     * Inflates the layout into this view and looks up the child views. The public view fields stay
     * null until this runs, so every constructor calls it before any setter can be used.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_send_data, this, true);

        sendDataButtonContainer = findViewById(R.id.cl_send_data_btn_container);
        sendButtonDescription = findViewById(R.id.tv_send_data_btn_description);
        deleteIcon = findViewById(R.id.ib_send_data_btn_delete_icon);
        portalButton = findViewById(R.id.tv_send_data_portal_btn);
        loggingToggle = findViewById(R.id.tv_send_data_toggle);
        // Starts in the "not logging" state, so the toggle always has text before the owner
        // reports the real state.
        setLoggingState(false);
    }

    /**
     * Changes layout to the one of the two states: with enabled or disabled logging
     * @param loggingInProgress informs whether to use a status for logging enabled or disabled
     */
    public void setLoggingState(boolean loggingInProgress) {
        // Each branch sets both the text and the end drawable. This keeps repeated calls
        // consistent, and the "disabled" branch removes the record icon the "enabled" branch
        // added.
        if (loggingInProgress) {
            loggingToggle.setText(com.dorrarex.strings.R.string.uikit2_send_logging_disable);
            Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_fiber_manual_record);
            // The drawable goes in the right-hand slot, drawn after the toggle text at its
            // intrinsic size.
            loggingToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            loggingToggle.setText(com.dorrarex.strings.R.string.uikit2_send_logging_enable);
            loggingToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Sets listener for the send data button container
     * @param clickListener is triggered on pressing on it
     */
    public void setOnSendDataClickListener(OnClickListener clickListener) {
        sendDataButtonContainer.setOnClickListener(clickListener);
    }

    /**
     * Sets listener for a delete button
     * @param clickListener is triggered by delete button press
     */
    public void setOnDeleteClickListener(OnClickListener clickListener) {
        deleteIcon.setOnClickListener(clickListener);
    }

    /**
     * Sets listener for the portal button
     * @param clickListener is triggered by clicking on the portal button
     */
    public void setOnPortalClickListener(OnClickListener clickListener) {
        portalButton.setOnClickListener(clickListener);
    }

    /**
     * Allows user to turn on/off logging. Layout should be updated manually
     * @param clickListener is triggered on clicking on the toggle
     * @see SendDataView#setLoggingState(boolean)
     */
    public void setOnToggleClickListener(OnClickListener clickListener) {
        loggingToggle.setOnClickListener(clickListener);
    }

    /**
     * Specifies description for send button, hidden when empty
     * @param description text we need to display
     */
    public void setSendBtnDescription(String description) {
        // Visibility comes from the same string that is shown: null or "" hides the description
        // with GONE, so it takes no layout space.
        sendButtonDescription.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        sendButtonDescription.setText(description);
    }

    /**
     * Resource id 0 is treated as "no description" and hides the view.
     */
    public void setSendBtnDescription(@StringRes int description) {
        sendButtonDescription.setVisibility(description == 0 ? GONE : VISIBLE);
        sendButtonDescription.setText(description == 0 ? "" : getContext().getText(description));
    }

    /**
     * Hides or unhides send container
     * @param visible describes visibility status. True makes container visible
     */
    public void setSendBtnVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden container gives its space back to the layout.
        sendDataButtonContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * All three constructors inflate the layout, so the view works both when created in code and
     * when inflated from XML.
     */
    public SendDataView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public SendDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SendDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
