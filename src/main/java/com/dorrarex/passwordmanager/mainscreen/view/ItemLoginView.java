/*
 * A read-only row for one saved login. initViews inflates the layout and configures the login,
 * password and comment controls as non-editable and copyable. setup binds a LoginData and picks
 * the analytics copy events from the runtime type of the login set. It then shows the action view
 * only for a URL-based set and hides the title, password, risk label and comment when they have
 * nothing to show. The risk label displays the single highest-priority insecure category of the
 * password.
 */
package com.dorrarex.passwordmanager.mainscreen.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.dorrarex.passwordmanager.gui.controls.CommonDataEditControl;
import com.dorrarex.passwordmanager.security.data.InsecureCategory;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.util.List;

import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.ViewAccessibility;
import unnamed.DeviceLoginsRecord;
import unnamed.KpmUtils;
import unnamed.LoginData;
import unnamed.LoginSet;
import unnamed.LoginSetBasic;
import unnamed.LoginSetWithUrl;
import unnamed.RetryRunnable;
import unnamed.StringUtils2;
import unnamed.ClickDispatcher4;
import unnamed.ViewUtils2;

public class ItemLoginView extends LinearLayout {

    /**
     * Holds the last bound entry, which setup replaces on every call.
     */
    public LoginData item;
    public View actionView;
    public TextView titleText;
    public CommonDataEditControl loginControl;
    public CommonDataEditControl passwordControl;
    public TextView riskText;
    public CommonDataEditControl commentControl;


    public ItemLoginView(Context context) {
        super(context);

        initViews();
    }

