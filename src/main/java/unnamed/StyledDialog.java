/*
 * Configures a list dialog in one of two fixed styles, chosen by the constructor used. The
 * one-argument constructor sets variant 0 with a fixed theme resource, and the two-argument
 * constructor sets variant 1 with the caller's theme. Each overridden getter returns a constant
 * for its variant. onCreate and show add variant-specific window changes around the base calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

public final class StyledDialog extends BaseListDialog {
    // 0 when built with the default theme, 1 when built with a given theme.
    public final int variant;

    /**
     * variant is assigned right after super; the base constructor calls none of the overridden
     * getters.
     */
    public StyledDialog(Context context) {
        // Fixed theme resource for variant 0, whereas the two-argument constructor takes its theme
        // from the caller.
        super(context, 2132083059);
        this.variant = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                super.onCreate(savedInstanceState);
                getWindow().getAttributes().windowAnimations = 2132083060;
                return;
            default:
                super.onCreate(savedInstanceState);
                return;
        }
    }

    @Override
    public final int getDialogWidth() {
        switch (this.variant) {
            case 0:
                return 35;
            default:
                // Variant 1 uses width 40 and item text size 16, compared with 35 and 18 for
                // variant 0.
                return 40;
        }
    }

    @Override
    public final int getItemTextSize() {
        switch (this.variant) {
            case 0:
                return 18;
            default:
                return 16;
        }
    }

    public StyledDialog(Context context, int i) {
        super(context, i);
        this.variant = 1;
    }

    @Override
    public final int getItemLayoutId() {
        switch (this.variant) {
            case 0:
                return 2131558528;
            default:
                return 2131558502;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.variant) {
            case 0:
                return 2131558443;
            default:
                return 2131558499;
        }
    }

    @Override
    public final int getTitleTextSize() {
        switch (this.variant) {
            case 0:
                return 20;
            default:
                // Variant 1 returns 0 for the title text size, while variant 0 returns 20.
                return 0;
        }
    }

    @Override
    public void show() {
        switch (this.variant) {
            // Only variant 1 touches the window in show and dismiss; variant 0 falls to the
            // default branch and uses the base behavior.
            case 1:
                // Show without dimming what lies behind the dialog.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                super.show();
                return;
            default:
                super.show();
                return;
        }
    }

    @Override
    public void dismiss() {
        switch (this.variant) {
            case 1:
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0);
                super.dismiss();
                return;
            default:
                super.dismiss();
                return;
        }
    }
}
