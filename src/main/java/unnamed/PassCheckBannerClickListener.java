package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.PassCheckBanner;

/**
 * The two clickable views of a PassCheckBanner: kind 0 (its action) answers true, any other kind (close)
 * answers false.
 */
public final class PassCheckBannerClickListener implements View.OnClickListener {
    public final PassCheckBanner banner;
    public final int kind;

    public PassCheckBannerClickListener(PassCheckBanner banner, int kind) {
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
