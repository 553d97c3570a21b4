/*
 * Shows a compact preview of a bank card, built from one inflated layout. initViews finds the rows
 * and icons and registers this view as the click listener. setData fills the views from an
 * IBankCard. onClick copies single card values to the clipboard, or swaps the card text between
 * formatted and masked. setData must run before any click, since every click branch reads card.
 * pinVisible is shared: setData resets it to false and the toggle branch flips it.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsflyer.R;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.metadata.CardType;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.util.Date;

import unnamed.CardNumberFormatter;
import unnamed.ClipboardHelper;
import unnamed.CommonUtils3;
import unnamed.StringUtils2;

public class BankCardPreViewControl extends LinearLayout implements View.OnClickListener
{
    public View content;
    public View pinRow;
    public TextView pinText;
    public ImageView cardTypeIcon;
    public ImageView pinToggleIcon;
    public TextView numberText;
    public TextView expiryText;
    public TextView cvvText;
    public View pinDivider;
    public View cvvRow;
    public IBankCard card;
    public boolean pinVisible;
    /**
     * setData uses this to format a non-zero expiry date.
     */
    public final VeryShortDataFormat dateFormat = new VeryShortDataFormat();

    public BankCardPreViewControl(Context context)
    {
        super(context);
        initViews(context);
    }

    public BankCardPreViewControl(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        initViews(context);
    }

    public BankCardPreViewControl(Context context, AttributeSet attributeSet, int n)
    {
        super(context, attributeSet, n);
        initViews(context);
    }

    /**
     * All three constructors call this, so every instance has its views found and its four click
     * targets registered. One target, 2131362281, is registered without being kept in a field.
     */
    public final void initViews(Context context)
    {
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(2131558450, this, true);
        content = findViewById(R.id.content);
        pinRow = findViewById(2131362283);
        pinRow.setOnClickListener(this);
        cvvRow = findViewById(2131362280);
        cvvRow.setOnClickListener(this);
        pinDivider = findViewById(2131362313);
        pinText = (TextView)findViewById(2131362312);
        cardTypeIcon = (ImageView)findViewById(2131362141);
        pinToggleIcon = (ImageView)findViewById(2131362452);
        pinToggleIcon.setOnClickListener(this);
        numberText = (TextView)findViewById(2131362138);
        findViewById(2131362281).setOnClickListener(this);
        expiryText = (TextView)findViewById(2131362442);
        cvvText = (TextView)findViewById(2131362145);
    }

    @Override
    public final void onClick(View view)
    {
        // Each copy branch passes two resource strings and one card value to copyWithAutoClear
        // with true. Only the 2131362281 branch logs an analytics event first.
        switch (view.getId()) {
            case 2131362281:
                CommonUtils3.logEvents(FirebaseAppEvents.bankcard_number_copy);
                // This branch copies the value returned by card.getPin().
                ClipboardHelper.copyWithAutoClear(getResources().getString(2132018439), card.getPin(),
                    getResources().getString(2132018440), true);
                return;
            case 2131362283:
                // The pinRow branch copies getSecurityCode, and the cvvRow branch below copies
                // getCardNumber.
                ClipboardHelper.copyWithAutoClear(getResources().getString(2132018435), card.getSecurityCode(),
                    getResources().getString(2132018436), true);
                return;
            case 2131362280:
                ClipboardHelper.copyWithAutoClear(getResources().getString(2132018445), card.getCardNumber(),
                    getResources().getString(2132018446), true);
                return;
            case 2131362452:
                // toggles between the hidden and the visible state
                if (pinVisible) {
                    // When pinVisible is true, numberText gets the formatted getPin value back,
                    // pinText gets the fixed string resource, and the first icon is set. Otherwise
                    // the show event is logged, numberText is masked, and pinText shows
                    // getSecurityCode.
                    numberText.setText(CardNumberFormatter.format(card.getPin()));
                    pinText.setText(2132018835);
                    pinToggleIcon.setImageResource(2131231399);
                } else {
                    CommonUtils3.logEvents(FirebaseAppEvents.bankcard_pin_show);
                    numberText.setText(CardNumberFormatter.mask(card.getPin()));
                    pinText.setText(card.getSecurityCode());
                    pinToggleIcon.setImageResource(2131231400);
                }
                // The flag flips only after the views are updated, so each tap alternates between
                // the two branches.
                pinVisible = !pinVisible;
                return;
        }
    }

    @Override
    public final void onMeasure(int n, int n2)
    {
        super.onMeasure(n, n2);
    }

    public void setData(IBankCard card)
    {
        this.card = card;
        // The toggle state and icon are reset, so a reused control starts in the same state
        // whatever card it showed before.
        pinVisible = false;
        pinToggleIcon.setImageResource(2131231399);
        content.setBackgroundResource(card.getCardColor().getCardBackgroundResource());
        if (card.getCardType() == CardType.Unknown) {
            cardTypeIcon.setVisibility(View.INVISIBLE);
        } else {
            cardTypeIcon.setImageResource(card.getCardType().getDrawableId());
            cardTypeIcon.setVisibility(View.VISIBLE);
        }
        // Spaces are removed before the length check. Example: 19 digits are more than 16, so the
        // size is 12; 16 digits give 14. Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
        String displayCaption = card.getPin().replace(" ", "");
        if (displayCaption.length() > 16) {
            numberText.setTextSize(1, 12.0f);
        } else {
            numberText.setTextSize(1, 14.0f);
        }
        numberText.setText(CardNumberFormatter.format(displayCaption));

        // INVISIBLE rather than GONE keeps the row's space, so the layout keeps its shape when the
        // security code is null or empty.
        if (StringUtils2.isNullOrEmpty(card.getSecurityCode())) {
            pinRow.setVisibility(View.INVISIBLE);
            pinText.setVisibility(View.INVISIBLE);
            pinDivider.setVisibility(View.INVISIBLE);
        } else {
            pinRow.setVisibility(View.VISIBLE);
            pinText.setVisibility(View.VISIBLE);
            pinDivider.setVisibility(View.VISIBLE);
            pinText.setText(2132018835);
        }
        long expiryDate = card.getExpiryDate();
        String expiryString = "";
        TextView textView = expiryText;
        // An expiry of 0 is treated as unset and shows an empty string instead of a formatted
        // date.
        if (expiryDate != 0L) {
            expiryString = dateFormat.format(new Date(expiryDate));
        }
        textView.setText(expiryString);
        // The cvv row shows getCardNumber and is made invisible when that value is null or empty.
        if (StringUtils2.isNullOrEmpty(card.getCardNumber())) {
            cvvRow.setVisibility(View.INVISIBLE);
            cvvText.setVisibility(View.INVISIBLE);
        } else {
            cvvRow.setVisibility(View.VISIBLE);
            cvvText.setVisibility(View.VISIBLE);
            cvvText.setText(card.getCardNumber());
        }
    }
}
