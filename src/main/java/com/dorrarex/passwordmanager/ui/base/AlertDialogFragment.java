/*
 * Packs the dialog text into a Bundle and shows the dialog through BaseDialogFragment.show under a
 * randomly generated tag.
 */
package com.dorrarex.passwordmanager.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

/**
 * Simple dialog that allows you to display custom messages.
 */
public class AlertDialogFragment extends BaseAlertDialogFragment {

    public static void showAlertDialog(final FragmentActivity activity,
                                       final int dialogId,
                                       final String title,
                                       final String message,
                                       final String positiveButton,
                                       final String negativeButton) {
        final Bundle args = new Bundle();
        args.putInt("dialog_id", dialogId);
        // A null or empty title or message is left out of the bundle entirely, not stored under
        // its key as an empty value.
        if (!TextUtils.isEmpty(title)) {
            args.putCharSequence("dialog_title", title);
        }
        if (!TextUtils.isEmpty(message)) {
            args.putCharSequence("message", message);
        }
        // Both button texts are stored even when they are null or empty.
        args.putCharSequence("positive_button_text", positiveButton);
        args.putCharSequence("negative_button_text", negativeButton);
        args.putBoolean("cancelable", false);
        // A fresh random UUID string gives each call its own fragment tag.
        BaseDialogFragment.show(activity, UUID.randomUUID().toString(), args);
    }

}
