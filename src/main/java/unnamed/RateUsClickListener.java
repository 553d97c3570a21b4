/*
 * Click handler for the rating dialog; the mode given at construction fixes its behaviour. Modes
 * 0, 2 and 3 close the dialog: mode 0 first logs a refusal event, and modes 2 and 3 first call
 * RateUsPresenter.onDialogClosed. Mode 1 checks the star rating and opens one of two follow-up
 * dialogs. Any other mode logs the rating, updates a stored setting, may open an app store page,
 * and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.gui.rateus.rateus.RateUsFragment;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.lang.ref.Reference;

public final class RateUsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 takes the store branch.
     */
    public final int mode;
    public final RateUsFragment fragment;

    public RateUsClickListener(RateUsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RateUsFragment fragment = this.fragment;
                fragment.presenter.getClass();
                Analytics.logEvents(FirebaseAppEvents.RateUs_Rate_No);
                fragment.dismiss();
                return;
            }
            case 1: {
                RateUsPresenter presenter = this.fragment.presenter;
                Reference reference = presenter.fragmentRef;
                // Nothing happens when the presenter holds no fragment reference or the fragment
                // has been collected.
                if (!(reference == null || reference.get() == null)) {
                    // A rating below five shows the alert dialog and five shows the custom one.
                    // For example, 4.5 goes to the alert and 5.0 to the custom dialog.
                    if (((RateUsFragment) presenter.getFragment()).ratingBar.getRating() < 5) {
                        ((RateUsFragment) presenter.getFragment()).showAlertDialog();
                        return;
                    } else {
                        ((RateUsFragment) presenter.getFragment()).showCustomDialog();
                        return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                RateUsFragment fragment = this.fragment;
                String key = RateUsFragment.RATE_US_KEY;
                fragment.presenter.getClass();
                RateUsPresenter.onDialogClosed();
                fragment.dismiss();
                return;
            }
            case 3: {
                RateUsFragment fragment = this.fragment;
                String key = RateUsFragment.RATE_US_KEY;
                fragment.presenter.getClass();
                RateUsPresenter.onDialogClosed();
                fragment.dismiss();
                return;
            }
            default: {
                RateUsFragment fragment = this.fragment;
                RateUsPresenter presenter = fragment.presenter;
                presenter.getClass();
                // The rating is logged as the text of its float value, for example 4.0 becomes
                // "4.0".
                Analytics.logEventWithValue(FirebaseAppEvents.RateUs_Rate_Yes, String.valueOf(((RateUsFragment) presenter.getFragment()).ratingBar.getRating()));
                PromoSettings.retryRateUs();
                // Writes 0 for entry 0 and applies it before any store is opened.
                SettingsEditor edit = PreferencesProvider.getEditor();
                edit.put(0, 0);
                edit.apply();
                FragmentActivity activity = ((com.dorrarex.passwordmanager.gui.rateus.RateUsFragment) presenter.getFragment()).getActivity();
                String model = AppUtils2.deviceModel;
                // The second market is used only when the Play Store package is absent and the
                // second market package is installed. Otherwise the Play Store path applies.
                if (!TestTagModifierKtKt.isPackageInstalled(activity, "com.android.vending") && TestTagModifierKtKt.isPackageInstalled(activity, "com.huawei.appmarket")) {
                    Context hostActivity = ((com.dorrarex.passwordmanager.gui.rateus.RateUsFragment) presenter.getFragment()).getActivity();
                    Uri uri = Uri.parse("appmarket://details?id=" + hostActivity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // The market-scheme intent is started only if some activity resolves it.
                    // Otherwise a web page for that store is opened instead.
                    if (AppUtils2.isIntentResolvable(hostActivity, intent)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        hostActivity.startActivity(intent);
                    } else {
                        hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/APP_ID")));
                    }
                } else if (!AppUtils2.isMarketDisabled) {
                    Uri uri = Uri.parse("market://details?id=" + ((KpmApplication) BaseKpmApplication.instance).getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Resolvability is checked against the application context, but the intent is
                    // started from the fragment's activity.
                    if (AppUtils2.isIntentResolvable(((KpmApplication) BaseKpmApplication.instance).getApplicationContext(), intent)) {
                        ((com.dorrarex.passwordmanager.gui.rateus.RateUsFragment) presenter.getFragment()).getActivity().startActivity(intent);
                    } else {
                        Uri storeUri = Uri.parse("http://play.google.com/store/apps/details?id=" + ((KpmApplication) BaseKpmApplication.instance).getPackageName());
                        ((com.dorrarex.passwordmanager.gui.rateus.RateUsFragment) presenter.getFragment()).getActivity().startActivity(new Intent("android.intent.action.VIEW", storeUri));
                    }
                }
                // Reached on every store path, including when nothing was opened.
                fragment.dismiss();
                return;
            }
        }
    }
}
