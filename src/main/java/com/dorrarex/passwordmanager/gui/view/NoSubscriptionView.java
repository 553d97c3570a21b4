/*
 * Shows the purchase screen for the case where no subscription is active. The constructor inflates
 * the layout and caches each child view. Callers then install click listeners, pass a price
 * through setPrice and choose the visible layout through setState. setState first hides the
 * progress bar, both cards and both buttons, then shows only the ones the new state uses. The buy
 * listener is kept in a field so that states which show the buy button can reattach it after
 * setState has cleared it.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

import unnamed.ViewAccessibility;
import unnamed.SkuData;

/**
 * View, which implements UI for no subscription case
 */
public class NoSubscriptionView extends ParentContainerView {
    public final UikitExtendedButton buyButton;
    public final Button anotherAccountButton;
    public final TextView statusText;

    public final Button noInternetButton;
    public final ProgressBar progressBar;
    public final TextView supportLinkView;
    public final CardView timeoutCard;
    public final CardView errorCard;
    /**
     * Kept by setBuyClickListener because every state change removes the buy button's listener.
     * While this is null, the buy states show the button with no listener attached.
     */
    public OnClickListener buyClickListener;

    /**
     * Last state applied by setState. It starts as null, so the first call with a non-null state
     * always redraws. Once a state has been set, newState must not be null, because the switch
     * would dereference it.
     */
    public PurchaseInteractor.State state;

    public NoSubscriptionView(@NonNull Context context) {
        this(context, null);
    }

    public NoSubscriptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoSubscriptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setPrimaryWebBackground();
        inflateLayout(R.layout.view_no_subscription);
        // These lookups must come after inflateLayout, because the children exist only once the
        // layout has been inflated.
        progressBar = findViewById(R.id.progress);
        noInternetButton = findViewById(R.id.retry_network_button);
        statusText = findViewById(R.id.status_text);
        supportLinkView = findViewById(R.id.support_link);
        timeoutCard = findViewById(R.id.timeoutCard);
        errorCard = findViewById(R.id.errorCard);
        buyButton = findViewById(R.id.buy_button);
        anotherAccountButton = findViewById(R.id.another_account_button);

        setKeyboardAdjust(false);
    }

    public void setAnotherAccountClickListener(@NonNull OnClickListener anotherAccountClickListener) {
        ViewAccessibility.setClickListenerWrapped(anotherAccountButton, anotherAccountClickListener);
    }

    public void setBuyClickListener(@NonNull OnClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
        ViewAccessibility.setClickListenerWrapped(buyButton, buyClickListener);
    }

    public void setNoInternetClickListener(@NonNull OnClickListener internetListener) {
        ViewAccessibility.setClickListenerWrapped(noInternetButton, internetListener);
    }

    /**
     * The title is one of two labels, chosen by whether the SKU carries a localized price. The
     * second line puts the price from getSkuInfo into the buy_price template.
     */
    public void setPrice(@NonNull SkuData skuData){

        String title = getContext().getString(skuData.localizedPrice != null ? R.string.text2_btn_label_buy : R.string.buy_label);
        String price = getContext().getString(R.string.buy_price, skuData.getSkuInfo().getPrice());
        buyButton.setTwoLineText(title, price);
    }

    public void setState(PurchaseInteractor.State newState) {
        // Passing the current state again does nothing, so a repeated call does not reset the buy
        // button's loading flag or its listener.
        if (state != newState) {
            this.state = newState;
            // Everything starts hidden, and each case below turns on only what it needs.
            // statusText and noInternetButton are not touched by this reset.
            progressBar.setVisibility(GONE);
            timeoutCard.setVisibility(GONE);
            errorCard.setVisibility(GONE);
            buyButton.setVisibility(GONE);
            // The listener is removed so the buy button does nothing in states that leave it
            // hidden. The buy states below attach it again.
            buyButton.setOnClickListener(null);
            buyButton.setStateLoading(false);
            anotherAccountButton.setVisibility(GONE);
            switch (state) {
                case StateGetLicenseTimeoutHuawei:
                case StateGetLicenseTimeoutGoogle:
                    timeoutCard.setVisibility(VISIBLE);
                    // The account button is enabled explicitly here because the default branch
                    // disables it, and a later state would otherwise inherit that.
                    anotherAccountButton.setEnabled(true);
                    anotherAccountButton.setVisibility(VISIBLE);
                    break;
                case StateNoInternet:
                    statusText.setText(R.string.purchase_state_no_internet);
                    errorCard.setVisibility(VISIBLE);
                    break;
                case StateNoGooglePrice:
                case StateNoHuaweiPrice:
                // No store on this device (web store billing, as the sale screen tells): no price to show.
                case StateBillingNexway:
                    statusText.setText(state == PurchaseInteractor.State.StateBillingNexway ? R.string.sale_view_web_store_notice : R.string.purchase_state_no_price);
                    errorCard.setVisibility(VISIBLE);
                    anotherAccountButton.setEnabled(true);
                    anotherAccountButton.setVisibility(VISIBLE);
                    break;
                case StateShowPrice:
                    buyButton.setVisibility(VISIBLE);
                    buyButton.setStateLoading(false);
                    if (buyClickListener != null) {
                        ViewAccessibility.setClickListenerWrapped(buyButton, buyClickListener);
                    }
                    anotherAccountButton.setEnabled(true);
                    anotherAccountButton.setVisibility(VISIBLE);
                    break;
                case StateReportPurchaseFailed:
                case StateRestorePurchase:
                    buyButton.setVisibility(VISIBLE);
                    buyButton.setStateLoading(false);
                    if (buyClickListener != null) {
                        ViewAccessibility.setClickListenerWrapped(buyButton, buyClickListener);
                    }
                    // These two states replace the two-line price label with the plain buy label.
                    buyButton.setStandardText(R.string.text2_btn_label_buy);
                    anotherAccountButton.setEnabled(true);
                    anotherAccountButton.setVisibility(VISIBLE);
                    break;
                case StateGetPrice:
                    progressBar.setVisibility(VISIBLE);
                    break;
                // Every state not listed above shows the buy button in its loading form. The
                // account button stays visible but disabled while the buy button shows loading.
                default:
                    buyButton.setVisibility(VISIBLE);
                    buyButton.setStateLoading(true);
                    anotherAccountButton.setEnabled(false);
                    anotherAccountButton.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    /**
     * The sku is placed into the support_link template and parsed as HTML into spans.
     * LinkMovementMethod makes the links in it respond to taps.
     */
    public void setSupportLink(String sku) {
        Spanned message = Html.fromHtml(getContext().getString(R.string.support_link, sku));
        supportLinkView.setText(message);
        supportLinkView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
