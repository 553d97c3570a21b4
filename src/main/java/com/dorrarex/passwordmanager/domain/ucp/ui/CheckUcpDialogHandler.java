package com.dorrarex.passwordmanager.domain.ucp.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.R;

import unnamed.Command;
import unnamed.FragmentScreenAction;
import unnamed.TypeKey;

public final class CheckUcpDialogHandler extends FragmentScreenAction {
	public final CheckUcpDialog dialog;

	public CheckUcpDialogHandler(CheckUcpDialog dialog, FragmentManager fragmentManager) {
		super(fragmentManager, R.id.check_ucp_container);
		this.dialog = dialog;
		// CheckUcpDialog.onResume replaces this manager with its current child fragment manager.
		this.fragmentManager = fragmentManager;
	}

	/** A message step (TypeKey: the check's error text) is shown as a short toast. */
	@Override
	public void applyCommand(Command command) {
		if (command instanceof TypeKey) {
			Toast.makeText(dialog.requireContext(), String.valueOf(((TypeKey) command).value), Toast.LENGTH_SHORT).show();
			return;
		}
		super.applyCommand(command);
	}

	/** Leaving the check's screens closes the dialog. */
	@Override
	public void execute() {
		dialog.dismiss();
	}
}
