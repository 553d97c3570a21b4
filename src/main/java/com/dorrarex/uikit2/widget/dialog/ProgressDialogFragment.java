/*
 * Shows a non-cancelable progress dialog that can switch to a completed state and then dismiss
 * itself after a delay. The static entry points find the dialog through one fixed fragment tag, so
 * a dialog already under that tag is reused, updated or replaced. newInstance packs title, message
 * and completion flag into arguments; onCreateDialog reads them, or the saved state after
 * recreation, and passes them to updateViews. updateViews sets the views, records the values for
 * onSaveInstanceState and, for a completed state, schedules completeRunnable on the main-thread
 * handler, which onDetach clears.
 */
package com.dorrarex.uikit2.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrarex.uikit2.R;

import java.util.concurrent.TimeUnit;

public class ProgressDialogFragment extends DialogFragment {

    /**
     * Single tag shared by every lookup and add, so all static methods act on the same dialog
     * within a given FragmentManager.
     */
    private final static String COMPLETED_PROGRESS_MESSAGE_TAG = "com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment";

    private final static String ARG_DURATION_LONG = "arg_duration_long";
    private final static String ARG_IS_COMPLETED = "arg_is_completed";
    private final static String ARG_TITTLE_STRING = "arg_tittle_string";
    private final static String ARG_MESSAGE_STRING = "arg_message_string";


