package com.dorrarex.passwordmanager.ui.base;

import unnamed.DialogResultListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialog fragments. A dialog's result goes to its host, the activity or fragment
 * that implements DialogResultListener.
 */
public class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Shows an alert built from the arguments (dialog_id, dialog_title, message,
     * positive_button_text, negative_button_text, cancelable); the button pressed is its result.
     */
    public static void show(FragmentActivity activity, String tag, Bundle args) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Hands a successful result to the host (the parent fragment if it listens, else the activity).
     */
    protected void onSuccess(Object result) {
        Object host = getParentFragment() instanceof DialogResultListener ? getParentFragment() : getActivity();
        if (host instanceof DialogResultListener) {
            ((DialogResultListener) host).onDialogResult(this, result);
        }
    }
}
