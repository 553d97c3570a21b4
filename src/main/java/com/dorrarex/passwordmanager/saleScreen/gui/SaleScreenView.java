/*
 * Sale screen view that inflates one layout, looks up its child views and switches which of them
 * show according to a PurchaseInteractor.State. setState is the main entry. It resets the loading
 * container and progress bar, chooses between the loading view and the content view, then applies
 * per-state texts and visibilities, in several cases through setBillingUnavailable,
 * setPurchaseDisabled or setLicenseWaitingTimeout. setPrices routes SkuData to the yearly or
 * monthly ProductButtonView. Every listener setter attaches its listener through
 * ViewAccessibility.setClickListenerWrapped.
 */
package com.dorrarex.passwordmanager.saleScreen.gui;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.passwordmanager.billing.data.PurchaseType;
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ViewAccessibility;
import unnamed.ConfigProperties;
import unnamed.PurchaseStateMapping;
import unnamed.DependencyProvider;
import unnamed.SkuData;
import unnamed.AppComponent;

public class SaleScreenView extends FrameLayout {

    /**
     * The ordinary close button; setFrwMode shows either this one or frwCloseButton, never both.
     */
    public View closeButton;
    public View contentView;
    public View loadingView;

    public View frwCloseButton;

    public ProgressBar progressBar;
    public Button tryAgainButton;
    public View termsButton;

    public MaterialButton primaryButton;
    public MaterialButton secondaryButton;

    public TextView titleText;
    public TextView subtitleText;
    public View hintContainer;
    public View hintIconContainer;
    public TextView primaryMessage;
    public TextView secondaryMessage;

    public ProductButtonView yearlyProductButton;
    public ProductButtonView monthlyProductButton;
    public TextView billingNexwayNotice;

    public View backgroundView;
    public View loadingContainer;

    public View pricesContainer;
    public View infoContainer;
    public View actionsContainer;
    public View errorContainer;
    public View billingStatusView;

    /**
     * Last state applied by setState; null until the first call.
     */
    public PurchaseInteractor.State state;

    public SaleScreenView(@NonNull Context context) {
        this(context, null);
    }

    public SaleScreenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaleScreenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to this view, so the lookups below search its children.
        LayoutInflater.from(context).inflate(2131558859, this, true);

