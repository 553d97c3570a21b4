/*
 * Placeholder view with an icon, a title and a message, filled from one triple of resource ids.
 * bind sets the icon, renders the title and message strings as HTML, and hides the message when
 * its HTML yields no text.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.IntTriple;

public class EmptyListPlaceholder extends LinearLayout {
    public Context context;
    public final ImageView icon;
    public final TextView messageView;
    public final TextView titleView;

    /**
     * The delegated constructor already sets context; this second assignment stores the same
     * value.
     */
    public EmptyListPlaceholder(Context context) {
        this(context, null);
        this.context = context;
    }

    public EmptyListPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558536, this, true);
        this.icon = (ImageView) findViewById(2131363221);
        this.titleView = (TextView) findViewById(2131363223);
        this.messageView = (TextView) findViewById(2131363222);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The triple is read as the icon, title and message resource ids, in that order.
     */
    public final void bind(IntTriple res) {
        int icon2 = res.first;
        int title = res.second;
        int message = res.third;
        this.icon.setImageResource(icon2);
        Resources r = this.context.getResources();
        // From API level N the flag-taking fromHtml is used, with compact mode for the message;
        // older levels use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.titleView.setText(Html.fromHtml(r.getString(title), Html.FROM_HTML_MODE_LEGACY));
            String html = Html.fromHtml(r.getString(message), Html.FROM_HTML_MODE_COMPACT).toString();
            // INVISIBLE rather than GONE keeps the message's space in the layout; the HTML is
            // parsed once for this emptiness test and again for display.
            if (TextUtils.isEmpty(html)) {
                this.messageView.setVisibility(View.INVISIBLE);
                return;
            }
            this.messageView.setText(Html.fromHtml(r.getString(message), Html.FROM_HTML_MODE_COMPACT));
            this.messageView.setVisibility(View.VISIBLE);
            return;
        }
        this.titleView.setText(Html.fromHtml(r.getString(title)));
        String html2 = Html.fromHtml(r.getString(message)).toString();
        if (TextUtils.isEmpty(html2)) {
            this.messageView.setVisibility(View.INVISIBLE);
            return;
        }
        this.messageView.setText(Html.fromHtml(r.getString(message)));
        this.messageView.setVisibility(View.VISIBLE);
    }
}
