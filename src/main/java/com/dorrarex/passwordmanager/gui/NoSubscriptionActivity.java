/*
 * Shows a confirmation dialog for removing the subscription and, on creation, pulls its
 * collaborators from the app component and subscribes to the license purchaser's state stream.
 * Prices are requested only on a fresh start, never on recreation. The stream is built once and
 * kept in NoSubscriptionViewModel, so after a configuration change the same observable is reused;
 * each new activity instance subscribes to it again, and that subscription is disposed at
 * OnDestroy. Clicks on the no-subscription and congratulation views go to listeners tagged 0 to 3
 * that all hold this activity.
 */
package com.dorrarex.passwordmanager.gui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.view.LicenseCongratulationView;
import com.dorrarex.passwordmanager.gui.view.NoSubscriptionView;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.passwordmanager.ui.base.UiLifecycle;


import unnamed.DependencyProvider;
import unnamed.NoSubscriptionActivityCallback;
import unnamed.NoSubscriptionActivityClickListener;
import unnamed.DialogClickListener5;
import unnamed.ClickListenerWrapper;
import unnamed.ConfigProperties;
import unnamed.SchedulerHolder;
import unnamed.LicensePurchaser;
import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.AgreementSettings2;
import unnamed.EulaState;
import unnamed.MarketingAgreementManager;
import unnamed.DismissOnBackListener;

public class NoSubscriptionActivity extends BaseAppCompatActivity {
	public static final int DEFAULT_REQUEST_CODE = 0;
	/**
	 * createDialog builds a dialog only for this id; any other id returns null.
	 */
	private static final int DIALOG_LOGOUT_REQUEST = 50001;

	public NoSubscriptionViewModel viewModel;

	public NoSubscriptionView noSubscriptionView;
	public LicenseCongratulationView licenseCongratulationView;
	public ConfigProperties appConfig;

	public LicensePurchaser subscriptionManager;

	public UcpClient ucpClient;

	public EulaState eulaState;
	public AgreementSettings2 agreementSettings;
	public MarketingAgreementManager marketingAgreementManager;

	public static Intent createIntent(final Context context) {
		final Intent result = new Intent(context, NoSubscriptionActivity.class);
		// EXCLUDE_FROM_RECENTS keeps the started task out of the recents list, and
		// REORDER_TO_FRONT brings an existing instance of this activity to the front instead of
		// stacking a new one.
		result.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		return result;
	}

	@Override
	public final Dialog createDialog(final int id) {
		if (id == DIALOG_LOGOUT_REQUEST) {
			// The same callback type is built with tag 0 here and tags 1 and 2 in onCreate, so the
			// integer selects which action runs.
			NoSubscriptionActivityCallback onLogoutConfirmCallback =
					new NoSubscriptionActivityCallback(this, 0);
			Dialog dialog = new MaterialAlertDialogBuilder(this)
					.setTitle(R.string.label_remove_subscription)
					.setMessage(R.string.message_remove_subscription)
					.setPositiveButton(getString(R.string.button_remove),
							new ClickListenerWrapper(onLogoutConfirmCallback, 5))
					.setNegativeButton(getString(R.string.button_cancel),
							new DialogClickListener5(5))
					.setOnKeyListener(new DismissOnBackListener(0)).create();

			// With both cancel paths turned off, back presses and outside taps do not close the
			// dialog; only the two buttons and the key listener can act.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);

			return dialog;
		}

		return null;
	}

	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only the base class handles results.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppComponent componentProvider3 = (AppComponent) DependencyProvider.main();
		AppComponent4 componentProvider4 = componentProvider3.appComponent4;
		eulaState = (EulaState) componentProvider4.getChromePool().get();
		agreementSettings = (AgreementSettings2) componentProvider4.getDefaultProviderA().get();
		marketingAgreementManager = (MarketingAgreementManager) componentProvider4.getDefaultProviderB().get();
		ucpClient = (UcpClient) componentProvider3.ucpClientProvider.get();
		subscriptionManager = (LicensePurchaser) componentProvider3.licensePurchaserProvider.get();
		appConfig = componentProvider3.getConfigProperties();
		viewModel = new ViewModelProvider(this).get(NoSubscriptionViewModel.class);

		// A non-null bundle means recreation, such as after rotation, so prices are not loaded a
		// second time.
		if (savedInstanceState == null) {
			subscriptionManager.loadPrices(true);
		}

		setContentView(R.layout.activity_no_subscription);

		// The view model keeps the state stream across configuration changes
		NoSubscriptionViewModel noSubscriptionViewModel = viewModel;
		// Null only the first time this ViewModel is used; later instances reuse the existing
		// observable instead of building a new chain.
		if (noSubscriptionViewModel.loadRequest == null) {
			noSubscriptionViewModel.loadRequest = subscriptionManager.stateRelay.observeOn(SchedulerHolder.getScheduler());
		}

		// Registered against OnDestroy so the subscription, which holds callbacks to this
		// instance, is disposed along with it; completion runs EMPTY_ACTION and so does nothing.
		addLifecycleDisposable(UiLifecycle.Activity.OnDestroy,
				viewModel.loadRequest.subscribe(new NoSubscriptionActivityCallback(this, 1), new NoSubscriptionActivityCallback(this, 2),
						io.reactivex.internal.functions.Functions.EMPTY_ACTION));

		noSubscriptionView = findViewById(R.id.no_subscription_layout);
		licenseCongratulationView = findViewById(R.id.license_congratulation_layout);
		// Properties.getProperty returns null when the "support.link" key is absent, and that null
		// is passed on unchanged.
		noSubscriptionView.setSupportLink(appConfig.properties.getProperty("support.link"));
		noSubscriptionView.setNoInternetClickListener(new NoSubscriptionActivityClickListener(this, 0));
		noSubscriptionView.setAnotherAccountClickListener(new NoSubscriptionActivityClickListener(this, 1));
		licenseCongratulationView.setOkClickListener(new NoSubscriptionActivityClickListener(this, 2));
		licenseCongratulationView.setOtherDevicesClickListener(new NoSubscriptionActivityClickListener(this, 3));
	}

	/**
	 * Outlives configuration changes, which is why loadRequest survives recreation while the
	 * activity's own fields are reassigned.
	 */
	public static class NoSubscriptionViewModel extends ViewModel {
		public io.reactivex.Observable loadRequest;
	}
}
