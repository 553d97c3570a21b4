/*
 * Turns off cancelling at the fragment level in onCreate and again on the ProgressDialog itself,
 * which shows an indeterminate spinner.
 */
package com.dorrarex.passwordmanager.ui.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Non-cancelable progress dialog that displays the message passed in its arguments.
 */
public class SimpleProgressDialogFragment extends BaseDialogFragment {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // getArguments must be non-null here. A missing "message" key gives a null message, which
        // means a spinner with no text.
        final String message = getArguments().getString("message");

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // Touches outside the dialog do not dismiss it either.
        progressDialog.setCanceledOnTouchOutside(false);

        return progressDialog;
    }

}
