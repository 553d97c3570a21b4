package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.PrivacyAppBanner;

/**
 * The two clickable views of a PrivacyAppBanner: kind 0 (its action) answers true, any other kind (close)
 * answers false.
 */
public final class PrivacyAppBannerClickListener implements View.OnClickListener {
    public final PrivacyAppBanner banner;
    public final int kind;

    public PrivacyAppBannerClickListener(PrivacyAppBanner banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                banner.onResult(true);
                return;
            default:
                banner.onResult(false);
        }
    }
}
