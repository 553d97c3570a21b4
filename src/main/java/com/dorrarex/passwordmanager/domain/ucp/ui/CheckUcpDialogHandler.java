package com.dorrarex.passwordmanager.domain.ucp.ui;

import androidx.fragment.app.FragmentManager;

import unnamed.FragmentHandler;

public final class CheckUcpDialogHandler extends FragmentHandler {
	public final CheckUcpDialog dialog;

	public CheckUcpDialogHandler(CheckUcpDialog dialog, FragmentManager fragmentManager) {
		this.dialog = dialog;
		// CheckUcpDialog.onResume replaces this manager with its current child fragment manager.
		this.fragmentManager = fragmentManager;
	}
}
