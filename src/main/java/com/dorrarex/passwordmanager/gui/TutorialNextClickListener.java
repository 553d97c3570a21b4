/*
 * Click listener that, on every click, fetches the view model from the fragment it was built with
 * and passes it to TutorialsViewModelShowNextKt.showNext; it keeps no other state.
 */
package com.dorrarex.passwordmanager.gui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.TutorialsViewModel;

public final class TutorialNextClickListener implements View.OnClickListener {
	public final TutorialDialogFragment fragment;

	public TutorialNextClickListener(final TutorialDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		TutorialsViewModel viewModel = fragment.getViewModel();
		TutorialsViewModelShowNextKt.showNext(viewModel);
	}
}
