/*
 * First downgrade screen: shows the active entries alongside two inactive lists and compares the
 * selection count against the license limit. onViewCreated shows loading texts and wires both
 * buttons. It then rebuilds the screen from adapters already kept on the presenter, or starts a
 * one-time background LoadDataTask. Results reach the screen through the presenter's view state,
 * which calls setLoading, showActiveItems, showSelectionCount or showEmptyState.
 */
package com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.passwordmanager.R;

import unnamed.ViewAccessibility;
import unnamed.ButtonClickAction;
import unnamed.DowngradeView;
import unnamed.EntryListAdapter;
import unnamed.LoadDataTask;

public class SelectActiveFragment extends DowngradeBaseFragment {

  public View emptyState;
  public TextView titleView;
  public TextView subtitleView;
  public Button actionButton;

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    titleView = view.findViewById(R.id.select_entries_title);
    subtitleView = view.findViewById(R.id.select_entries_subtitle);
    actionButton = view.findViewById(R.id.select_entries_empty_button);
    emptyState = view.findViewById(R.id.select_entries_empty_layout);

    // Needs presenter already bound, because the loading title uses the license limit as its
    // plural quantity.
    showLoadingState();

    // ButtonClickAction codes 0 and 1 route confirm and empty-state button taps back to this
    // fragment.
    ViewAccessibility.setClickListenerWrapped(confirmButton,
        new ButtonClickAction(this, 0));
    ViewAccessibility.setClickListenerWrapped(actionButton,
        new ButtonClickAction(this, 1));

    DowngradeView viewState = presenter.getViewState();
    viewState.setLoading(true);
    // All three adapters present means loading finished earlier, for example before the view was
    // recreated, so the state is rebuilt without reloading.
    if (presenter.activeAdapter != null && presenter.secondInactiveAdapter != null
        && presenter.firstInactiveAdapter != null) {
      viewState.setLoading(false);
      if (presenter.hasActiveEntries) {
        viewState.showActiveItems(presenter.activeAdapter, presenter.firstInactiveAdapter,
            presenter.secondInactiveAdapter);
        viewState.showSelectionCount(presenter.activeAdapter.countEntries(), presenter.getLicenseType());
        return;
      }
      viewState.showEmptyState();
      return;
    }

    // Start loading the entries only once
    if (!presenter.loadingStarted) {
      // The flag is set before execute, so a view recreated while the task is still running does
      // not start a second task.
      presenter.loadingStarted = true;
      presenter.ioExecutor.execute(new LoadDataTask(presenter, viewState, 2));
    }
  }

  @Override
  public final void showActiveItems(EntryListAdapter activeAdapter,
                                    EntryListAdapter inactive1Adapter,
                                    EntryListAdapter inactive2Adapter) {
    // An empty active list switches to the empty layout instead of binding any adapter.
    if (activeAdapter.entities.size() <= 0) {
      showEmptyState();
      return;
    }

    // Reuses the loading setup to make the card visible and hide the empty-state button.
    showLoadingState();

    activeList.setAdapter(activeAdapter);
    // inactive1Adapter goes to secondList and inactive2Adapter to thirdList, matching the
    // secondary and tertiary header checks below.
    secondList.setAdapter(inactive1Adapter);
    thirdList.setAdapter(inactive2Adapter);

    if (inactive1Adapter.entities.size() <= 0) {
      secondaryHeader.setVisibility(View.GONE);
    } else {
      secondaryHeader.setVisibility(View.VISIBLE);
    }

    if (inactive2Adapter.entities.size() <= 0) {
      tertiaryHeader.setVisibility(View.GONE);
    } else {
      tertiaryHeader.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void showList(EntryListAdapter adapter) {

  }

  @Override
  public final void showSelectionCount(int total, int licenseLimit) {
    Context context = getContext();
    if (context == null) {
      return;
    }

    String visibleTotal = String.valueOf(total);
    String visibleLimit = String.valueOf(licenseLimit);

    // Confirm is enabled only while total does not exceed the limit: total 6 with limit 5 disables
    // it, total 5 enables it.
    confirmButton.setEnabled(licenseLimit >= total);
    confirmButton.setStandardText(context.getString(R.string.downgrade_selected_text, visibleTotal, visibleLimit));
  }

  @Override
  public final void showEmptyState() {
    // The limit serves as both plural quantity and format argument, so a limit of 5 picks the form
    // for 5 and prints 5.
    int licenseLimit = presenter.getLicenseType();

    titleView.setText(R.string.downgrade_dialog_title);
    subtitleView.setText(
        getResources().getQuantityString(R.plurals.downgrade_dialog_empty_text,
            licenseLimit, licenseLimit));

    actionButton.setVisibility(View.VISIBLE);

    cardView.setVisibility(View.GONE);
    secondaryHeader.setVisibility(View.GONE);
    tertiaryHeader.setVisibility(View.GONE);
    emptyState.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the card and the empty layout together with loading texts, and hides the empty-state
   * action button.
   */
  public final void showLoadingState() {
    cardView.setVisibility(View.VISIBLE);
    emptyState.setVisibility(View.VISIBLE);

    actionButton.setVisibility(View.GONE);

    int licenseLimit = presenter.getLicenseType();

    titleView.setText(getResources().getQuantityString(R.plurals.downgrade_dialog_title_loading,
        licenseLimit, licenseLimit));
    subtitleView.setText(R.string.downgrade_dialog_text_loading);
  }
}
