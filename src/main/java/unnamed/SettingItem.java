/*
 * Abstract model of one settings row that inflates its layout, then binds the title, an optional
 * HTML subtitle, icon visibility, a title color override and click handling. Both constructors
 * leave the row enabled. The first constructor also forces the icon to be visible and sets a title
 * color.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appsflyer.R;
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;

public abstract class SettingItem {
    public final SettingItemType settingType;
    public final boolean iconVisible;
    public String subtitle;
    /**
     * Stored by bindSubtitle; it stays null until the row has been bound once.
     */
    public TextView subtitleView;
    /**
     * 0 means that no override is applied and the layout's own title color is kept.
     */
    public int textColor;

    /**
     * Both constructors overwrite this with true, so every new row starts enabled.
     */
    public boolean enabled = false;
    public String title;

    public final CheckableClickListener clickAction;

    public SettingItem(String title, String subtitle, int textColor, SettingItemType settingType, CheckableClickListener clickAction) {
        // Delegates with iconVisible set to true; the color has to be assigned after delegation
        // because the other constructor does not take it.
        this(title, subtitle, true, settingType, clickAction);
        this.textColor = textColor;
    }

    public SettingItem(String title, String subtitle, boolean iconVisible, SettingItemType settingType, CheckableClickListener clickAction) {
        this.settingType = settingType;
        this.clickAction = clickAction;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = true;
        this.iconVisible = iconVisible;
    }

    /**
     * Only the autofill and account rows get a specific icon here; any other type keeps the
     * layout's default image. The tag lets callers read the row's type back from the view. (The
     * code also gives a security icon to a "SecuritySettings" row, a type the settings rows do not
     * have: no row shows it.)
     */
    public View inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558880, null);
        ImageView icon = view.findViewById(2131362767);
        // Only these two types get a specific icon; every other type keeps the layout's image.
        switch (settingType) {
            case AUTOFILL_SERVICE:
                icon.setImageResource(2131231040);
                break;
            case CLOUD_DISCONNECT:
                icon.setImageResource(2131231471);
                break;
        }

        // Content is bound before the view is tagged with the row type, so callers can read the
        // type back from the returned view.
        bindContent(layoutInflater.getContext(), view);
        view.setTag(settingType);
        return view;
    }

    public final void bindContent(Context context, View rootView) {
        // The enabled flag is read once, so the whole bind uses a single state.
        boolean itemEnabled = enabled;

        TextView titleTextView = rootView.findViewById(2131362959);
        titleTextView.setText(title);

        bindSubtitle(rootView);

        ImageView iconImageView = rootView.findViewById(R.id.icon);
        // The layout may lack this view, so each access to it is checked for null. INVISIBLE hides
        // the icon but keeps its space, so titles stay aligned.
        if (iconImageView != null) {
            if (iconVisible) {
                iconImageView.setVisibility(View.VISIBLE);
            } else {
                iconImageView.setVisibility(View.INVISIBLE);
            }
        }

        rootView.setFocusable(false);

        if (this.textColor != 0) {
            titleTextView.setTextColor(this.textColor);
        }

        if (itemEnabled) {
            titleTextView.setSingleLine();
            rootView.setEnabled(true);
            rootView.setClickable(true);

            if (clickAction != null) {
                // A listener is attached only when a click action exists; an enabled row without
                // one is clickable but does nothing.
                ViewAccessibility.setClickListenerWrapped(rootView, new ViewClickListener(this, 10));
            }
        } else {
            // Clearing the state and the listener means that a view bound earlier as enabled stops
            // responding when it is rebound as disabled.
            rootView.setEnabled(false);
            rootView.setClickable(false);
            rootView.setSelected(false);
            rootView.setOnClickListener(null);
        }

        if (iconImageView != null) {
            iconImageView.setImageDrawable(ContextCompat.getDrawable(context, 2131231667));
        }
    }

    public final void bindSubtitle(View rootView) {
        subtitleView = rootView.findViewById(2131363509);
        // A null subtitle uses GONE, so the row takes no space for it.
        if (subtitle == null) {
            subtitleView.setVisibility(View.GONE);
            return;
        }
        subtitleView.setVisibility(View.VISIBLE);
        //noinspection deprecation
        subtitleView.setText(Html.fromHtml(subtitle));
    }
}
