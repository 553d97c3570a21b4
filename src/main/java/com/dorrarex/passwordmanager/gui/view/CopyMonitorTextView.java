/*
 * Text view that reports copy actions. After the framework handles a context menu item, choosing
 * copy makes it read the clipboard through ClipboardHelper and pass that text to the registered
 * listener.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ClipboardHelper;
import unnamed.CopyMonitorListener;

public class CopyMonitorTextView extends AppCompatTextView {

    @Nullable
    public CopyMonitorListener mListener;

    public CopyMonitorTextView(final Context context) {
        super(context);
    }

    public CopyMonitorTextView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public CopyMonitorTextView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTextContextMenuItem(final int id) {
        final boolean isConsumed = super.onTextContextMenuItem(id);
        // Runs after super, so the framework has already handled the copy. Other menu ids and a
        // null listener skip the callback, and the framework's consumed flag is returned
        // unchanged.
        if (mListener != null && id == android.R.id.copy) {
            mListener.onCopy(ClipboardHelper.getClipboardText());
        }
        return isConsumed;
    }

    public void setCopyMonitorTextViewListener(@Nullable final CopyMonitorListener listener) {
        mListener = listener;
    }
}
