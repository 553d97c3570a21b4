/*
 * Shows or edits one login, made of a login and a password, with a password visibility toggle and
 * a strength meter when the layout has one. createControl picks one of three layouts from the edit
 * and openVisible flags. It then sets margins, loads the data, wires the open-URL and delete
 * buttons, tags the view and adds it to the container at the given position. onFinishInflate must
 * find both input fields before setData runs, since setData and togglePasswordVisibility use them.
 * getData builds a new LoginData from the field text, keeping the url from the data last set.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.passwords.PasswordMeterType;

import unnamed.DataEditView;
import unnamed.DateUtils;
import unnamed.DeleteCallback;
import unnamed.DeleteClickListener;
import unnamed.LoginData;
import unnamed.OpenUrlClickListener;
import unnamed.PasswordStrengthMeter;
import unnamed.StringUtils;

public class LoginEditControl extends LinearLayout implements View.OnClickListener, DataEditView {

    /**
     * Applied to the input fields in onFinishInflate.
     */
    private static final int MAX_LOGIN_LENGTH = 256;
    private static final int MAX_PASSWORD_LENGTH = 256;

    private LoginData loginData;

    private CommonDataEditControl loginEdit;
    private CommonDataEditControl passwordEdit;
    /**
     * Starts each setData hidden: it is set to true and then flipped by the toggle.
     */
    private boolean passwordVisible;

    private TextView qualityText;
    private PasswordStrengthMeter strengthMeter;

    private int horizontalMargin;
    private int verticalMargin;

    public LoginEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();
        // The tablet check chooses between the tablet and mobile horizontal margins; the vertical
        // margin is the same on both.
        if (DateUtils.isTablet(context, res)) {
            horizontalMargin = (int) res.getDimension(R.dimen.edit_panel_margins_horizontal_tablet);
        }
        else {
            horizontalMargin = (int) res.getDimension(R.dimen.edit_panel_margins_horizontal_mobile);
        }
        verticalMargin = (int) res.getDimension(R.dimen.edit_panel_buttons_vertical_margins);
    }

    public static LoginEditControl createControl(int controlId, ViewGroup container, int position,
                                                 LoginData loginData, boolean edit, boolean openVisible, String iconUrl, DeleteCallback deleteCallback) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout params built below are the ones passed to
        // addView.
        LoginEditControl loginEditControl = (LoginEditControl) layoutInflater.inflate(
                edit ? R.layout.login_edit_control : (openVisible ? R.layout.login_view_control_web : R.layout.login_view_control_app), null);

        LinearLayout.LayoutParams controlParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The strength row gets horizontal padding on both sides and vertical padding only at the
        // bottom.
        View strengthView = loginEditControl.findViewById(R.id.strength);
        if (strengthView != null) {
            strengthView.setPadding(loginEditControl.horizontalMargin, 0, loginEditControl.horizontalMargin, loginEditControl.verticalMargin);
        }

        // Edit layouts are inset on all four sides; view layouts only above and below.
        if (edit) {
            controlParams.setMargins(loginEditControl.horizontalMargin, loginEditControl.verticalMargin,
                    loginEditControl.horizontalMargin, loginEditControl.verticalMargin);
        }
        else {
            controlParams.setMargins(0, loginEditControl.verticalMargin, 0, loginEditControl.verticalMargin);
        }

        loginEditControl.setData(loginData, edit);

        View buttonOpenView = loginEditControl.findViewById(R.id.buttonOpen);
        if (buttonOpenView != null) {
            // A blank iconUrl hides the open button; otherwise the click listener gets the
            // container, the url and the login data.
            if (!StringUtils.isBlank(iconUrl)) {
                buttonOpenView.setOnClickListener(new OpenUrlClickListener(container, iconUrl, loginData));
            }
            else {
                buttonOpenView.setVisibility(GONE);
            }
        }

        // The tag holds controlId.
        loginEditControl.setTag(controlId);

        // In edit mode the login field's compound icon becomes a delete icon, and clicking it
        // hands deleteCallback and this control to DeleteClickListener.
        if (edit) {
            loginEditControl.loginEdit.setCompoundDrawable(loginEditControl.getResources().getDrawable(R.drawable.icon_delete_account));
            loginEditControl.loginEdit.setOnCompoundClickListener(new DeleteClickListener(deleteCallback, loginEditControl));
        }

        container.addView(loginEditControl, position, controlParams);

        return loginEditControl;
    }

    public void setData(LoginData loginData, boolean edit) {
        this.loginData = loginData;

        passwordVisible = true;
        // Flipping from true leaves the password masked.
        togglePasswordVisibility();

        // Null login and password are replaced on the passed object itself, before the fields are
        // filled.
        if (loginData.login == null) {
            loginData.login = "";
        }
        if (loginData.password == null) {
            loginData.password = "";
        }

        updateFields();
    }

    public final LoginData getData() {
        // Reads this.loginData.url, so setData must have been called first.
        LoginData loginData = new LoginData();
        loginData.login = loginEdit.getText();
        loginData.password = passwordEdit.getText();
        loginData.url = this.loginData.url;
        return loginData;
    }

    private void updateFields() {
        loginEdit.setEditText(loginData.login);
        passwordEdit.setEditText(loginData.password);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            loginEdit = (CommonDataEditControl) findViewById(R.id.loginEdit);
            passwordEdit = (CommonDataEditControl) findViewById(R.id.passwordEdit);

            qualityText = (TextView) findViewById(R.id.qualityText);
            // The meter watches the password input and is created only when the layout has a
            // quality text view.
            EditText etPassword = passwordEdit.getEditText();
            if (qualityText != null) {
                strengthMeter = new PasswordStrengthMeter(etPassword, qualityText, PasswordMeterType.LoginPassword, R.string.str_password_strength_info_dialog_message);
            }

            // A click on the password field's compound icon reaches onClick, which toggles
            // visibility.
            passwordEdit.setOnCompoundClickListener(this);

            loginEdit.setMaxLength(MAX_LOGIN_LENGTH);
            passwordEdit.setMaxLength(MAX_PASSWORD_LENGTH);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the compound id is handled; other clicks are ignored.
            case R.id.compound:
                togglePasswordVisibility();
        }
    }

    @Override
    public void setCopyBtnVisibility(boolean visible) {
        loginEdit.setCopyBtnVisibility(visible);
        passwordEdit.setCopyBtnVisibility(visible);
    }

    @Override
    public void setTitlesVisibility(boolean visible) {
        loginEdit.setTitlesVisibility(visible);
        passwordEdit.setTitlesVisibility(visible);
    }

    @Override
    public void onDetachedFromWindow() {
        // The meter exists only for layouts with a quality text view, so it is stopped only when
        // present.
        if (strengthMeter != null) {
            strengthMeter.stop();
        }

        super.onDetachedFromWindow();
    }

    private void togglePasswordVisibility() {
        // Flips the flag first, then sets the icon and input type to match; for example, false
        // becomes true and shows plain text.
        passwordVisible = !passwordVisible;
        EditText field = passwordEdit.getEditText();

        if (passwordVisible) {
            passwordEdit.setCompoundDrawable(getResources().getDrawable(R.drawable.ico_eye_edit_pressed));
            field.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        else {
            passwordEdit.setCompoundDrawable(getResources().getDrawable(R.drawable.ico_eye_edit));
            // Adding the password variation to the text class masks the characters; plain
            // TYPE_CLASS_TEXT shows them.
            field.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
