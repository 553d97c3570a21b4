package com.dorrarex.passwordmanager.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import unnamed.DialogResultListener;

/**
 * An alert from its arguments. The button pressed (DialogInterface.BUTTON_POSITIVE or
 * BUTTON_NEGATIVE) goes to the host: the parent fragment if it listens, else the activity.
 */
public class BaseAlertDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
    public int dialogId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        dialogId = args.getInt("dialog_id");
        setCancelable(args.getBoolean("cancelable", true));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(args.getCharSequence("dialog_title"))
                .setMessage(args.getCharSequence("message"));
        CharSequence positive = args.getCharSequence("positive_button_text");
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, this);
        }
        CharSequence negative = args.getCharSequence("negative_button_text");
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, this);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Object host = getParentFragment() instanceof DialogResultListener ? getParentFragment() : getActivity();
        if (host instanceof DialogResultListener) {
            ((DialogResultListener) host).onDialogResult(this, which);
        }
    }
}
