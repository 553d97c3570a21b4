/*
 * Hosts a dialog built by the attached context, provided that context implements DialogProvider.
 * onAttach captures the provider, and onCreateDialog asks it for the dialog that matches the
 * "dialogId" argument. getShowsDialog and onResume both depend on whether a provider was found:
 * without one, the fragment shows no dialog and removes itself. When the orientation changes, the
 * current dialog is refreshed if it implements Refreshable.
 */
package com.dorrarex.passwordmanager.gui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

import unnamed.DialogProvider;
import unnamed.Refreshable;

public class AlertDialogFragment extends DialogFragment {
    public DialogProvider dialogListener;
    /**
     * Starts undefined, so the first configuration change with a real orientation counts as a
     * change and triggers a refresh.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    public final boolean getShowsDialog() {
        // Reporting false when no provider is attached keeps the fragment from showing a dialog
        // that no provider can build.
        return this.dialogListener != null;
    }

    @Override
    public final void onAttach(Context context) {
        if (context instanceof DialogProvider) {
            this.dialogListener = ((DialogProvider) context);
        }
        super.onAttach(context);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (lastOrientation != newConfig.orientation) {
            final Dialog dialog = getDialog();
            if (dialog instanceof Refreshable) {
                ((Refreshable) dialog).refresh();
            }
            lastOrientation = newConfig.orientation;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment must have arguments, because getArguments() returns null otherwise; a
        // missing "dialogId" key reads as 0.
        final int dialogId = getArguments().getInt("dialogId");
        if (dialogListener != null) {
            final Dialog result = dialogListener.createDialog(dialogId);
            if (result != null) {
                return result;
            }
        }
        // Falls back to the base DialogFragment dialog when the provider returns null for this id.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        final Context context = getContext();
        if (context != null) {
            final Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof BaseKpmApplication) {
                ((BaseKpmApplication) applicationContext).getClass();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // With no provider, the fragment turns off dialog mode and dismisses itself before the
        // normal resume runs.
        if (dialogListener == null) {
            setShowsDialog(false);
            dismiss();
        }
        super.onResume();
    }
}