    public ItemLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public ItemLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }


    public void setup(
        LoginData data,
        LoginSet loginSet,
        View.OnClickListener actionClickListener,
        View.OnClickListener categoryAction
    ) {
        item = data;

        // The URL type is checked first, so it wins if a set matches more than one type. Only this
        // branch shows the action view.
        if (loginSet instanceof LoginSetWithUrl) {
            loginControl.setCopyEvent(FirebaseAppEvents.website_login_copy);
            passwordControl.setCopyEvent(FirebaseAppEvents.website_pass_copy);
            commentControl.setCopyEvent(FirebaseAppEvents.website_comment_copy);

            actionView.setVisibility(View.VISIBLE);
            // A null listener clears any listener left from an earlier bind, because the same view
            // can be set up again.
            if (actionClickListener != null) {
                ViewAccessibility.setClickListenerWrapped(actionView, actionClickListener);
            } else {
                actionView.setOnClickListener(null);
            }
        } else {
            // If the set matches neither type, null included, the copy events keep whatever an
            // earlier setup assigned.
            if (loginSet instanceof DeviceLoginsRecord) {
                loginControl.setCopyEvent(FirebaseAppEvents.app_login_copy);
                passwordControl.setCopyEvent(FirebaseAppEvents.app_pass_copy);
                commentControl.setCopyEvent(FirebaseAppEvents.app_comment_copy);
            } else if (loginSet instanceof LoginSetBasic) {
                loginControl.setCopyEvent(FirebaseAppEvents.other_login_copy);
                passwordControl.setCopyEvent(FirebaseAppEvents.other_pass_copy);
                commentControl.setCopyEvent(FirebaseAppEvents.other_comment_copy);
            }

            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        }

        // title
        String title = item.name;
        // The title is hidden when it is empty or equals either of two resource strings.
        boolean shouldHideTitle =
            ((StringUtils2.isEqual(getContext().getString(2132018525), title)
                || TextUtils.isEmpty(title))
                || StringUtils2.isEqual(getContext().getString(2132019004), title));
        if (shouldHideTitle) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }

        // fill controls
        loginControl.setEditText(item.login);
        passwordControl.setEditText(item.password);
        commentControl.setEditText(item.comment);

        // password and its security risks
        if (TextUtils.isEmpty(passwordControl.getEditText())) {
            passwordControl.setVisibility(View.GONE);
            riskText.setVisibility(View.GONE);

        } else {
            passwordControl.setVisibility(View.VISIBLE);

            InsecureCategory category = null;
            // This assumes insecureCategories is a non-null List; null would throw at isEmpty.
            List<InsecureCategory> categories = (List<InsecureCategory>) item.insecureCategories;
            // Priority runs from PassLeaked to PassWeak to PassMedium to PassDuplicate. The first
            // two share one theme colour and the last two another. For example, [PassDuplicate,
            // PassWeak] shows PassWeak. Any other category leaves category null.
            if (!categories.isEmpty()) {
                if (categories.contains(InsecureCategory.PassLeaked)) {
                    category = InsecureCategory.PassLeaked;
                    riskText.setTextColor(AppUtils.getThemeColor(getContext(), 2130970235));
                } else if (categories.contains(InsecureCategory.PassWeak)) {
                    category = InsecureCategory.PassWeak;
                    riskText.setTextColor(AppUtils.getThemeColor(getContext(), 2130970235));
                } else if (categories.contains(InsecureCategory.PassMedium)) {
                    category = InsecureCategory.PassMedium;
                    riskText.setTextColor(AppUtils.getThemeColor(getContext(), 2130970240));
                } else if (categories.contains(InsecureCategory.PassDuplicate)) {
                    category = InsecureCategory.PassDuplicate;
                    riskText.setTextColor(AppUtils.getThemeColor(getContext(), 2130970240));
                }
            }

            // Text, start icon and click listener are set together, so they always describe the
            // same category.
            if (category != null) {
                riskText.setText(KpmUtils.getCategoryDescription(category));
                riskText.setCompoundDrawablesRelativeWithIntrinsicBounds(KpmUtils.getCategoryIcon(category), 0, 0, 0);
                if (categoryAction != null) {
                    ViewAccessibility.setClickListenerWrapped(riskText, categoryAction);
                } else {
                    riskText.setOnClickListener(null);
                }
                riskText.setVisibility(View.VISIBLE);
            } else if (riskText.getVisibility() == View.VISIBLE) {
                riskText.setVisibility(View.GONE);
                riskText.setOnClickListener(null);
                riskText.setText(null);
                riskText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        // comment
        if (TextUtils.isEmpty(commentControl.getEditText())) {
            commentControl.setVisibility(View.GONE);
        } else {
            // The RetryRunnable is posted to the comment edit and runs on the UI thread after
            // setup returns. It is queued only when there is a comment.
            commentControl.getEdit().post(new RetryRunnable(this, 14));
            commentControl.setVisibility(View.VISIBLE);
        }
    }


    public final void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated children directly to this view. The orientation and
        // padding below then apply to the whole row.
        layoutInflater.inflate(2131558717, this, true);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(2131231651);

        // The same dimension is used as top and bottom padding, with no horizontal padding.
        int padding = getResources().getDimensionPixelSize(2131166182);
        setPadding(0, padding, 0, padding);

        titleText = findViewById(2131363044);
        loginControl = findViewById(2131362936);
        passwordControl = findViewById(2131363177);
        riskText = findViewById(2131363184);
        commentControl = findViewById(2131362240);

        loginControl.setEditable(false);
        loginControl.setCopyable(true);

        passwordControl.setEditable(false);
        passwordControl.setCopyable(true);

        Typeface monoTypeface = ResourcesCompat.getFont(getContext(), 2131296258);
        Typeface textTypeface = AppUtils2.getAppTypeface(getContext(), true);

        Drawable vvIcon = AppCompatResources.getDrawable(getContext(), 2131231399);
        passwordControl.setCompoundDrawable(vvIcon);
        // Clicks on the password's compound icon go to ClickDispatcher4, which is bound to the
        // password's edit field.
        passwordControl.setCompoundClickListener(new ClickDispatcher4(passwordControl.getEdit(), 3));
        // The password variation masks the text by default.
        passwordControl.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        loginControl.setTypeface(monoTypeface);
        passwordControl.setTypeface(monoTypeface);
        ViewUtils2.configureEditText(passwordControl.getEdit());

        commentControl.setEditable(false);
        commentControl.setCopyable(true);
        commentControl.setTypeface(textTypeface);

        // The title uses the default bold typeface, while the comment uses the app typeface and
        // the login and password use the monospace font.
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // actionView is looked up last. It exists once construction finishes, which is before any
        // setup call.
        actionView = findViewById(2131362045);
    }

}
