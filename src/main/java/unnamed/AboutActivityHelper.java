/*
 * Keeps the AboutActivity it is built with in a public final field, as both a Marker2 and a
 * SocialNetworkClickListener.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.about.AboutActivity;

public final class AboutActivityHelper implements Marker2, SocialNetworkClickListener {

    public final AboutActivity activity;

    public AboutActivityHelper(AboutActivity activity) {
        this.activity = activity;
    }
}
