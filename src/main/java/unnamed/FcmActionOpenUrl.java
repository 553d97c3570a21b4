/*
 * Action that carries a URL to open: its type is OpenUrl, its payload is the stored URL, and its
 * id is the fixed number 102 for every instance.
 */
package unnamed;

import com.dorrarex.passwordmanager.fcm.FcmActionType;

import java.net.URL;

public final class FcmActionOpenUrl implements FcmAction {
    public final URL url;

    public FcmActionOpenUrl(URL url) {
        this.url = url;
    }

    @Override
    public final int getId() {
        return 102;
    }

    @Override
    public final Object getPayload() {
        return this.url;
    }

    @Override
    public final FcmActionType getType() {
        return FcmActionType.OpenUrl;
    }

    /**
     * Reports getId() under the mNotificationId label.
     */
    @Override
    public final String toString() {
        return "FcmActionOpenUrl{mUrl=" + this.url + ", mNotificationId=" + this.getId() + '}';
    }
}
