/*
 * Dialog fragment that hosts the check screens in its child fragment manager and receives
 * navigation commands for them. onCreate takes the event bus and the command buffer from the app
 * component. onViewCreated reads the dialog type and account from the arguments and creates the
 * CheckUcpDialogHandler. On first creation only, it then posts the opening command carrying
 * DialogData. The handler is attached as the command receiver in onResume and detached in onPause,
 * so buffered commands are applied only while the dialog is resumed.
 */
package com.dorrarex.passwordmanager.domain.ucp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment;

import java.io.Serializable;

import unnamed.AppComponent;
import unnamed.BackingMap;
import unnamed.EventBus2;
import unnamed.CommandBuffer;
import unnamed.DependencyProvider;

public class CheckUcpDialog extends BaseDialogFragment {
	public EventBus2 commandBus;
	public CheckUcpDialogHandler fragmentHolder;
	public CommandBuffer fragmentRouter;

	public DialogType dialogType;
	public String account;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppComponent appComponent = (AppComponent) DependencyProvider.main();
		commandBus = (EventBus2) appComponent.eventBus.get();
		fragmentRouter = (CommandBuffer) appComponent.commandBuffer.get();

		setStyle(STYLE_NORMAL, 2132083042);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(2131558479, container, false);
	}

	@Override
	public final void onResume() {
		super.onResume();

		fragmentRouter.setReceiver(fragmentHolder);
		fragmentHolder.fragmentManager = getChildFragmentManager();
	}

	@Override
	public final void onPause() {
		fragmentRouter.setReceiver(null);
		super.onPause();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle arguments = getArguments();
		if (arguments != null) {
			dialogType = (DialogType) arguments.getSerializable("extra_type");
			String dataAccount = arguments.getString("extra_data");
			// An empty or missing account leaves the field unchanged, which is null on a new
			// instance.
			if (!TextUtils.isEmpty(dataAccount)) {
				this.account = dataAccount;
			}
		}

		fragmentHolder = new CheckUcpDialogHandler(this, getChildFragmentManager());
		// On recreation the FragmentManager restores the child fragments, so the opening command
		// is posted only when the dialog is first created.
		if (savedInstanceState == null) {
			fragmentRouter.setReceiver(fragmentHolder);

			commandBus.post(new BackingMap(new DialogData(account, dialogType), 1));
		}
	}

	/**
	 * Serializable so it can travel in a Bundle; CheckUcpFragment reads it back from its arguments
	 * under "extra_data".
	 */
	public static class DialogData implements Serializable {
		public final String account;
		public final DialogType dialogType;

		public DialogData(String account, DialogType dialogType) {
            this.account = account;
            this.dialogType = dialogType;
		}
    }

	public enum DialogType {
		TYPE_RESET_DB,
		TYPE_OVERWRITE_CLOUD,
		TYPE_OVERWRITE_CLOUD_CONNECT,
	}
}
