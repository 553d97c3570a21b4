/*
 * A fragment whose view is the navigation layout, inflated and returned without being attached to
 * the container.
 */
package com.dorrarex.passwordmanager.gui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.controls.MainWindowTabsControl;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

public class NavMainFragment extends BaseFragment {
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself. Attaching it here as well would give the view a parent twice, and adding it would
    // then throw IllegalStateException.
    View view = inflater.inflate(R.layout.umed_fragment_nav, container, false);
    MainWindowTabsControl tabsControl = view.findViewById(R.id.controlTabs);
    TextView titleView = view.findViewById(2131362903);
    ProgressBar pbSync = view.findViewById(R.id.pbSync);
    Button btnOk = view.findViewById(R.id.btnOk);
    ImageView ivIcon = view.findViewById(R.id.ivIcon);
    TextView tvInfo = view.findViewById(R.id.tvInfo);
    view.findViewById(R.id.synchIcon);
    return view;
  }

}
