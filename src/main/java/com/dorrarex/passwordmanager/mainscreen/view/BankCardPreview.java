/*
 * A bank-card preview layout. initViews inflates the layout, keeps references to its child views
 * and registers this view as the click listener for the holder row, the number row, the code row
 * and the reveal toggle. setData binds a card and always starts masked: the number is obscured and
 * the code shows a placeholder. onClick reads the shared cardData and pinVisible state either to
 * copy a field to the clipboard or to switch both the number and the code between masked and
 * shown. setData must run before any click, because onClick dereferences cardData.
 */
package com.dorrarex.passwordmanager.mainscreen.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsflyer.R;
import com.dorrarex.passwordmanager.bl.model.metadata.CardType;
import com.dorrarex.passwordmanager.gui.controls.VeryShortDataFormat;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.util.Date;

import unnamed.BankCard2;
import unnamed.CardNumberFormatter;
import unnamed.ClipboardHelper;
import unnamed.CommonUtils3;

public class BankCardPreview extends LinearLayout implements View.OnClickListener {

    /**
     * Formats card.expiration for expiryText, and is used only when the timestamp is non-zero.
     */
    public final VeryShortDataFormat dateFormat = new VeryShortDataFormat();

    /**
     * Stays null until setData is called, and is replaced on each call.
     */
    public BankCard2 cardData;
    /**
     * True while the full number and the validation code are shown. setData resets it to false.
     */
    public boolean pinVisible;

    public View contentView;
    public TextView numberText;
    public TextView expiryText;
    public View holderRow;
    public TextView holderText;
    public View pinRow;
    public TextView pinText;
    public View pinValueView;
    public ImageView pinToggle;
    public ImageView cardTypeIcon;


    public BankCardPreview(Context context) {
        super(context);

        initViews(context);
    }

    public BankCardPreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    public BankCardPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }


    @Override
    public final void onClick(View v) {
        // The ids here are the same ones whose listeners initViews registers. The first three
        // cases copy a field, and the last toggles visibility.
        switch (v.getId()) {
            case 2131362280:
                // Copies the holder name using two resource strings and the flag true.
                ClipboardHelper.copyWithAutoClear(
                    getResources().getString(2132018445),
                    cardData.holderName,
                    getResources().getString(2132018446),
                    true);
                break;

            case 2131362281:
                // Only the number copy logs an analytics event first. It copies cardData.number
                // exactly as stored, spaces included.
                CommonUtils3.logEvents(FirebaseAppEvents.bankcard_number_copy);
                ClipboardHelper.copyWithAutoClear(
                    getResources().getString(2132018439),
                    cardData.number,
                    getResources().getString(2132018440),
                    true);
                break;

            case 2131362283:
                // The code row copies the real validation code even while the preview shows the
                // placeholder.
                ClipboardHelper.copyWithAutoClear(
                    getResources().getString(2132018435),
                    cardData.validationCode,
                    getResources().getString(2132018436),
                    true);
                break;

            case 2131362452:
                // Hiding re-masks the number, puts the placeholder string back and restores the
                // icon that setData also uses.
                if (pinVisible) {
                    numberText.setText(CardNumberFormatter.mask(cardData.number));
                    pinText.setText(2132018835);
                    pinToggle.setImageResource(2131231399);
                } else {
                    // Revealing logs an event, then shows the formatted number and the raw code
                    // together.
                    CommonUtils3.logEvents(FirebaseAppEvents.bankcard_pin_show);
                    numberText.setText(CardNumberFormatter.format(cardData.number));
                    pinText.setText(cardData.validationCode);
                    pinToggle.setImageResource(2131231400);
                }
                // The flag flips after the views change, so the next click takes the other branch.
                pinVisible = !pinVisible;
                break;
        }
    }


    public void setData(BankCard2 card) {
        cardData = card;
        // Each new card starts hidden, so a reused view never carries the previous card's revealed
        // state.
        pinVisible = false;
        pinToggle.setImageResource(2131231399);

        // card.index is passed straight through as the drawable resource for the card background.
        contentView.setBackgroundResource(card.index);

        // INVISIBLE keeps the icon's space in the layout, so the other views do not shift for an
        // Unknown card type.
        if (card.cardType == CardType.Unknown) {
            cardTypeIcon.setVisibility(View.INVISIBLE);
        } else {
            cardTypeIcon.setImageResource(card.cardType.getDrawableId());
            cardTypeIcon.setVisibility(View.VISIBLE);
        }
        // Spaces are removed before counting. For example, "4111 1111 1111 1111 111" strips to 19
        // digits, which is more than 16, so it gets 12sp; a 16-digit number gets 14sp.
        String strippedNumber = cardData.number.replace(" ", "");
        if (strippedNumber.length() > 16) {
            numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        } else {
            numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }
        numberText.setText(CardNumberFormatter.mask(strippedNumber));

        // A null or empty code hides the row, the text and the value view, using INVISIBLE so the
        // layout keeps its space.
        if (TextUtils.isEmpty(card.validationCode)) {
            pinRow.setVisibility(INVISIBLE);
            pinText.setVisibility(INVISIBLE);
            pinValueView.setVisibility(INVISIBLE);
        } else {
            pinRow.setVisibility(VISIBLE);
            pinText.setVisibility(VISIBLE);
            pinValueView.setVisibility(VISIBLE);
            pinText.setText(2132018835);
        }

        // An expiration of 0 means there is no date and shows blank. Any other value is read as
        // epoch milliseconds.
        expiryText.setText(card.expiration == 0 ? "" : dateFormat.format(new Date(card.expiration)));

        // Same pattern for the holder: with no name, the row and the text are hidden but keep
        // their space.
        if (TextUtils.isEmpty(card.holderName)) {
            holderRow.setVisibility(INVISIBLE);
            holderText.setVisibility(INVISIBLE);
        } else {
            holderRow.setVisibility(VISIBLE);
            holderText.setVisibility(VISIBLE);
            holderText.setText(card.holderName);
        }
    }


    public final void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The third argument, true, attaches the inflated children directly to this LinearLayout.
        inflater.inflate(2131558450, this, true);

        contentView = findViewById(R.id.content);

        pinRow = findViewById(2131362283);
        pinRow.setOnClickListener(this);
        holderRow = findViewById(2131362280);
        holderRow.setOnClickListener(this);
        pinValueView = findViewById(2131362313);
        pinText = findViewById(2131362312);
        cardTypeIcon = findViewById(2131362141);
        pinToggle = findViewById(2131362452);
        pinToggle.setOnClickListener(this);
        numberText = findViewById(2131362138);
        // The number row is never stored. Only its listener matters, and onClick matches it by id.
        findViewById(2131362281).setOnClickListener(this);
        expiryText = findViewById(2131362442);
        holderText = findViewById(2131362145);
    }

}
