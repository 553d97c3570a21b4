/*
 * Extends SelectAccountView with a heading, an icon that can be hidden and an agreement link whose
 * text comes from an HTML string resource. The constructor finds the icon and link views once and
 * keeps them in final fields. It also makes the link visible. The setters then change those views
 * or the heading.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.views;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.uikit2.components.login.SelectAccountView;

import unnamed.LinkAcceptor;
import unnamed.LinkTextBinder;

public class ChooseAccountView extends SelectAccountView {

    public final ImageView iconView;
    public final TextView agreementLink;

    public ChooseAccountView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These lookups must come after super(...), because the views only exist once the
        // superclass has set up its layout; a missing link view would make the setVisibility call
        // below throw.
        iconView = findViewById(R.id.icon);
        agreementLink = findViewById(R.id.official_agreement_link);

        agreementLink.setVisibility(View.VISIBLE);
    }

    public void setIconVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden icon also gives up its space in the layout.
        iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(@StringRes int resId) {
        // The heading is looked up on every call instead of being cached in a field.
        TextView textView = findViewById(R.id.heading);
        textView.setText(resId);
    }

    public void setAgreementLinkListener(@NonNull LinkAcceptor linkAcceptor) {
        // The HTML markup in the resource is parsed into styled spans before being handed to
        // LinkTextBinder together with the acceptor.
        Spanned textToLink = Html.fromHtml(getContext().getString(R.string.ucp_pm_chooseaccountfragment_agreement));
        LinkTextBinder.bind(agreementLink, textToLink, linkAcceptor);
    }

    /**
     * Overridden only to make it final, so subclasses cannot change how loading is shown; the work
     * stays in the superclass.
     */
    @Override
    public final void setLoading(boolean visible) {
        super.setLoading(visible);
    }
}
