/*
 * A card-shaped purchase button that shows either a product's price texts or a progress bar in
 * their place. Every constructor calls initViews right after the CardView constructor, so the
 * child views exist before any setter runs. setSkuData picks colours and texts from the purchase
 * type, intro price and trial data. It then ends with setProgressEnabled(false), which swaps the
 * progress bar and the text views.
 */
package com.dorrarex.passwordmanager.saleScreen.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.facebook.login.R;
import com.dorrarex.passwordmanager.billing.data.PurchaseType;

import kotlin.text.StringsKt;

import unnamed.ClickDispatcher3;
import unnamed.SkuData;
import unnamed.SkuInfo;
import unnamed.VisibilityAnimator;

public class ProductButtonView extends CardView {

    public TextView titleView;
    public TextView subtitleView;
    public ProgressBar progressBar;

    public SkuData product;

    /**
     * Current progress mode; setProgressEnabled compares against it to skip repeated calls.
     */
    public boolean progressEnabled;

    public ProductButtonView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ProductButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProductButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Nullable
    public SkuData getProduct() {
        return product;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The given listener is not registered directly; a ClickDispatcher3 built from this view
        // and the listener is registered in its place.
        super.setOnClickListener(new ClickDispatcher3(23, this, onClickListener));
    }

    public void setProgressEnabled(boolean enabled) {
        // If the value matches the current one, return at once without touching any view.
        if (progressEnabled == enabled) return;
        progressEnabled = enabled;

        // isLaidOut stays false until the view has been through at least one layout, so until then
        // the changes are made without animation.
        boolean animate = ViewCompat.isLaidOut(this);

        if (enabled) {
            VisibilityAnimator.setVisibleAnimated(progressBar, animate);
            VisibilityAnimator.setGoneAnimated(titleView, animate);
            VisibilityAnimator.setGoneAnimated(subtitleView, animate);
        } else {
            VisibilityAnimator.setGoneAnimated(progressBar, animate);
            VisibilityAnimator.setVisibleAnimated(titleView, animate);
            VisibilityAnimator.setVisibleAnimated(subtitleView, animate);
        }
    }

    public void setSkuData(SkuData skuData, boolean isTrialAllowed, boolean billingUnavailable) {
        if (skuData != null) {
            final SkuInfo skuInfo = skuData.getSkuInfo();
            product = skuData;

            final PurchaseType purchaseType = skuData.getPurchaseType();
            final String priceWithCurrency = skuInfo.getPrice();
            final boolean withDiscount = skuData.getIntroPrice() != null;

            // Example: SUBS_YEAR with no intro price, the trial flag set, but a free trial period
            // of three spaces takes the last inner branch, showing the price title and the plain
            // subtitle.
            switch (purchaseType) {
                // The monthly card is transparent and flat with white text, unlike the white card
                // used by the yearly types.
                case SUBS_MONTH:
                    setCardBackgroundColor(Color.TRANSPARENT);
                    setCardElevation(0);

                    subtitleView.setTextColor(Color.WHITE);
                    titleView.setTextColor(Color.WHITE);

                    titleView.setText(getContext().getString(2132019407, priceWithCurrency));
                    subtitleView.setText(withDiscount ? 2132018317 : 2132019406);
                    break;
                case CONS_YEAR:
                case SUBS_YEAR:
                case CONS_YEAR_RENEW:
                    setCardBackgroundColor(Color.WHITE);

                    if (withDiscount) {
                        titleView.setText(getContext().getString(2132019410, priceWithCurrency));
                        subtitleView.setText(2132018317);
                    } else {
                        // The trial texts need both the product's own trial flag and a non-blank
                        // trial period; the isTrialAllowed argument only picks between the two
                        // trial titles.
                        if (skuData.getTrialAllowed() && !StringsKt.isBlank(skuInfo.getFreeTrialPeriod())) {
                            subtitleView.setText(getContext().getString(2132019408, priceWithCurrency));
                            titleView.setText(isTrialAllowed ? 2132019405 : 2132019404);
                        } else {
                            titleView.setText(getContext().getString(2132019410, priceWithCurrency));
                            subtitleView.setText(2132019409);
                        }
                    }
                    break;
                // Any purchase type outside the four listed fails with IllegalStateException
                // before the progress bar is touched.
                default:
                    throw new IllegalStateException("Unknown product type: " + purchaseType);
            }
        } else {
            // Without product data the card shows texts chosen by billingUnavailable, and the
            // title is all caps only when billing is available.
            setCardBackgroundColor(Color.WHITE);

            titleView.setAllCaps(!billingUnavailable);
            titleView.setText(billingUnavailable ? 2132019388 : 2132019391);
            subtitleView.setText(billingUnavailable ? 2132019387 : 2132019392);
        }

        // Every path that does not throw ends here, so new data always replaces the progress bar.
        setProgressEnabled(false);
    }

    public final void initViews(Context context) {
        inflate(context, 2131558621, this);

        titleView = findViewById(2131363263);
        subtitleView = findViewById(2131363264);
        progressBar = findViewById(R.id.progress_bar);

        // Uses the theme's selectableItemBackground drawable as the card foreground, giving touch
        // feedback; recycle sits in finally so the TypedArray is released even if getDrawable
        // throws.
        final TypedArray typedArray = context.obtainStyledAttributes(new TypedValue().data, new int[]{android.R.attr.selectableItemBackground});
        final Drawable foreground;
        try {
            foreground = typedArray.getDrawable(0);
        } finally {
            typedArray.recycle();
        }
        setForeground(foreground);

        setUseCompatPadding(true);
        final ViewGroup mainLayout = findViewById(2131362728);
    }

}
