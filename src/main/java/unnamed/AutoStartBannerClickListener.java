package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.AutoStartBanner;

/**
 * The two clickable views of a AutoStartBanner: kind 0 (its action) answers true, any other kind (close)
 * answers false.
 */
public final class AutoStartBannerClickListener implements View.OnClickListener {
    public final AutoStartBanner banner;
    public final int kind;

    public AutoStartBannerClickListener(AutoStartBanner banner, int kind) {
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
