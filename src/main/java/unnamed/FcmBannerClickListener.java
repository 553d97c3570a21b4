package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.FcmBanner;

public final class FcmBannerClickListener
        implements View.OnClickListener {
    public final int delegateScreenId;
    public final FcmBanner outEventId;

    /**
     * An id of 0 (the action button) answers true on click; any other id (close) answers false.
     */
    public FcmBannerClickListener(FcmBanner fcmBanner, int i) {
        this.delegateScreenId = i;
        this.outEventId = fcmBanner;
    }

    @Override
    public final void onClick(View v) {
        switch (delegateScreenId) {
            case 0: {
                outEventId.onResult(true);
                return;
            }
            default: {
                outEventId.onResult(false);
            }
        }
    }
}
