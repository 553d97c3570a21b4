/*
 * Builds an AlertDialog with no title and no button text, marked non-cancelable. A click on its
 * positive button goes to a ClickListenerWrapper made from this fragment and 6.
 */
package com.dorrarex.passwordmanager.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import unnamed.ClickListenerWrapper;

public class ErrorDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(null)
                .setPositiveButton(null, new ClickListenerWrapper(this, 6))
                .create();
        alertDialog.setCancelable(false);
        return alertDialog;
    }
}
