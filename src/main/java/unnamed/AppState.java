package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;

/**
 * The app's session guard. It counts the resumed screens (they clamp resumeCount to 1 on resume and
 * onPause takes it back), arms the auto-lock when the last one pauses (the close event, slot 0 of
 * the AlarmScheduler, which does not close the vault while a screen is resumed again or keepOpen is
 * set), and finishes a screen that needs the open vault when it is shown while the vault is locked,
 * opening the unlock screen in its place.
 */
public final class AppState {
    public static final AppState instance = new AppState();

    /** Resumed screens of the app, 0 or 1. */
    public int resumeCount;

    /**
     * Set when the app itself hands the user to an outside screen (a document picker): the pause
     * that follows does not arm the auto-lock, and a close event due meanwhile does not close.
     */
    public boolean keepOpen;

    /** The wizard type that is open (0: none); WizardActivity.startWizard ignores others meanwhile. */
    public int activeWizardType;

    public final void onPause(Activity activity) {
        if (resumeCount > 0) {
            resumeCount--;
        }
        if (keepOpen) {
            keepOpen = false;
            return;
        }
        if (resumeCount == 0) {
            scheduleLock();
        }
    }

    /** Arms the auto-lock of an open vault (after the lock time of setting 4, see CloseDbEvent). */
    public final void scheduleLock() {
        if (Database.getInstance().isUnlocked()) {
            AlarmScheduler.getInstance().setEventAndReschedule(0);
        }
    }

    /**
     * True when the screen needs the open vault (screen.isAvailable()) and the vault is locked: the
     * unlock screen is started, with the screen's extras, and the caller finishes.
     */
    public final boolean shouldFinish(Activity activity, Availability screen) {
        if (!screen.isAvailable() || Database.getInstance().isUnlocked()) {
            return false;
        }
        Intent intent = new Intent(activity, KpmEnterCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent source = activity.getIntent();
        if (source != null && source.getExtras() != null) {
            intent.putExtras(source.getExtras());
        }
        activity.startActivity(intent);
        return true;
    }
}
