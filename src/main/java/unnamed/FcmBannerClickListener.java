package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.FcmBanner;

public final class FcmBannerClickListener
        implements View.OnClickListener {
    public final int delegateScreenId;
    public final FcmBanner outEventId;

    /**
     * An id of 0 marks the banner stable on click; any other id marks it not stable.
     */
    public FcmBannerClickListener(FcmBanner fcmBanner, int i) {
        this.delegateScreenId = i;
        this.outEventId = fcmBanner;
    }

    @Override
    public final void onClick(View v) {
        switch (delegateScreenId) {
            case 0: {
                int stableValue = FcmBanner.stable;
                outEventId.setStable(true);
                return;
            }
            default: {
                int stableValue = FcmBanner.stable;
                outEventId.setStable(false);
            }
        }
    }
}
