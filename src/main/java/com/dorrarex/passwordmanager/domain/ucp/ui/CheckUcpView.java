/*
 * View for the password check. It holds public child fields that its creator must assign, fills
 * the title, message and details texts for a CheckUcpDialog.DialogType, and toggles a loading
 * state. The constructor does no lookups, so every method here depends on those fields being set
 * first.
 */
package com.dorrarex.passwordmanager.domain.ucp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

import unnamed.ViewAccessibility;

public class CheckUcpView extends ParentContainerView {
	public static final int DEFAULT_STYLE = 0;

	public TextView titleView;
    public TextView messageView;
    public TextView detailsView;
    public UikitExtendedButton checkButton;
	public Button resendButton;
    public Button cancelButton;
    public EditText passwordInput;
    public TextInputLayout passwordLayout;

	public CheckUcpView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Returns the text untrimmed, so spaces the user typed stay part of the password.
	 */
	public String getPassword() {
		return passwordInput.getText().toString();
	}

	public void setCheckButtonOnClickListener(@NonNull OnClickListener onClickListener) {
        ViewAccessibility.setClickListenerWrapped(checkButton, onClickListener);
    }

	public void setCancelButtonOnClickListener(@NonNull OnClickListener onClickListener) {
		ViewAccessibility.setClickListenerWrapped(cancelButton, onClickListener);
	}

	public void setData(CheckUcpDialog.DialogType dialogType, String account) {
		// A null dialogType throws NullPointerException at this switch; a null account is shown as
		// an empty string.
		switch (dialogType) {
			case TYPE_OVERWRITE_CLOUD:
				titleView.setText(2132018488);
				messageView.setText(2132018487);
				// Only TYPE_OVERWRITE_CLOUD shows the details line, whose text is the resource
				// string followed directly by the account; the other two types hide it with GONE
				// so it takes no space.
				detailsView.setText(getResources().getString(2132018768) + (account == null ? "" : account));
				detailsView.setVisibility(View.VISIBLE);
				break;
			case TYPE_OVERWRITE_CLOUD_CONNECT:
				titleView.setText(2132018413);
				messageView.setText(getResources().getString(2132018412,
						account == null ? "" : account));
				detailsView.setVisibility(View.GONE);
				break;
			case TYPE_RESET_DB:
				titleView.setText(2132018772);
				messageView.setText(getResources().getString(2132018771,
						account == null ? "" : account));
				detailsView.setVisibility(View.GONE);
				break;
		}
	}

    public void setInProgressState(boolean inProgress) {
        // The check button is not disabled, only put into its loading state, while the cancel
        // button and the password input are disabled.
        checkButton.setStateLoading(inProgress);

        cancelButton.setEnabled(!inProgress);
        passwordInput.setEnabled(!inProgress);
    }
}
