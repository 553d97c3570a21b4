package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.AccessiblityBanner;

/**
 * A click listener bound to one banner. The id fixed at construction decides which state a click
 * applies.
 */
public final class BannerClickListener3 implements View.OnClickListener {
    public final int mId;
    public final AccessiblityBanner mLifecycleType;

    public BannerClickListener3(AccessiblityBanner accessiblityBanner, int i) {
        this.mId = i;
        this.mLifecycleType = accessiblityBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mId;
        AccessiblityBanner accessiblityBanner = this.mLifecycleType;
        // mId 0 sets the stable state to true. Every other id sets it to false.
        switch (i) {
            case 0:
                int i2 = AccessiblityBanner.stable;
                accessiblityBanner.setStableState(true);
                return;
            default:
                int i3 = AccessiblityBanner.stable;
                accessiblityBanner.setStableState(false);
                return;
        }
    }
}
