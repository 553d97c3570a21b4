package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.FcmBanner;

public final class FcmBannerClickListener
        implements View.OnClickListener {
    public final int kind;
    public final FcmBanner banner;

    /**
     * A kind of 0 (the action button) answers true on click; any other kind (close) answers false.
     */
    public FcmBannerClickListener(FcmBanner fcmBanner, int i) {
        this.kind = i;
        this.banner = fcmBanner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                banner.onResult(true);
                return;
            }
            default: {
                banner.onResult(false);
            }
        }
    }
}
