/*
 * A full-screen container that hides its toolbar, applies the phone background and shows clickable
 * span text above a next button. The constructor reads two resource ids from attributes, and
 * SpannableBuilder turns them into a Spannable whose spans report clicks through a lambda. The
 * lambda reads spannableListener each time a span is clicked, so a listener set after construction
 * still gets the clicks. The remaining setters act on the next button only when the layout
 * provided one.
 */
package com.dorrarex.uikit2.components.gdpr;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.uikit2.R$id;
import com.dorrarex.uikit2.R$layout;
import com.dorrarex.uikit2.R$styleable;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;
import com.dorrarex.uikit2.widget.container.ParentContainerView;

import unnamed.SpannableBuilder;
import unnamed.WarningLogger;

public class GdprTermsAndConditionsNonGdprView extends ParentContainerView
{
    public final TextView contentView;
    public final UikitExtendedButton nextButton;

    public WarningLogger spannableListener;

    public GdprTermsAndConditionsNonGdprView(@NonNull Context context)
    {
        this(context, null);
    }

    public GdprTermsAndConditionsNonGdprView(@NonNull Context context,
                                             @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GdprTermsAndConditionsNonGdprView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        inflateContent(R$layout.layout_gdpr_terms_and_conditions_non_gdpr);

        contentView = findViewById(R$id.text_view_gdpr_terms_and_conditions_non_gdpr_content);
        nextButton = findViewById(R$id.text_view_gdpr_terms_and_conditions_non_gdpr_next);

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R$styleable.GdprTermsAndConditionsNonGdprView);
        // -1 is the fallback when the attribute is absent, and it is passed to buildText
        // unchanged, like the links id below.
        int defaultTextId =
                typedArray.getResourceId(R$styleable.GdprTermsAndConditionsNonGdprView_layout_gdpr_non_gdpr_text, -1);
        int defaultTextLinks =
                typedArray.getResourceId(R$styleable.GdprTermsAndConditionsNonGdprView_layout_gdpr_non_gdpr_text_items, -1);
        typedArray.recycle();

        // The span callback reads the field on each click, so clicks are ignored while no listener
        // is set.
        Spannable spannable = SpannableBuilder.buildText(this.getContext(), defaultTextId, defaultTextLinks,
                (spanId, spanText) ->
                {
                    if (spannableListener != null) spannableListener.onLabelClicked(spanId,spanText);
                }
        );
        contentView.setText(spannable);
        // The text is not saved, so the spans built from attributes on each construction remain in
        // place.
        contentView.setSaveEnabled(false);

        applyPhoneBackground();
        setToolbarVisible(false);
        // LinkMovementMethod is required for clickable spans in a TextView to receive touches.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setSpannableListener(WarningLogger l)
    {
        spannableListener = l;
    }

    public void setButtonInProgress(boolean inProgress)
    {
        // This does nothing when the layout has no view with the next-button id.
        if (nextButton != null)
        {
            nextButton.setStateLoading(inProgress);
        }
    }

    public void setOnButtonClickListener(View.OnClickListener l)
    {
        if (nextButton != null)
        {
            // As with the progress state, a missing button makes this a no-op, so the listener is
            // dropped.
            nextButton.setOnClickListener(l);
        }
    }
}
