/*
 * Hosts the cloud connection screen. It reads an optional source extra, takes its collaborators
 * from the app component, and on first creation sends one navigate command for the root screen
 * through the event bus's command buffer. A ScreenFinisher bound to this activity is the
 * navigator's receiver only while the activity is resumed: onPause clears it and onResume sets it
 * again with the current fragment manager. Dialog results are passed on to the dialog's target
 * fragment.
 */
package com.dorrarex.passwordmanager.gui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs;
import com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment;
import com.dorrarex.passwordmanager.promo.DelayedRegPromo;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment;

import unnamed.AgreementDialog;
import com.dorrarex.passwordmanager.bl.AgreementsManager;
import unnamed.AppComponent;
import unnamed.DependencyProvider;
import unnamed.EventBus2;
import unnamed.AppUtils2;
import unnamed.DialogResultListener;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.EulaState;
import unnamed.LambdaDispatcher6;
import unnamed.MarketingAgreementManager;
import unnamed.Destination;
import unnamed.Command;
import unnamed.CommandBuffer;
import unnamed.NavigateCommand;
import unnamed.ScreenFinisher;
import unnamed.CommandReceiver;

public class ConnectCloudActivity extends BaseAppCompatActivity {

  public LicenseManager licenseManager;
  public UcpClient ucpClient;
  public SynchManager synchManager;
  public EventBus2 eventBus;
  public CommandBuffer navigator;

  public static final int NO_ACTION = 0;

  public final CompositeDisposable disposables = new CompositeDisposable();
  public ScreenFinisher mykCallbacks;

  public DelayedRegPromo delayedRegPromo;

  public EulaState eulaState;
  public AgreementsManager agreementSettings;
  public MarketingAgreementManager marketingAgreementManager;

  /**
   * The activity is kept out of the recents list, and if an instance is already in the task it is
   * brought to the front rather than stacked again.
   */
  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, ConnectCloudActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    return intent;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // The extra is optional. valueOf throws IllegalArgumentException if the string names no
    // DelayedRegPromo constant.
    if (intent.hasExtra("EXTRA_SOURCE")) {
      String value = intent.getStringExtra("EXTRA_SOURCE");
      if (value != null) {
        delayedRegPromo = DelayedRegPromo.valueOf(value);
      }
    }

    setContentView(R.layout.umed_actv_connect_cloud);
    AppUtils2.disableTouchesWhenObscured(this);

    // Both locals hold the same component. Every collaborator field stays null until this point in
    // onCreate.
    AppComponent component = (AppComponent) DependencyProvider.main();
    AppComponent appComponent = component;
    eulaState = (EulaState) appComponent.eulaState.get();
    agreementSettings = (AgreementsManager) appComponent.agreements.get();
    marketingAgreementManager = (MarketingAgreementManager) appComponent.marketing.get();
    eventBus = (EventBus2) component.eventBus.get();
    navigator = (CommandBuffer) component.commandBuffer.get();
    licenseManager = (LicenseManager) component.licenseManagerProvider.get();
    ucpClient = (UcpClient) component.ucpClientProvider.get();
    synchManager = (SynchManager) component.synchManagerProvider.get();
    FragmentManager fragmentManager = getSupportFragmentManager();
    // This registration runs on every creation, recreation included, unlike the navigation below,
    // which runs only on first creation.
    MykRootFragment.setResultListener(this, fragmentManager,
        new LambdaDispatcher6(22, this, fragmentManager));
    // Kept in a field so onResume can attach this same finisher again.
    ScreenFinisher screenFinisher = mykCallbacks = new ScreenFinisher(this, fragmentManager);

    // On recreation the fragment manager restores its own fragments, so the root screen is
    // requested only when there is no saved state.
    if (savedInstanceState == null) {
      navigator.setReceiver(screenFinisher);
      KpmMykArgs args = new KpmMykArgs(null, true, false);
      EventBus2 router = eventBus;
      Destination screen = new Destination(args);
      NavigateCommand command = new NavigateCommand();
      command.destination = screen;
      Command[] commands = {command};
      CommandBuffer commandBuffer = router.commandBuffer;
      CommandReceiver activeNavigator = commandBuffer.receiver;
      // Apply the commands at once when a navigator is attached, otherwise queue them
      if (activeNavigator != null) {
        activeNavigator.applyCommands(commands);
        return;
      }
      commandBuffer.pendingCommands.add(commands);
    }
  }

  /**
   * Subscriptions are disposed only when the activity is finishing, not when it is destroyed for
   * recreation.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (isFinishing()) {
      disposables.dispose();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Clearing the receiver means no command is applied to this activity while it is paused.
    navigator.receiver = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The finisher gets the activity's current fragment manager before it can receive commands
    // again.
    navigator.setReceiver(mykCallbacks);
    mykCallbacks.fragmentManager = getSupportFragmentManager();
  }

  @Override
  public final Dialog createDialog(int id) {
    switch (id) {
      case 209:
        return new AgreementDialog(this, 2131951633, 2132017263);
      default:
        return null;
    }
  }

  @Override
  public final void onDialogResult(BaseDialogFragment dlg, Object result) {
    // The result is passed on only when the target fragment implements DialogResultListener;
    // otherwise nothing receives it.
    Fragment targetFragment = dlg.getTargetFragment();
    if (targetFragment instanceof DialogResultListener) {
      ((DialogResultListener) targetFragment).onDialogResult(dlg, result);
    }
  }
}
