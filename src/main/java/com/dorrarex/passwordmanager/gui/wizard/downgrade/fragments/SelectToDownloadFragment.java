/*
 * Second downgrade screen: lists the inactive entries so the user can mark some for download.
 * onViewCreated computes the inactive entries once and keeps them on the presenter. It creates the
 * selection set, or prunes it of active entries on a later visit. It builds a download adapter
 * stored as presenter.downloadAdapter and hands it to showList through the view state.
 */
package com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.Entity;

import java.util.HashSet;

import unnamed.ViewAccessibility;
import unnamed.DowngradeView;
import unnamed.ClickDispatcher;
import unnamed.EntryListAdapter;
import unnamed.ItemCallback;

public class SelectToDownloadFragment extends DowngradeBaseFragment {

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    TextView titleView = view.findViewById(R.id.select_entries_title);
    TextView subtitleView = view.findViewById(R.id.select_entries_subtitle);

    titleView.setText(R.string.intro_dowgrade_to_download_title);
    subtitleView.setText(R.string.intro_dowgrade_to_download_text);

    // ClickDispatcher routes confirm taps back to this fragment with action code 23.
    ViewAccessibility.setClickListenerWrapped(confirmButton, new ClickDispatcher(this, 23));

    if (presenter.inactiveEntries == null) {
      // Computed only on the first visit and kept on the presenter, so later visits reuse the same
      // list.
      presenter.inactiveEntries = presenter.getInactiveEntries();
    }
    HashSet<?> selectedEntries = presenter.selectedEntries;
    if (selectedEntries == null) {
      // First visit: an empty set with capacity sized to the number of inactive entries.
      presenter.selectedEntries = new HashSet<>(presenter.inactiveEntries.size());
    } else {
      // Active entries cannot stay selected for download
      for (Object entry : selectedEntries.toArray()) {
        if (((Entity) entry).isActive()) {
          // Removal works on the live set while iteration runs over the toArray snapshot, avoiding
          // ConcurrentModificationException.
          presenter.selectedEntries.remove(entry);
        }
      }
    }
    ItemCallback callback = new ItemCallback(presenter);
    EntryListAdapter adapter = presenter.downloadAdapter =
        new EntryListAdapter(presenter.inactiveEntries, callback, new ItemCallback(presenter), true);
    DowngradeView viewState = presenter.getViewState();
    viewState.showList(adapter);
    // The data was prepared synchronously above, so loading is switched off at once.
    viewState.setLoading(false);
  }

  @Override
  public final void showList(EntryListAdapter adapter) {
    activeList.setAdapter(adapter);
    // The list is hidden when there are no inactive entries.
    activeList.setVisibility(adapter.entities.size() > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void showSelectionCount(int total, int licenseLimit) {

  }

  @Override
  public final void showEmptyState() {
  }

  @Override
  public final void showActiveItems(EntryListAdapter activeAdapter, EntryListAdapter inactive1Adapter, EntryListAdapter inactive2Adapter) {
  }
}
