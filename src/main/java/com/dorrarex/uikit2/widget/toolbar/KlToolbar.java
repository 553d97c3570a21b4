/*
 * Keeps its own copy of the title and shows it in the MaterialToolbar only while titleVisible is
 * true, which starts false. getTitle returns the stored title even while it is hidden.
 */
package com.dorrarex.uikit2.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

public class KlToolbar extends MaterialToolbar {
    public CharSequence title;
    public boolean titleVisible;

    public KlToolbar(Context context) {
        super(context);
    }

    public KlToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KlToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // A title counts as changed unless it equals the stored one or both are null, so setting
        // the same string twice while visible reaches the superclass once.
        boolean hasCompatEquals = title != null && title.equals(this.title);
        boolean hasNullTitle = title == null && this.title == null;

        this.title = title;
        boolean titleHasChanged = !hasCompatEquals && !hasNullTitle;
        if (titleVisible && titleHasChanged) {
            super.setTitle(title);
        }
    }

    public void setTitleVisible(boolean visible) {
        // Repeating the current visibility does nothing; a real change pushes the stored title, or
        // null, to the superclass.
        if (titleVisible != visible) {
            if (visible) {
                super.setTitle(title);
            } else {
                super.setTitle(null);
            }
            titleVisible = visible;
        }
    }
}