        // In the layout editor the lookups are skipped and every view field stays null.
        if (!isInEditMode()) {
            closeButton = findViewById(2131362702);
            frwCloseButton = findViewById(2131362703);
            contentView = findViewById(2131362845);
            loadingView = findViewById(2131362844);
            backgroundView = findViewById(2131363316);

            yearlyProductButton = findViewById(2131362089);
            monthlyProductButton = findViewById(2131362090);
            billingStatusView = findViewById(2131362842);
            errorContainer = findViewById(2131362832);

            billingNexwayNotice = findViewById(2131363317);

            pricesContainer = findViewById(2131362843);
            progressBar = findViewById(2131363255);
            loadingContainer = findViewById(2131362846);
            tryAgainButton = findViewById(2131362093);
            titleText = findViewById(2131363682);
            termsButton = findViewById(2131363681);
            subtitleText = findViewById(2131363319);

            hintContainer = findViewById(2131363313);
            hintIconContainer = findViewById(2131363318);

            primaryMessage = findViewById(2131363679);
            secondaryMessage = findViewById(2131363680);
            primaryButton = findViewById(2131362091);
            secondaryButton = findViewById(2131362092);

            infoContainer = findViewById(2131363256);
            actionsContainer = findViewById(2131361926);
        }
    }

    public TextView getBillingNexwayNotice() {
        return billingNexwayNotice;
    }

    /**
     * Fills the yearly button with its setSkuData(null, ...) texts and hides the monthly one. It
     * then sets the subtitle: two lines and one text when billing is unavailable, one line and
     * another text otherwise.
     */
    public void setBillingUnavailable(boolean unavailable) {
        yearlyProductButton.setSkuData(null, false, unavailable);
        yearlyProductButton.setProgressEnabled(false);
        yearlyProductButton.setVisibility(View.VISIBLE);
        monthlyProductButton.setVisibility(View.GONE);

        pricesContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        if (unavailable) {
            subtitleText.setMaxLines(2);
            final String title = getResources().getString(2132019390);
            // With auto-size off, the text is set directly. Otherwise auto-size is switched off,
            // the size is reset to the maximum in pixels, the text is set, and uniform auto-size
            // is switched back on with the same minimum, maximum and step, so the new two-line
            // text is fitted again from the largest size.
            if (TextViewCompat.getAutoSizeTextType(subtitleText) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
                subtitleText.setText(title);
            } else {
                int minTextSize = TextViewCompat.getAutoSizeMinTextSize(subtitleText);
                int maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(subtitleText);
                int autoStepGranularity = TextViewCompat.getAutoSizeStepGranularity(subtitleText);
                // A step of 0 or less would make setAutoSizeTextTypeUniformWithConfiguration throw
                // IllegalArgumentException, so it is raised to at least 1 pixel; for example, a
                // reported 0 becomes 1.
                autoStepGranularity = Math.max(1, autoStepGranularity);

                TextViewCompat.setAutoSizeTextTypeWithDefaults(subtitleText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
                subtitleText.setText(title);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(subtitleText,
                        minTextSize, maxTextSize, autoStepGranularity, TypedValue.COMPLEX_UNIT_PX);
            }
        } else {
            subtitleText.setMaxLines(1);
            subtitleText.setText(2132019395);
        }
    }

    /**
     * One listener serves both product buttons; getProduct on the clicked ProductButtonView
     * returns the SkuData last set on it.
     */
    public void setBuyButtonClickListener(@NotNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(yearlyProductButton, listener);
        ViewAccessibility.setClickListenerWrapped(monthlyProductButton, listener);
    }


    /**
     * Only the yearly button shows progress; the monthly button keeps its texts.
     */
    public void setBuyButtonProgressEnabled(boolean enabled) {
        yearlyProductButton.setProgressEnabled(enabled);
    }

    /**
     * True shows only frwCloseButton and false only closeButton; setOnCloseButtonClickListener
     * gives both the same listener, so either one runs the same handler.
     */
    public void setFrwMode(boolean enabled) {
        closeButton.setVisibility(enabled ? GONE : VISIBLE);
        frwCloseButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setHelpLink(String url) {
        // The url is formatted into a string resource and parsed as HTML, and LinkMovementMethod
        // makes its links clickable; if the layout has no notes view, nothing happens.
        final String helpText = getContext().getString(2132018804, url);
        final TextView notesTextView = findViewById(2131363678);
        if (notesTextView != null) {
            notesTextView.setText(Html.fromHtml(helpText));
            notesTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setOnCloseButtonClickListener(OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(closeButton, listener);
        ViewAccessibility.setClickListenerWrapped(frwCloseButton, listener);
    }

    public void setOnPrimaryButtonClickListener(OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(primaryButton, listener);
    }

    public void setOnSecondaryButtonClickListener(OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(secondaryButton, listener);
    }

    /**
     * Each item goes to a button by purchase type: CONS_YEAR_RENEW and SUBS_MONTH to the monthly
     * button, CONS_YEAR and SUBS_YEAR to the yearly one, and any other type is skipped. When two
     * items map to the same button, the later one wins, and an empty list changes nothing. For
     * example, a list of SUBS_YEAR then CONS_YEAR leaves the yearly button showing CONS_YEAR.
     */
    public void setPrices(List<SkuData> prices, boolean showFreeTrial) {
        for (SkuData price : prices) {
            final PurchaseType purchaseType = price.getPurchaseType();
            switch (purchaseType) {
                case CONS_YEAR_RENEW:
                case SUBS_MONTH:
                    monthlyProductButton.setSkuData(price, showFreeTrial, false);
                    break;
                case CONS_YEAR:
                case SUBS_YEAR:
                    yearlyProductButton.setSkuData(price, showFreeTrial, false);
                    break;
                default:
                    continue;
            }
        }
    }

    /**
     * The yearly button first gets its null-data texts, then both product buttons are hidden along
     * with terms, billing status, error and loading views. Only the prices container stays, with
     * the one-line subtitle.
     */
    public void setPurchaseDisabled() {
        yearlyProductButton.setSkuData(null, false, false);
        yearlyProductButton.setProgressEnabled(false);
        yearlyProductButton.setVisibility(View.GONE);
        monthlyProductButton.setVisibility(View.GONE);

        pricesContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        subtitleText.setText(2132019395);
        subtitleText.setMaxLines(1);
        termsButton.setVisibility(View.GONE);
        billingStatusView.setVisibility(View.GONE);

        errorContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void setState(PurchaseInteractor.State state) {
        // Applying the current state again does nothing, so views changed by other setters since
        // then are not reset; the state must be non-null, since its ordinal indexes the mapping
        // array.
        if (this.state != state) {
            this.state = state;

            // These views are reset first so each case below only turns on what it needs; the
            // billing status view shows only for StateBillingUnavailable.
            loadingContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
            billingStatusView.setVisibility((state == PurchaseInteractor.State.StateBillingUnavailable) ? VISIBLE : GONE);

            // case numbers are the positions given by the state switch map
            final int[] stateCases = PurchaseStateMapping.stateMapping;
            // Mapped values 1 to 13 show the content view and 14 to 20 the loading view; any other
            // value leaves both as they were.
            switch (stateCases[state.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    loadingView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    break;
                default:
            }

            // States mapped to one branch are treated alike, except where the branch tests the
            // state itself, as in 8 and 9 and in 15 and 16.
            switch (stateCases[state.ordinal()]) {
                case 1:
                    titleText.setText(2132019415);
                    loadingContainer.setVisibility(View.VISIBLE);
                    pricesContainer.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                case 11:
                    pricesContainer.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    break;
                case 3: {
                    pricesContainer.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                // Cases 4 to 7 all go through setBillingUnavailable, which shows the yearly button
                // and the prices container. Case 6 also shows the error container with a notice.
                // Case 7 passes true, swaps the background, shows an HTML notice in the error
                // container and shows the hint icon instead of the hint.
                case 4:
                case 5:
                    setBillingUnavailable(false);
                    break;
                case 6:
                    setBillingUnavailable(false);
                    billingNexwayNotice.setText(2132019328);
                    errorContainer.setVisibility(View.VISIBLE);
                    break;
                case 7: {
                    setBillingUnavailable(true);
                    backgroundView.setBackgroundResource(2131231798);

                    final Spanned spanned = Html.fromHtml(getResources().getString(2132018816));
                    billingNexwayNotice.setText(spanned);
                    errorContainer.setVisibility(VISIBLE);

                    hintContainer.setVisibility(View.GONE);
                    hintIconContainer.setVisibility(View.VISIBLE);
                    break;
                }
                case 8:
                case 9:
                    // StateNoGooglePrice gets one title and any other state mapped to 8 or 9 gets
                    // the other; both show the loading container instead of prices.
                    if (state == PurchaseInteractor.State.StateNoGooglePrice) {
                        titleText.setText(2132019398);
                    } else {
                        titleText.setText(2132019399);
                    }
                    loadingContainer.setVisibility(View.VISIBLE);
                    pricesContainer.setVisibility(View.INVISIBLE);
                    break;
                // These values show the info container with two messages and hide both action
                // buttons.
                case 12:
                case 17:
                case 19:
                case 20:
                    infoContainer.setVisibility(View.VISIBLE);
                    actionsContainer.setVisibility(View.GONE);

                    primaryButton.setVisibility(View.GONE);
                    secondaryButton.setVisibility(View.GONE);

                    primaryMessage.setVisibility(View.VISIBLE);
                    primaryMessage.setText(2132019412);

                    secondaryMessage.setVisibility(View.VISIBLE);
                    secondaryMessage.setText(2132019414);
                    break;
                case 13:
                    setPurchaseDisabled();
                    break;
                case 14:
                    infoContainer.setVisibility(View.GONE);
                    actionsContainer.setVisibility(View.VISIBLE);

                    primaryMessage.setText(2132019396);
                    secondaryMessage.setText(2132019397);

                    primaryButton.setVisibility(View.VISIBLE);
                    primaryButton.setText(2132018986);
                    secondaryButton.setVisibility(View.VISIBLE);
                    secondaryButton.setText(2132019416);
                    break;
                case 15:
                case 16:
                    // Passes true only for StateGetLicenseTimeoutGoogle, which picks the first of
                    // the two message strings in setLicenseWaitingTimeout.
                    setLicenseWaitingTimeout(state == PurchaseInteractor.State.StateGetLicenseTimeoutGoogle);
                    break;
                // Shows both buttons with their own texts while hiding the info and actions
                // containers.
                case 18:
                    infoContainer.setVisibility(View.GONE);
                    actionsContainer.setVisibility(View.GONE);

                    primaryButton.setVisibility(View.VISIBLE);
                    primaryButton.setText(2132019403);

                    secondaryButton.setText(2132019400);
                    secondaryButton.setVisibility(View.VISIBLE);

                    primaryMessage.setText(2132019401);
                    secondaryMessage.setText(2132019402);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a single primary button and two messages. The secondary message embeds the
     * support.link config property in one of two strings chosen by fromGoogleServer, and is parsed
     * as HTML with clickable links.
     */
    private void setLicenseWaitingTimeout(boolean fromGoogleServer) {
        infoContainer.setVisibility(View.GONE);
        actionsContainer.setVisibility(View.GONE);

        primaryButton.setVisibility(View.VISIBLE);
        primaryButton.setText(2132019413);
        secondaryButton.setVisibility(View.GONE);

        primaryMessage.setVisibility(View.VISIBLE);
        primaryMessage.setText(2132018994);

        final Spanned spanned = Html.fromHtml(getContext()
                .getString(fromGoogleServer ? 2132018984 : 2132018985,
                        ((AppComponent) DependencyProvider.main()).getConfigProperties().properties.getProperty("support.link")));
        secondaryMessage.setText(spanned);
        secondaryMessage.setMovementMethod(LinkMovementMethod.getInstance());
        secondaryMessage.setVisibility(View.VISIBLE);
    }

    public void setTermsButtonClickListener(@NotNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(termsButton, listener);
    }

    public void setTryAgainButtonClickListener(@NotNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(tryAgainButton, listener);
    }
}
