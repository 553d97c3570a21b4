/*
 * Success step of the autofill tutorial: it shows the AutofillWizardDone view and runs
 * DispatchRunnable5 tag 8 1.5 s after each resume. A click loads the promo through the shared view
 * model, logs the success screen and finishes the host. The view model is looked up in
 * onActivityCreated with the activity as owner, so it is the same instance the hosting activity
 * uses.
 */
package com.dorrarex.passwordmanager.promo.ui.autofill.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationView$Mode;
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationViewFullScreen;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.DispatchRunnable5;
import unnamed.PromoViewModel;
import unnamed.DependencyProvider;

public class AutofillServiceSelectedFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Null until onActivityCreated runs with an attached activity; onClick then skips the promo
     * and analytics but still finishes the host.
     */
    public PromoViewModel viewModel;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            AppComponent appComponent = (AppComponent) DependencyProvider.main();
            this.viewModel = new ViewModelProvider(activity, appComponent.getViewModelFactory()).get(PromoViewModel.class);
        }
    }

    @Override
    public final void onClick(View view) {
        Activity currentActivity = this.getActivity();
        // Only BaseAppCompatActivity hosts are handled, because loadPromo takes that type; other
        // hosts ignore the click.
        if (currentActivity instanceof BaseAppCompatActivity) {
            PromoViewModel vm = this.viewModel;
            if (vm != null) {
                vm.loadPromo((BaseAppCompatActivity) currentActivity);
                AnalyticsEvents.logScreenView(FirebaseAppEvents.FRW_android_autofill_success, this);
            }
            currentActivity.finish();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ExtensionActivationViewFullScreen view = new ExtensionActivationViewFullScreen(context);

        ExtensionActivationView$Mode mode = ExtensionActivationView$Mode.AutofillWizardDone;
        // No listener slots are filled, so this view takes no clicks through setMode.
        view.setMode(mode, null, null, null);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new main-thread Handler is used on every resume, so resuming twice schedules the 1500
        // ms task twice.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable5(this, 8), 1500L);
    }
}
