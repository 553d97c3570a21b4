/*
 * One consent row: a checkbox, a title, an optional subtitle and a detail view, inflated into a
 * ConstraintLayout. Each constructor calls initViews, which inflates the row and reads title,
 * subtitle, required and type from XML attributes. Clicks on a dedicated area go to a
 * GdprCheckClickListener built around this view. The checkbox's own state saving is turned off, so
 * its checked value travels in this view's SavedState instead.
 */
package com.dorrarex.uikit2.components.gdpr;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrarex.uikit2.R;

import unnamed.GdprCheckClickListener;
import unnamed.ViewAccessibility;

public class GdprCheckView extends ConstraintLayout
{
    public CheckBox checkBox;
    public View licenseDetailView;
    public GdprAgreementType type;
    public TextView subtitleView;
    /**
     * Set from layout_gdpr_required, which defaults to false, or through setRequired.
     */
    public boolean required;

    public GdprCheckView(@NonNull Context context)
    {
        super(context);
        initViews(context, null, 0);
    }

    public GdprCheckView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public GdprCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    public void setChecked(boolean checked)
    {
        checkBox.setChecked(checked);
    }

    public GdprAgreementType getType()
    {
        return type;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state)
    {
        // The cast expects the object returned by onSaveInstanceState, and any other Parcelable
        // type throws ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // The checked value is restored by hand because the checkbox saves no state of its own.
        checkBox.setChecked(ss.checked);
    }

    @Override
    public final Parcelable onSaveInstanceState()
    {
        // The parent's state is wrapped, so ConstraintLayout restores its own part first on the
        // way back.
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);
        ss.checked = checkBox.isChecked();
        return ss;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Disabling a ViewGroup does not disable its children, so the checkbox and detail view are
        // switched as well.
        super.setEnabled(enabled);

        checkBox.setEnabled(enabled);
        licenseDetailView.setEnabled(enabled);
    }

    public void setOnButtonClickListener(OnClickListener onButtonClickListener)
    {
        // The listener goes on the detail view through ViewAccessibility rather than directly.
        ViewAccessibility.setClickListenerWrapped(licenseDetailView, onButtonClickListener);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener)
    {
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setRequired(boolean required)
    {
        this.required = required;
    }

    public void setSubtitleText(@Nullable CharSequence subtitleText)
    {
        // Null hides the subtitle entirely. Any non-null text, even empty, makes it visible.
        if (subtitleText != null)
        {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subtitleText);
        } else
        {
            subtitleView.setVisibility(GONE);
        }
    }

    public final void initViews(Context context, AttributeSet attrs, int defStyleAttr)
    {
        // The whole row can be clicked and focused as a single item.
        setClickable(true);
        setFocusable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the row's views become children of this layout.
        inflater.inflate(R.layout.view_gdpr_accept_check, this, true);

        checkBox = findViewById(R.id.checkbox_gdpr_check_value);
        // Every instance inflates the same child ids, so automatic saving would let rows overwrite
        // each other's checkbox state. SavedState carries the value instead.
        checkBox.setSaveEnabled(false);
        licenseDetailView = findViewById(R.id.gdpr_license_agreement_detail);
        View clickableArea = findViewById(R.id.view_gdpr_check_clickable_area_check_box);
        TextView titleView = findViewById(R.id.text_view_gdpr_check_title);
        subtitleView = findViewById(R.id.text_view_gdpr_check_subtitle);

        // When built in code there are no attributes, so type stays null and the title is left
        // unset.
        if (attrs != null)
        {
            // defStyleAttr is passed so a theme-supplied default style can provide these
            // attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GdprCheckView, defStyleAttr, 0);
            CharSequence title = a.getText(R.styleable.GdprCheckView_layout_gdpr_title_text);
            CharSequence subtitle = a.getText(R.styleable.GdprCheckView_layout_gdpr_subtitle_text);
            required = a.getBoolean(R.styleable.GdprCheckView_layout_gdpr_required, false);
            // A missing attribute yields -1, which no constant carries, so fromId throws.
            final int gdprTypeInt = a.getInt(R.styleable.GdprCheckView_layout_gdpr_type, -1);
            a.recycle();

            if (gdprTypeInt < -1)
            {
                throw new IllegalStateException("GdprCheckView should have correctly specified layout_gdpr_type attribute");
            }
            type = GdprAgreementType.fromId(gdprTypeInt);
            titleView.setText(title);
            // The subtitle goes through setSubtitleText, so an absent attribute gives null and
            // hides it.
            setSubtitleText(subtitle);
        }

        clickableArea.setOnClickListener(new GdprCheckClickListener(this, 0));
    }

    /**
     * Holds the checked flag beside the parent state across configuration changes and process
     * recreation.
     */
    public static class SavedState extends BaseSavedState
    {

        public static final Parcelable.Creator<SavedState> CREATOR = new GdprCheckViewSavedStateCreator();
        public boolean checked;

        public SavedState(Parcel in)
        {
            super(in);
        }

        public SavedState(Parcelable superState)
        {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            // The flag is written after the super state as one byte, 1 for checked and 0
            // otherwise, and must be read back in that order.
            out.writeByte((byte) (checked ? 1 : 0));
        }
    }
}
