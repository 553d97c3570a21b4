/*
 * Shows the autofill setup wizard screen. onCreateView builds an ExtensionActivationViewFullScreen
 * as the whole fragment view. onViewCreated casts that same view back, puts it into AutofillWizard
 * mode with two AutofillClickListener instances bound to this fragment, and fills the two public
 * fields. Because the PromoViewModel comes from a ViewModelProvider scoped to the activity,
 * fragments of the same activity share one instance.
 */
package com.dorrarex.passwordmanager.promo.ui.autofill.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.gui.view.ExtensionActivationView$Mode;
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationViewFullScreen;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

import unnamed.AppComponent;
import unnamed.AutofillClickListener;
import unnamed.KpmAutofillServiceSelector;
import unnamed.PromoViewModel;
import unnamed.DependencyProvider;

public class SelectAutofillServiceFragment extends BaseFragment {

    /**
     * Null until onViewCreated runs, and still null afterwards when the autofill component is
     * absent, so readers must check for null.
     */
    public KpmAutofillServiceSelector autofillSettings;

    public PromoViewModel autofillViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated; the view is built in code, and onViewCreated casts the view it
        // receives back to this exact type.
        final ExtensionActivationViewFullScreen extensionActivationView = new ExtensionActivationViewFullScreen(inflater.getContext());
        return extensionActivationView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        autofillViewModel = new ViewModelProvider(requireActivity(), ((AppComponent) DependencyProvider.main()).getViewModelFactory()).get(PromoViewModel.class);
        // The selector is the autofill component's (as MainActivity and AutofillStatus read it).
        final AppComponent component = ((AppComponent) DependencyProvider.main()).autofillComponent;
        if (component != null) {
            autofillSettings = component.getServiceSelector();
        }

        final ExtensionActivationViewFullScreen extensionActivationView = (ExtensionActivationViewFullScreen) view;
        extensionActivationView.setMode(
                ExtensionActivationView$Mode.AutofillWizard,
                new AutofillClickListener(this, 0),
                new AutofillClickListener(this, 1),
                null
        );
    }
}
