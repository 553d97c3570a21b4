package com.dorrarex.passwordmanager.domain.ucp.ui;

import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.R;

import unnamed.FragmentScreenAction;

public final class CheckUcpDialogHandler extends FragmentScreenAction {
	public final CheckUcpDialog dialog;

	public CheckUcpDialogHandler(CheckUcpDialog dialog, FragmentManager fragmentManager) {
		super(fragmentManager, R.id.check_ucp_container);
		this.dialog = dialog;
		// CheckUcpDialog.onResume replaces this manager with its current child fragment manager.
		this.fragmentManager = fragmentManager;
	}

	/** Leaving the check's screens closes the dialog. */
	@Override
	public void execute() {
		dialog.dismiss();
	}
}
