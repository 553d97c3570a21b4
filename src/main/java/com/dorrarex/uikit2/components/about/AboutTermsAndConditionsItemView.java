/*
 * Terms-and-conditions panel made of HTML content loaded through HtmlTextLoader, a data-transfer
 * label, and accept and decline buttons of which only one is shown at a time. The constructor
 * reads attributes for the content, background color, label format and button texts, then calls
 * setDataTransferState(false), so the panel starts in the off state. setDataTransferState rewrites
 * the label, fades its color and swaps the buttons.
 */
package com.dorrarex.uikit2.components.about;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;

import com.dorrarex.uikit2.widget.container.ParentV2ContainerView;

import unnamed.HtmlTextLoader;
import unnamed.LinkClickedListener;
import unnamed.UiUtils;

public class AboutTermsAndConditionsItemView extends ParentV2ContainerView {

    @NonNull
    public final HtmlTextLoader contentController;
    public final Button acceptButton;
    public final Button declineButton;
    public final TextView dataTransferLabel;
    public final View contentBackground;
    /**
     * Read as an int with -1 meaning the attribute is absent, then boxed. It is compared with -1
     * after unboxing.
     */
    public final Integer turnedOnButtonTextRes;
    public final Integer turnedOffButtonTextRes;
    /**
     * Format string resource that takes the on/off word as its argument. -1 means no label is
     * shown.
     */
    public int dataProvisionTextRes;

    public AboutTermsAndConditionsItemView(@NonNull Context context) {
        this(context, null);
    }

    public AboutTermsAndConditionsItemView(@NonNull Context context,
                                           @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AboutTermsAndConditionsItemView(@NonNull Context context,
                                           @Nullable AttributeSet attrs,
                                           int defStyle) {
        super(context, attrs, defStyle);
        // The layout must be inflated before the findViewById calls below.
        inflateContent(com.dorrarex.uikit2.R.layout.layout_about_terms_and_conditions_item);

        acceptButton = (Button) findViewById(com.dorrarex.uikit2.R.id.button_about_terms_and_conditions_on);
        declineButton = (Button) findViewById(com.dorrarex.uikit2.R.id.button_about_terms_and_conditions_off);
        final TextView contentView = (TextView) findViewById(com.dorrarex.uikit2.R.id.tv_content);

        contentController = new HtmlTextLoader(contentView,
                true);
        dataTransferLabel = (TextView) findViewById(com.dorrarex.uikit2.R.id.text_view_about_terms_and_conditions_data_transfer_label);
        contentBackground = findViewById(com.dorrarex.uikit2.R.id.content_background);

        final TypedArray ta =
                context.obtainStyledAttributes(attrs, com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsItemView);

        int resid = ta.getResourceId(com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsItemView_layout_about_content_src, 0);
        // 0 means no content attribute was given, so nothing is loaded.
        if (resid != 0) {
            setContentRes(resid);
        }

        // The theme's uikitBackgroundColorPrimary is the fallback when no background color
        // attribute is set. Passing true resolves references down to the final color value.
        final TypedValue colorBackground = new TypedValue();
        getContext().getTheme().resolveAttribute(com.dorrarex.uikit2.R.attr.uikitBackgroundColorPrimary, colorBackground, true);

        contentBackground.setBackgroundColor(ta.getColor(com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsItemView_layout_content_background_color, colorBackground.data));

        dataProvisionTextRes = ta.getResourceId(com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsItemView_layout_about_data_provision, -1);
        turnedOnButtonTextRes = ta.getResourceId(com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsItemView_layout_turned_on_button_text, -1);
        turnedOffButtonTextRes = ta.getResourceId(com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsItemView_layout_turned_off_button_text, -1);

        // The turned_on text goes to the decline button and the turned_off text to the accept
        // button, because decline is shown while transfer is on and accept while it is off.
        if (declineButton != null && turnedOnButtonTextRes != -1) {
            declineButton.setText(turnedOnButtonTextRes);
        }
        if (acceptButton != null && turnedOffButtonTextRes != -1) {
            acceptButton.setText(turnedOffButtonTextRes);
        }

        // Recycled before setDataTransferState, which uses only values already copied into fields.
        ta.recycle();

        setDataTransferState(false);
    }

    @UiThread
    public void setContentRes(final @RawRes int res) {
        contentController.loadFromResource(res);
    }

    @UiThread
    public void setContentText(@NonNull String htmlText) {
        contentController.setHtml(htmlText);
    }

    /**
     * Takes effect on the next setDataTransferState call; the label is not refreshed here.
     */
    @UiThread
    public void setDataProvisionTextRes(@StringRes int dataProvisionTextRes) {
        this.dataProvisionTextRes = dataProvisionTextRes;
    }

    @UiThread
    public void setLinkClickInterceptor(@Nullable LinkClickedListener listener) {
        // Set on the loader's link movement method, so the listener receives taps on links inside
        // the HTML content.
        contentController.linkMovement.setListener(listener);
    }

    @UiThread
    public void setDataTransferState(boolean isLinkVisible) {

        // Picks the word that fills the format argument. For example, a format of "Data provision:
        // %s" is filled with the turned-on string when isLinkVisible is true.
        final String dataProvisionState = isLinkVisible
                ? getContext().getResources().getString(com.dorrarex.strings.R.string.gdpr_terms_and_conditions_data_provision_turned_on)
                : getContext().getResources().getString(com.dorrarex.strings.R.string.gdpr_terms_and_conditions_data_provision_turned_off);

        if (dataTransferLabel != null && dataProvisionTextRes != -1) {

            final String dataProvisionText = getContext().getResources().getString(dataProvisionTextRes, dataProvisionState);
            dataTransferLabel.setText(dataProvisionText);
            dataTransferLabel.setVisibility(VISIBLE);

            // Animates textColor from the old state's color to the new one: switching on fades
            // from disabled to primary, and switching off fades from primary to disabled.
            // ArgbEvaluator interpolates each channel rather than the raw int. The fade also runs
            // on the constructor's first call.
            final ObjectAnimator colorFade =
                    ObjectAnimator.ofInt(dataTransferLabel, "textColor",
                            UiUtils.INSTANCE.getThemeColor(getContext(),
                                    isLinkVisible ? com.dorrarex.uikit2.R.attr.uikitV2ColorStandardDisabled : com.dorrarex.uikit2.R.attr.uikitV2ColorStandardPrimary),
                            UiUtils.INSTANCE.getThemeColor(getContext(),
                                    isLinkVisible ? com.dorrarex.uikit2.R.attr.uikitV2ColorStandardPrimary : com.dorrarex.uikit2.R.attr.uikitV2ColorStandardDisabled)
                    );
            colorFade.setInterpolator(new LinearInterpolator());
            colorFade.setEvaluator(new ArgbEvaluator());
            colorFade.start();
        } else {
            // Runs when there is no label format, and hides the label.
            dataTransferLabel.setVisibility(GONE);
        }

        // Buttons change only when both exist: off shows accept, and on shows decline.
        if (declineButton != null && acceptButton != null) {
            acceptButton.setVisibility(isLinkVisible ? GONE : VISIBLE);
            declineButton.setVisibility(isLinkVisible ? VISIBLE : GONE);
        }
    }

    @UiThread
    public void setOnButtonClickListener(OnClickListener clickListener) {
        // Both buttons share one listener, which has to tell them apart by the clicked view.
        if (acceptButton != null) {
            acceptButton.setOnClickListener(clickListener);
            declineButton.setOnClickListener(clickListener);
        }
    }
}
