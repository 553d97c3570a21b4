/*
 * Sign-in-by-referral-link screen that inflates a fixed layout into itself from each constructor.
 * initViews looks up the title, description and progress bar but keeps no references to them. The
 * screen therefore shows the layout's content exactly as defined in the resources.
 */
package com.dorrarex.uikit2.components.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.uikit2.R;

/**
 * Screen shown while signing in by a referral link
 */
final public class SignInByReferralLinkView extends FrameLayout {

    /**
     * Public so other code can refer to the same layout resource this view inflates.
     */
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.layout_signin_by_referal_link;

    public final void initViews() {
        // With attachToRoot set to true, inflate returns the root passed in, so view is this
        // FrameLayout itself.
        final View view = LayoutInflater.from(getContext()).inflate(LAYOUT_ID, this, true);
        TextView titleView = view.findViewById(R.id.text_title);
        TextView descriptionView = view.findViewById(R.id.text_description);
        view.findViewById(R.id.progress_bar);
    }

    public SignInByReferralLinkView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public SignInByReferralLinkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SignInByReferralLinkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
