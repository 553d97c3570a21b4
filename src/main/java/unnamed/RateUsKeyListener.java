/*
 * Closes the rate-us fragment when its dialog sees the back key released:
 * RateUsPresenter.onBackPressed is called, then the fragment is dismissed. Every kind behaves the
 * same way.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dorrarex.passwordmanager.gui.rateus.rateus.RateUsFragment;

public final class RateUsKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final RateUsFragment fragment;

    public RateUsKeyListener(RateUsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Each branch, default included, runs the same check, so kind does not change the outcome.
        switch (this.kind) {
            case 0: {
                // Only ACTION_UP passes, so one back press acts once rather than on both key down
                // and key up.
                if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    RateUsPresenter.onBackPressed();
                    this.fragment.dismiss();
                }
                // Returns false even after handling back, so the dialog's own key handling still
                // runs.
                return false;
            }
            case 1: {
                if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    RateUsPresenter.onBackPressed();
                    this.fragment.dismiss();
                }
                return false;
            }
            default: {
                if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    RateUsPresenter.onBackPressed();
                    this.fragment.dismiss();
                }
                return false;
            }
        }
    }
}
