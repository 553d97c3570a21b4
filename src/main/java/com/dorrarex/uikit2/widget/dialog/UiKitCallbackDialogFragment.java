/*
 * Resolves a typed callback when attached, trying the target fragment, then the parent fragment,
 * then the context.
 */
package com.dorrarex.uikit2.widget.dialog;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

public class UiKitCallbackDialogFragment<Callback> extends DialogFragment {

    public Callback mCallback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Callback lookup order: target fragment, parent fragment, then context
        Object callback = getTargetFragment();
        if (callback == null) {
            callback = getParentFragment();
            if (callback == null) {
                callback = getContext();
            }
        }

        if (callback == null) {
            throw new IllegalStateException("Failed to find mCallback!");
        }
        //noinspection unchecked
        mCallback = (Callback) callback;
    }

}
