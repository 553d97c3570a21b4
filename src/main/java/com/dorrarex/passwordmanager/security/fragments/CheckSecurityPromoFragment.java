/*
 * Shows the promo screen that the activity picks while the security check preference is off, using
 * a CheckSecurityPromoView. onCreateView builds the view and attaches SecurityPromoClickListener
 * with code 1 to the not-now button and code 2 to the turn-on button. onActivityCreated then
 * fetches the activity-scoped InsecureDataViewModel. Under a CheckSecurityActivity host it also
 * makes the view's toolbar the action bar, with the up arrow handled by code 0.
 */
package com.dorrarex.passwordmanager.security.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.security.CheckSecurityActivity;
import com.dorrarex.passwordmanager.security.view.CheckSecurityPromoView;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

import unnamed.AppComponent;
import unnamed.InsecureDataViewModel;
import unnamed.SecurityPromoClickListener;
import unnamed.DependencyProvider;

public class CheckSecurityPromoFragment extends BaseFragment {
    public CheckSecurityPromoView promoView;
    public InsecureDataViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Same owner and class as the activity uses, so this field holds the instance the
            // activity already created.
            this.viewModel = (InsecureDataViewModel) new ViewModelProvider(activity, ((AppComponent) DependencyProvider.main()).getViewModelFactory()).get(InsecureDataViewModel.class);
            if (activity instanceof CheckSecurityActivity) {
                // promoView is set in onCreateView, which runs before onActivityCreated in the
                // fragment lifecycle.
                Toolbar toolbar = this.promoView.getToolbar();
                CheckSecurityActivity checkSecurityActivity = (CheckSecurityActivity) activity;
                checkSecurityActivity.setSupportActionBar(toolbar);
                checkSecurityActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                toolbar.setTitle(2132018377);
                toolbar.setNavigationOnClickListener(new SecurityPromoClickListener(this, 0));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CheckSecurityPromoView checkSecurityPromoView = new CheckSecurityPromoView(layoutInflater.getContext());
        this.promoView = checkSecurityPromoView;
        checkSecurityPromoView.setNotNowClickListener(new SecurityPromoClickListener(this, 1));
        this.promoView.setTurnOnClickListener(new SecurityPromoClickListener(this, 2));
        return this.promoView;
    }
}
