/*
 * Shows agreement text, HTML from a raw resource or a string, inside a scroll view under the
 * parent container's toolbar. The constructor inflates the layout and hands its TextView to an
 * HtmlTextLoader, which renders content and owns the link movement handler. If the
 * layout_gdpr_agreement_content_src attribute is set, content loads during construction. The link
 * listener is kept in a field and forwarded to the loader's linkMovement, and the title setters go
 * straight to the toolbar.
 */
package com.dorrarex.uikit2.components.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.dorrarex.uikit2.widget.container.ParentV2ContainerView;

import unnamed.HtmlTextLoader;
import unnamed.LinkClickedListener;

public class AgreementTextView extends ParentV2ContainerView
{
    public final HtmlTextLoader presenter;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public LinkClickedListener linkClickListener;

    public AgreementTextView(@NonNull Context context)
    {
        this(context, null);
    }

    public AgreementTextView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AgreementTextView(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        inflateContent(com.dorrarex.uikit2.R.layout.layout_agreement_text);

        TextView tvAgreement = findViewById(com.dorrarex.uikit2.R.id.tv_agreement);
        scrollView = findViewById(com.dorrarex.uikit2.R.id.agreement_text_scroll_view);
        presenter = new HtmlTextLoader(tvAgreement, true);
        // The field is still at its default here, so the loader starts without a listener until
        // setOnLinkClickedListener supplies one.
        presenter.linkMovement.setListener(linkClickListener);

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.dorrarex.uikit2.R.styleable.AgreementTextView);
        int contentResId = typedArray.getResourceId(com.dorrarex.uikit2.R.styleable.AgreementTextView_layout_gdpr_agreement_content_src, 0);
        // getResourceId returns the 0 default when the attribute is absent, so content is loaded
        // only when a resource was given.
        if (contentResId != 0)
        {
            setContentRes(contentResId);
        }
        typedArray.recycle();
    }

    /**
     * Exposes the scroll view so callers can observe or control scrolling of the agreement text.
     */
    @NonNull
    public NestedScrollView getAgreementsScrollView()
    {
        return scrollView;
    }

    @UiThread
    public void setContentRes(@RawRes int contentRes)
    {
        // Content is passed to the loader, which renders it into the TextView and replaces any
        // earlier content.
        presenter.loadFromResource(contentRes);
    }

    @UiThread
    public void setContentText(@NonNull String contentText)
    {
        presenter.setHtml(contentText);
    }

    public void setOnLinkClickedListener(@Nullable LinkClickedListener listener)
    {
        // The field and the loader's link handler are kept in step, and null removes link-click
        // reporting.
        linkClickListener = listener;
        if (presenter != null)
        {
            presenter.linkMovement.setListener(listener);
        }
    }

    public void setTitle(@StringRes int titleRes)
    {
        getToolbar().setTitle(titleRes);
    }

    public void setTitle(@NonNull CharSequence title)
    {
        getToolbar().setTitle(title);
    }
}
