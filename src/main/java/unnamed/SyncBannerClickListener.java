/*
 * One listener class serves the sync banner's buttons. The id given at construction decides the
 * boolean passed to the banner's onResult, and the banner handles the outcome.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.SyncBanner;

public final class SyncBannerClickListener implements View.OnClickListener {
    public final int classId;
    public final SyncBanner banner;

    public SyncBannerClickListener(SyncBanner syncBanner, int i) {
        this.classId = i;
        this.banner = syncBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // classId 0 (the action button) answers true; any other value (close) answers false.
        switch (this.classId) {
            case 0:
                this.banner.onResult(true);
                return;
            default:
                this.banner.onResult(false);
                return;
        }
    }
}
