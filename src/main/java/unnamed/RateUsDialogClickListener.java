/*
 * Click handler for the rate-us dialog whose behavior depends on an action code fixed at
 * construction. Action 0 logs the chosen rating, zeroes two stored settings, and, if a feedback
 * address is configured, opens an email draft prefilled with the rating, OS release, device model,
 * app version, display language and license type. Any other action calls
 * RateUsPresenter.onRateLater instead. Both branches end by dismissing the fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.gui.rateus.rateus.RateUsFragment;
import com.dorrarex.passwordmanager.licensing.LicenseType;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.util.Locale;

public final class RateUsDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the path that logs RateUs_Rate_Yes and offers feedback email; every other value
     * takes the rate-later path.
     */
    public final int action;
    public final RateUsFragment fragment;

    public RateUsDialogClickListener(RateUsFragment rateUsFragment, int i) {
        this.action = i;
        this.fragment = rateUsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                RateUsFragment rateUsFragment = this.fragment;
                RateUsPresenter presenter = rateUsFragment.presenter;
                // The integer rating is logged as its String.valueOf text; a rating of 4 is sent
                // as 4.
                Analytics.logEventWithValue(FirebaseAppEvents.RateUs_Rate_Yes,
                        String.valueOf(((RateUsFragment) presenter.getFragment()).ratingBar.getRating()));
                // The rate-us counters live in the promo group (slots 6 and 8), held here until the
                // commit below.
                SettingsEditor rateUsState = PreferencesProvider.getEditor();
                rateUsState.set(6, 0);
                rateUsState.set(8, 0);
                // Committed before any email work, so the reset holds even if a later step fails
                // or throws.
                rateUsState.commit();
                Activity activity = ((com.dorrarex.passwordmanager.gui.rateus.RateUsFragment) presenter.getFragment())
                        .getActivity();
                // TextUtils.isEmpty covers both null and empty, and either one skips the whole
                // email block, though the dialog is still dismissed.
                String feedbackAddress = ((AppComponent) DependencyProvider.main()).getConfigProperties().properties
                        .getProperty("feedback.link");
                if (!TextUtils.isEmpty(feedbackAddress)) {
                    // SENDTO with a bare mailto: URI limits resolution to email apps; the
                    // recipient goes in EXTRA_EMAIL rather than the URI.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackAddress});
                    // The subject is a formatted string resource with the integer rating as its
                    // one argument.
                    intent.putExtra("android.intent.extra.SUBJECT",
                            ((com.dorrarex.passwordmanager.gui.rateus.RateUsFragment) presenter.getFragment())
                                    .getActivity()
                                    .getString(2132019341,
                                            Integer.valueOf(((RateUsFragment) presenter.getFragment()).ratingBar.getRating())));
                    FragmentActivity fragmentActivity = ((com.dorrarex.passwordmanager.gui.rateus.RateUsFragment) presenter.getFragment())
                            .getActivity();
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) fragmentActivity.getSystemService("activity")).getMemoryInfo(memoryInfo);
                    // Maps the current license type to a display string; any value not listed,
                    // such as a newly added constant, falls through to the default resource.
                    LicenseType licenseType = ((AppComponent) DependencyProvider.main()).getLicenseManager().nativeGetLicenseInfo().getLicenseType();
                    String licenseName;
                    switch (licenseType) {
                        case Beta:
                            licenseName = fragmentActivity.getString(2132018950);
                            break;
                        case Commercial:
                            licenseName = fragmentActivity.getString(2132018951);
                            break;
                        case Free:
                            licenseName = fragmentActivity.getString(2132018952);
                            break;
                        case Oem:
                            licenseName = fragmentActivity.getString(2132018954);
                            break;
                        case Subscription:
                            licenseName = fragmentActivity.getString(2132018955);
                            break;
                        case SubscriptionLimit:
                            licenseName = fragmentActivity.getString(2132018956);
                            break;
                        case Test:
                            licenseName = fragmentActivity.getString(2132018957);
                            break;
                        case Trial:
                            licenseName = fragmentActivity.getString(2132018958);
                            break;
                        default:
                            licenseName = fragmentActivity.getString(2132018959);
                            break;
                    }
                    // The body is one format resource filled with seven arguments in order: a
                    // resource followed by four newlines, two joined resources plus a newline,
                    // then the OS release, device model, app version and display language, each
                    // ending in a newline, and the license name last.
                    intent.putExtra("android.intent.extra.TEXT",
                            fragmentActivity.getString(2132019338, fragmentActivity.getString(2132019339) + "\n\n\n\n",
                                    fragmentActivity.getString(2132019342) + fragmentActivity.getString(2132019340) + "\n",
                                    StringBuilders.appendAll(new StringBuilder(), Build.VERSION.RELEASE, "\n"),
                                    StringBuilders.appendAll(new StringBuilder(), Build.MODEL, "\n"),
                                    AppUtils2.getAppVersion() + "\n",
                                    Locale.getDefault().getDisplayLanguage() + "\n", licenseName));
                    // A handler is checked first, and the same toast covers both no handler at all
                    // and a handler that is gone by the time startActivity runs.
                    if (AppUtils2.isIntentResolvable(activity, intent)) {
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, 2132019182, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, 2132019182, Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached whether or not an email was offered.
                rateUsFragment.dismiss();
                return;
            }
            default: {
                RateUsFragment rateUsFragment = this.fragment;
                String str = RateUsFragment.RATE_US_KEY;
                // Static call that does not receive the fragment; the fragment is used only by the
                // dismiss that follows.
                RateUsPresenter.onRateLater();
                rateUsFragment.dismiss();
                return;
            }
        }
    }
}
