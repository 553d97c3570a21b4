package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectionActivity;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

/**
 * As an Action it opens the autofill service selection screen; as a factory it passes the held
 * Context and configuration on.
 */
public final class AutofillSettingsOpener implements Action, SupportSQLiteOpenHelper.Factory {
    public final Context product;

    public AutofillSettingsOpener(Context context) {
        this.product = context;
    }

    @Override
    public void call() {
        // The event is logged before the activity starts, so it is recorded even if startActivity
        // throws.
        CommonUtils3.logEvents(FirebaseAppEvents.Autofill_Pop_Up_Turn_On);
        Context context = this.product;
        context.startActivity(AutofillServiceSelectionActivity.createIntent(context, false, true));
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).難經本義(this.product, configuration);
    }
}
