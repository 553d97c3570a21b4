/*
 * A ListFragment base that makes its teardown callbacks and onDialogResult final, so subclasses
 * cannot override them. Each callback forwards to its super method, and dialog results are
 * ignored.
 */
package com.dorrarex.passwordmanager.ui.base;

import android.content.Context;

import androidx.fragment.app.ListFragment;

import unnamed.AppStateProvider;
import unnamed.DialogResultListener;

public abstract class BaseListFragment extends ListFragment implements DialogResultListener {

    @Override
    public final void onDestroy() {
        final UiLifecycle.Fragment uiLifecycle = UiLifecycle.Fragment.OnPause;
        final Context context = getContext();
        // getContext returns null once the fragment is detached, so this check guards the
        // application-context lookup.
        if (context != null) {
            final Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof AppStateProvider) {
                ((AppStateProvider) applicationContext).getClass();
            }
        }

        // super.onDestroy runs after the context lookup, not before it.
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        final UiLifecycle.Fragment uiLifecycle = UiLifecycle.Fragment.OnPause;
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        final UiLifecycle.Fragment uiLifecycle = UiLifecycle.Fragment.OnPause;

        super.onDetach();

    }

    @Override
    public final void onPause() {
        final UiLifecycle.Fragment uiLifecycle = UiLifecycle.Fragment.OnPause;
        super.onPause();
    }

    @Override
    public final void onDialogResult(BaseDialogFragment fragment, Object data) { }

    @Override
    public final void onStop() {
        final UiLifecycle.Fragment uiLifecycle = UiLifecycle.Fragment.OnPause;
        super.onStop();
    }
}
