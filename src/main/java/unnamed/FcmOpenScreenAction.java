/*
 * A push-message action that asks the app to open a given screen. Its type is OpenScreen, its
 * payload is the screen passed in, and its id is a fixed number shared by every instance.
 */
package unnamed;

import com.dorrarex.passwordmanager.fcm.FcmActionType;
import com.dorrarex.passwordmanager.ui.navigation.AppScreen;

public final class FcmOpenScreenAction implements FcmAction {

    /**
     * getId returns 101 for every instance, whatever screen it carries.
     */
    private final int mNotificationId = 101;

    public final AppScreen mAppScreen;

    public FcmOpenScreenAction(AppScreen appScreen) {
        mAppScreen = appScreen;
    }

    @Override
    public int getId() {
        return mNotificationId;
    }

    @Override
    public FcmActionType getType() {
        return FcmActionType.OpenScreen;
    }

    @Override
    public Object getPayload() {
        return mAppScreen;
    }

    @Override
    public String toString() {
        return "FcmActionOpenScreen{" +
                "mAppScreen=" + mAppScreen +
                ", mNotificationId=" + mNotificationId +
                '}';
    }
}
