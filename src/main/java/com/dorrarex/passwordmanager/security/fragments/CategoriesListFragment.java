/*
 * Shows the list of insecure login categories in a SecurityItemsListView and feeds it from the
 * InsecureDataViewModel shared with the host activity. onCreateView runs first and stores the
 * view, which onActivityCreated depends on. onActivityCreated switches the view to its loading
 * state, wires the toolbar when the host is CheckSecurityActivity, and registers
 * SecurityListObserver on the view model's live data.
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
import com.dorrarex.passwordmanager.security.view.SecurityItemsListView;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

import unnamed.AppComponent;
import unnamed.CategoriesRefreshListener;
import unnamed.ViewClickListener;
import unnamed.InsecureDataViewModel;
import unnamed.SecurityListObserver;
import unnamed.DependencyProvider;

public class CategoriesListFragment extends BaseFragment {
    public SecurityItemsListView listView;
    public final CategoriesRefreshListener listenerHolder = new CategoriesRefreshListener(this);
    public final CategoriesRefreshListener observerHolder = new CategoriesRefreshListener(this);
    public final CategoriesRefreshListener toolbarHolder = new CategoriesRefreshListener(this);
    public InsecureDataViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Keyed to the activity rather than the fragment, so this returns the same view model
            // the activity created and started loading.
            this.viewModel = (InsecureDataViewModel) new ViewModelProvider(activity, ((AppComponent) DependencyProvider.main()).getViewModelFactory()).get(InsecureDataViewModel.class);
            this.listView.setLoading(true);
            if (activity instanceof CheckSecurityActivity) {
                Toolbar toolbar = this.listView.getToolbar();
                CheckSecurityActivity checkSecurityActivity = (CheckSecurityActivity) activity;
                // Only a CheckSecurityActivity host gets this toolbar as its action bar with an up
                // arrow; under any other host the toolbar is left unwired.
                checkSecurityActivity.setSupportActionBar(toolbar);
                checkSecurityActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                toolbar.setTitle(2132018335);
                toolbar.setNavigationOnClickListener(new ViewClickListener(this, 7));
            }
            // Observing with the view's lifecycle owner stops delivery when the view is destroyed,
            // so a recreated view does not leave an earlier observer still attached.
            this.viewModel.liveData.observe(getViewLifecycleOwner(), new SecurityListObserver(this, 0));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SecurityItemsListView securityItemsListView = new SecurityItemsListView(layoutInflater.getContext());
        this.listView = securityItemsListView;
        securityItemsListView.setToolbarTitle(layoutInflater.getContext().getResources().getString(2132018335));
        return this.listView;
    }
}
