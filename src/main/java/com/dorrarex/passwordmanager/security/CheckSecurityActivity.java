/*
 * Chooses and hosts the first screen of the security check inside one fragment container. It
 * builds an InsecureDataViewModel scoped to this activity, and the hosted fragments ask the same
 * provider for the same class, so they share its state. On a fresh start, a false IS_ENABLED_KEY
 * preference shows the promo fragment. Otherwise a login_guid extra starts a load whose result
 * goes to LoginDetailsObserver, and with neither the categories list is shown.
 */
package com.dorrarex.passwordmanager.security;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.security.fragments.CategoriesListFragment;
import com.dorrarex.passwordmanager.security.fragments.CheckSecurityPromoFragment;
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment;

import unnamed.AgreementSettings2;
import unnamed.AppComponent;
import unnamed.EulaState;
import unnamed.InsecureDataViewModel;
import unnamed.LoginDetailsObserver;
import unnamed.MarketingAgreementManager;
import unnamed.DependencyProvider;

public class CheckSecurityActivity extends BaseAppCompatActivity {
  public static final int defaultMode = 0;
  public InsecureDataViewModel viewModel;
  public EulaState eulaState;
  public AgreementSettings2 settings;
  public MarketingAgreementManager marketingAgreementManager;

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    // Checked after the default handling: when that leaves no back-stack entries but the container
    // still holds LoginDetailsFragment, the activity is finished instead of staying on it.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0 && getSupportFragmentManager().findFragmentById(2131362189) instanceof LoginDetailsFragment)
      finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.viewModel = ((InsecureDataViewModel)(new ViewModelProvider(this, ((AppComponent)DependencyProvider.main()).getViewModelFactory())).get(InsecureDataViewModel.class));
    boolean bool = true;
    // forceCheck defaults to true; an intent with skip_check set to true makes it false, while
    // skip_check false keeps it true.
    if (getIntent().hasExtra("skip_check"))
      bool = getIntent().getBooleanExtra("skip_check", false ) ^ true;
    AppComponent appComponent3 = (AppComponent)DependencyProvider.main();
    this.eulaState = (EulaState)appComponent3.appComponent4.getChromePool().get();
    this.settings = (AgreementSettings2)appComponent3.appComponent4.getDefaultProviderA().get();
    this.marketingAgreementManager = (MarketingAgreementManager)appComponent3.appComponent4.getDefaultProviderB().get();
    appComponent3.secureFlagStoreProvider.get();
    setContentView(2131558470);
    // On recreation the framework restores the fragments itself, so adding one again here would
    // put a second copy in the container.
    if (savedInstanceState == null)
      if (!this.viewModel.checkSecurityConfig.getPrefs().getBoolean("IS_ENABLED_KEY", false)) {
        getSupportFragmentManager().beginTransaction().add(2131362189, new CheckSecurityPromoFragment()).commit();
      } else if (getIntent().hasExtra("login_guid")) {
        Guid guid1 = (Guid)getIntent().getSerializableExtra("login_guid");
        InsecureDataViewModel insecureDataViewModel = this.viewModel;
        if (insecureDataViewModel == null)
          return;
        insecureDataViewModel.loadInsecureData(false);
        LoginDetailsObserver loginDetailsObserver = new LoginDetailsObserver(this, guid1);
        this.viewModel.liveData.observe(this, loginDetailsObserver);
      } else {
        showCategoriesList(bool);
      }
  }

  public final void showCategoriesList(boolean forceCheck) {
    if (this.viewModel != null) {
      this.viewModel.liveData.setValue(null);
      this.viewModel.loadInsecureData(forceCheck);
    }
    // replace drops whatever the container held, such as the promo fragment, and since no
    // back-stack entry is added, Back does not return to it.
    getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 0).replace(2131362189, new CategoriesListFragment(), null).commit();
  }
}
