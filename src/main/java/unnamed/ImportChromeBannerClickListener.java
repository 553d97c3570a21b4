package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.ImportChromeBanner;

/**
 * The two clickable views of a ImportChromeBanner: kind 0 (its action) answers true, any other kind (close)
 * answers false.
 */
public final class ImportChromeBannerClickListener implements View.OnClickListener {
    public final ImportChromeBanner banner;
    public final int kind;

    public ImportChromeBannerClickListener(ImportChromeBanner banner, int kind) {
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
