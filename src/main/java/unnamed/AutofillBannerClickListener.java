/*
 * Click listener that reports a choice to an AutofillBanner: kind 0 passes true to onResult and
 * every other kind passes false, so one class can back both answers.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.AutofillBanner;

public final class AutofillBannerClickListener implements View.OnClickListener {

    public final int kind;
    public final AutofillBanner banner;

    public AutofillBannerClickListener(AutofillBanner banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                banner.onResult(true);
                return;
            // Any kind other than 0 counts as a false result.
            default:
                banner.onResult(false);
                return;
        }
    }
}
