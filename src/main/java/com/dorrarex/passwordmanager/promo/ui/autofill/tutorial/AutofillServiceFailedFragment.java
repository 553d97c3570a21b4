/*
 * Failure step of the autofill tutorial. The view is an ExtensionActivationViewFullScreen in
 * AutofillWizardFail mode, with only its third listener slot filled. A click finishes the host
 * activity when that host is a BaseAppCompatActivity.
 */
package com.dorrarex.passwordmanager.promo.ui.autofill.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationView$Mode;
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationViewFullScreen;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

import unnamed.AppComponent;
import unnamed.ViewClickListener;
import unnamed.PromoViewModel;
import unnamed.DependencyProvider;

public class AutofillServiceFailedFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With the activity as owner, the provider creates or reuses the activity-scoped
        // PromoViewModel shared with the host; the lookup is skipped when the fragment is
        // detached.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            AppComponent appComponent = (AppComponent) DependencyProvider.main();
            PromoViewModel viewModel = new ViewModelProvider(activity, appComponent.getViewModelFactory()).get(PromoViewModel.class);
        }
    }

    @Override
    public final void onClick(View view) {
        Activity currentActivity = this.getActivity();
        // A detached fragment (null) or any other host type leaves the click without effect.
        if (currentActivity instanceof BaseAppCompatActivity) {
            currentActivity.finish();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The view is built in code rather than inflated, so no container or layout resource is
        // involved.
        ExtensionActivationViewFullScreen view = new ExtensionActivationViewFullScreen(context);
        
        ExtensionActivationView$Mode mode = ExtensionActivationView$Mode.AutofillWizardFail;
        ViewClickListener listener = new ViewClickListener(this, 3);
        view.setMode(mode, null, null, listener);

        return view;
    }
}