    public final static int DEFAULT_VALUE = 0;
    /**
     * Equals 50 milliseconds; toMillis on MILLISECONDS returns its input unchanged.
     */
    public final static long VISIBILITY_DURATION =
            TimeUnit.MILLISECONDS.toMillis(50);

    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable completeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDetached()) {
                return;
            }

            // Allowing state loss keeps a dismissal that fires after the host saved its state from
            // throwing.
            dismissAllowingStateLoss();
        }
    };

    /**
     * Boxed so it can stay null before updateViews runs, in which case no completion flag is
     * saved.
     */
    public Boolean isComplete;
    public String titleString;
    public String messageString;

    /**
     * Any existing dialog under the tag is dismissed and a new one committed immediately, so it is
     * attached when this returns.
     */
    public static void show(FragmentActivity activity, String title, String message) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        ProgressDialogFragment fragment = (ProgressDialogFragment) fragmentManager
                .findFragmentByTag(COMPLETED_PROGRESS_MESSAGE_TAG);

        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }

        fragment = ProgressDialogFragment.newInstance(title, message, false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, COMPLETED_PROGRESS_MESSAGE_TAG);
        transaction.commitNowAllowingStateLoss();
    }

    public static void showCompleted(FragmentManager fm, String message, Long visibilityDuration) {

        ProgressDialogFragment fragment = (ProgressDialogFragment) fm.findFragmentByTag(COMPLETED_PROGRESS_MESSAGE_TAG);
        if (fragment == null) {
            // The duration is put into the arguments, so this new dialog dismisses after it.
            fragment = ProgressDialogFragment.newInstance("", message, true);
            fragment.getArguments().putLong(ARG_DURATION_LONG, visibilityDuration);
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(fragment, COMPLETED_PROGRESS_MESSAGE_TAG);
            // Unlike show, this commit is asynchronous, so the dialog is added only after this
            // call returns.
            transaction.commitAllowingStateLoss();
        } else {
            // The decor view contains the inflated layout, so updateViews finds the same view ids
            // and restarts the dismissal timer.
            final View dialogLayout = fragment.getDialog().getWindow().getDecorView();
            fragment.updateViews(dialogLayout, "",  message, true, visibilityDuration);
        }
    }

    public static void showOrUpdate(FragmentManager fm, String title, String message) {
        ProgressDialogFragment fragment = (ProgressDialogFragment) fm.findFragmentByTag(COMPLETED_PROGRESS_MESSAGE_TAG);
        if (fragment == null) {
            fragment = ProgressDialogFragment.newInstance(title, message, false);
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(fragment, COMPLETED_PROGRESS_MESSAGE_TAG);
            transaction.commitNowAllowingStateLoss();
        } else {
            final View dialogLayout = fragment.getDialog().getWindow().getDecorView();
            // Passing false never touches the handler, so a dismissal already scheduled by
            // showCompleted stays pending.
            fragment.updateViews(dialogLayout, title,  message, false, 0L);
        }
    }

    /**
     * Looks only in the activity's support manager; a dialog added to a child manager is not found
     * here.
     */
    public static void dismissFromActivity(FragmentActivity activity) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        final ProgressDialogFragment fragment = (ProgressDialogFragment) fm.findFragmentByTag(COMPLETED_PROGRESS_MESSAGE_TAG);
        if (fragment != null)
            fragment.dismissAllowingStateLoss();
    }

    public static void dismissFromChildFragment(Fragment parentFragment) {
        final FragmentManager fm = parentFragment.getChildFragmentManager();
        final ProgressDialogFragment fragment = (ProgressDialogFragment) fm.findFragmentByTag(COMPLETED_PROGRESS_MESSAGE_TAG);
        if (fragment != null)
            fragment.dismissAllowingStateLoss();
    }

    public static ProgressDialogFragment newInstance(String title, String message, boolean isCompleted) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_COMPLETED, isCompleted);
        // Empty strings are not stored, so they read back as null and updateViews hides the
        // matching view.
        if (!TextUtils.isEmpty(title)) {
            args.putString(ARG_TITTLE_STRING, title);
        }
        if (!TextUtils.isEmpty(message)) {
            args.putString(ARG_MESSAGE_STRING, message);
        }

        fragment.setArguments(args);
        // Together with dialog.setCancelable below, back presses and outside touches cannot
        // dismiss it.
        fragment.setCancelable(false);

        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View progressDialog = inflater.inflate(R.layout.layout_dialog_with_progress, null, false);

        // Saved state wins over arguments, so values changed by later updateViews calls survive
        // recreation.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle == null) {
            //nothing to restore: the views keep their default values.
        } else {
            boolean isCompleted = bundle.getBoolean(ARG_IS_COMPLETED);
            // A dialog recreated in the completed state is dismissed at once instead of
            // rescheduled, since the saved state carries no duration.
            if ((savedInstanceState != null) && isCompleted) {
                completeRunnable.run();
            } else {
                // Arguments without a duration give 0, so a completed dialog created that way is
                // dismissed on the next main-loop pass.
                updateViews(
                        progressDialog,
                        bundle.getString(ARG_TITTLE_STRING),
                        bundle.getString(ARG_MESSAGE_STRING),
                        isCompleted,
                        bundle.getLong(ARG_DURATION_LONG, 0L));


            }
        }


        final long currentTime = System.currentTimeMillis();

        Dialog dialog = new AlertDialog.Builder(getContext())
                .setView(progressDialog)
                .create();


        dialog.setCancelable(false);
        // Transparent window background so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops any pending dismissal so it cannot run after the fragment has left its host.
        handler.removeCallbacks(completeRunnable);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only values set by updateViews are written; onCreateDialog reads them back before the
        // arguments.
        if (isComplete != null) {
            outState.putBoolean(ARG_IS_COMPLETED, isComplete);
        }

        if (!TextUtils.isEmpty(titleString)) {
            outState.putString(ARG_TITTLE_STRING, titleString);
        }

        if (!TextUtils.isEmpty(messageString)) {
            outState.putString(ARG_MESSAGE_STRING, messageString);
        }
    }

    /**
     * Each view lookup is null-checked, so a layout lacking one of these ids simply skips that
     * part.
     */
    public final void updateViews(View progressDialog, String title, String message, boolean isCompleted, long visibleDuration) {

        titleString = title;
        messageString = message;
        isComplete = isCompleted;

        TextView titleView = progressDialog.findViewById(R.id.progress_dialog_title);
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        TextView messageView = progressDialog.findViewById(R.id.progress_dialog_message);
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }

        ProgressBar progressSpinner = progressDialog.findViewById(R.id.progress_dialog_spinner);
        if (progressSpinner != null) {
            // INVISIBLE instead of GONE keeps the spinner's space, so swapping it with the icon
            // does not resize the dialog.
            progressSpinner.setVisibility(isCompleted ? View.INVISIBLE : View.VISIBLE);
        }

        ImageView completeIcon = progressDialog.findViewById(R.id.progress_dialog_complete_icon);
        if (completeIcon != null) {
            completeIcon.setVisibility(isCompleted ? View.VISIBLE : View.INVISIBLE);
        }

        if (isCompleted) {
            // Removing first keeps one pending dismissal timed from the latest call: completing
            // with 2000 then 500 dismisses 500 ms after the second call.
            handler.removeCallbacks(completeRunnable);
            handler.postDelayed(completeRunnable, visibleDuration);
        }
    }
}
