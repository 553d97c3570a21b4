package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity;

/**
 * The buttons of the accessibility activation screen (TurnOnAccessibilityActivity), by kind: the
 * turn-on actions (0 in the settings mode, 3 in the wizard) start the flow again (launchFlow, which
 * opens the accessibility settings); the later actions (2 in the settings mode, 4 in the wizard, 5
 * the auto-start guide's extra action) skip it (skip: the promo is marked shown and the screen
 * closes).
 */
public final class ActivationClickListener implements View.OnClickListener {
    public final TurnOnAccessibilityActivity activity;
    public final int kind;

    public ActivationClickListener(TurnOnAccessibilityActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 3:
                activity.launchFlow();
                return;
            default:
                activity.skip();
        }
    }
}
