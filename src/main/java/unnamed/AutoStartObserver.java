/*
 * Tracks whether this app may auto-start by reading one row from a content provider and watching
 * that row for changes. The constructor builds a selection for this app's package, reads the
 * current state with refreshState, and only then registers itself as an observer on a main-looper
 * Handler. Change callbacks do no work on the main thread: they hand a DispatchRunnable to the
 * injected scheduler. getState returns the last value read, openSettings starts a fixed settings
 * intent, and isEnabled asks CommonUtils3 whether that intent resolves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity;

import java.util.HashSet;

public final class AutoStartObserver extends ContentObserver implements AutoStartController {
    public static final String AUTO_START_COLUMN;
    public static final Uri OBSERVED_URI;
    public static final String PACKAGE_COLUMN;
    public static final String[] PROJECTION;
    /**
     * Built once in the static block with FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
     * the Context is not an Activity.
     */
    public static final Intent SETTINGS_INTENT;
    public final Context context;
    /**
     * Holds the activities added by attach; as a HashSet it ignores an activity that is added
     * twice.
     */
    public final HashSet listeners;
    public final io.reactivex.Scheduler host;
    /**
     * WHERE clause matching only this app's row; for package "a.b" it is PACKAGE_COLUMN followed
     * by ='a.b'.
     */
    public final String selection;
    /**
     * UNKNOWN until the first read, then overwritten by each refreshState call.
     */
    public IAutoStartManager$AutoStartState state;

    static {
        Intent intent = new Intent(ClipboardUtils.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SETTINGS_INTENT = intent;
        OBSERVED_URI = Uri.parse(ClipboardUtils.decode(""));
        PACKAGE_COLUMN = ClipboardUtils.decode("");
        AUTO_START_COLUMN = ClipboardUtils.decode("");
        // Only the package and auto-start columns are requested, in that order.
        PROJECTION = new String[]{PACKAGE_COLUMN, AUTO_START_COLUMN};
    }

    public AutoStartObserver(Context context, io.reactivex.Scheduler scheduler3) {
        super(new Handler(context.getMainLooper()));
        this.listeners = new HashSet();
        this.state = IAutoStartManager$AutoStartState.UNKNOWN;
        this.context = context;
        this.host = scheduler3;
        this.selection = PACKAGE_COLUMN + "='" + context.getPackageName() + "'";
        // The state is read before registering, so getState has a value even if registration below
        // fails.
        refreshState();
        try {
            // With notifyForDescendants false, only changes to this exact URI are reported; a
            // failure here is swallowed, leaving the observer unregistered.
            context.getContentResolver().registerContentObserver(OBSERVED_URI, false, this);
        } catch (Exception e) {
            String str = AppUtils2.deviceModel;
        }
    }

    /**
     * Maps the auto-start column of the first matching row: 0 gives ALLOW and 1 gives DENY, while
     * any other value (for example 2), no row, a null cursor or an Exception gives UNKNOWN.
     */
    public final void refreshState() {
        IAutoStartManager$AutoStartState iAutoStartManager$AutoStartState;
        try {
            Cursor query = this.context.getContentResolver().query(OBSERVED_URI, PROJECTION, this.selection, null, null);
            try {
                if (query != null && query.moveToFirst()) {
                    int i2 = query.getInt(query.getColumnIndex(AUTO_START_COLUMN));
                    if (i2 != 0) {
                        iAutoStartManager$AutoStartState = i2 != 1 ? IAutoStartManager$AutoStartState.UNKNOWN : IAutoStartManager$AutoStartState.DENY;
                    } else {
                        iAutoStartManager$AutoStartState = IAutoStartManager$AutoStartState.ALLOW;
                    }
                } else {
                    iAutoStartManager$AutoStartState = IAutoStartManager$AutoStartState.UNKNOWN;
                }
            } catch (Throwable e) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                }
                throw e;
            }
            if (query != null) {
                query.close();
            }
        } catch (Exception e4) {
            String str = AppUtils2.deviceModel;
            iAutoStartManager$AutoStartState = IAutoStartManager$AutoStartState.UNKNOWN;
        }
        // The field is assigned once per call, after the cursor has been closed.
        this.state = iAutoStartManager$AutoStartState;
    }

    /**
     * Adds the activity under this object's monitor, so concurrent attach calls do not corrupt the
     * set.
     */
    @Override // unnamed.AutoStartController
    public final synchronized void attach(TurnOnAccessibilityActivity turnOnAccessibilityActivity) {
        this.listeners.add(turnOnAccessibilityActivity);
    }

    @Override // unnamed.AutoStartController
    public final IAutoStartManager$AutoStartState getState() {
        return this.state;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        onChange(z, OBSERVED_URI);
    }

    @Override // unnamed.AutoStartController
    public final void openSettings() {
        try {
            this.context.startActivity(SETTINGS_INTENT);
        } catch (Exception e) {
            String str = AppUtils2.deviceModel;
        }
    }

    @Override // unnamed.AutoStartController
    public final boolean isEnabled() {
        return CommonUtils3.isExportedActivityResolvable(this.context, SETTINGS_INTENT);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        // Runs on the main-looper Handler and only schedules a DispatchRunnable built with code 19
        // on the injected scheduler.
        this.host.scheduleDirect(new DispatchRunnable(this, 19));
    }
}
