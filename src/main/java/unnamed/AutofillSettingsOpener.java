package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectionActivity;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

/**
 * As a Callback2 it opens the autofill service selection screen (R8's merged copy of WorkManager's
 * database factory is dropped).
 */
public final class AutofillSettingsOpener implements Callback2 {
    public final Context context;

    public AutofillSettingsOpener(Context context) {
        this.context = context;
    }

    @Override
    public void call() {
        // The event is logged before the activity starts, so it is recorded even if startActivity
        // throws.
        Analytics.logEvents(FirebaseAppEvents.Autofill_Pop_Up_Turn_On);
        Context context = this.context;
        context.startActivity(AutofillServiceSelectionActivity.createIntent(context, false, true));
    }
}
