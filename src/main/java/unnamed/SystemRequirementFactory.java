package unnamed;

import android.net.MailTo;

import com.dorrarex.passwordmanager.ui.navigation.AppScreen;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Turns the data entries of an FCM message into the action its notification opens: the "screen"
 * entry names an app screen, the "link" entry holds either a mailto: URI or a URL.
 */
public final class SystemRequirementFactory {

    /**
     * @return the action, or null when neither entry gives one (unknown screen key, missing or
     * malformed link).
     */
    public FcmAction parse(String screenKey, String link) {
        if (screenKey != null) {
            AppScreen screen = AppScreen.fromKey(screenKey);
            if (screen != null) {
                return new FcmOpenScreenAction(screen);
            }
        }
        if (link != null) {
            // URL and mail-to actions share the "link" entry; the mailto: scheme tells them apart.
            if (MailTo.isMailTo(link)) {
                return new FcmMailToAction(MailTo.parse(link));
            }
            try {
                return new FcmActionOpenUrl(new URL(link));
            } catch (MalformedURLException e) {
                return null;
            }
        }
        return null;
    }
}
