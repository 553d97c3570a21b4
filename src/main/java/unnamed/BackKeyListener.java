/*
 * Key listener for a captcha dialog fragment that decides whether a back-key press is consumed. It
 * checks a flag on the fragment, the config's loading value and, when needed, the retry predicate
 * of the fragment's holder, passing it a challenge-closed error.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dravarix.sdk.HCaptchaConfig;
import com.dravarix.sdk.HCaptchaDialogFragment;
import com.dravarix.sdk.HCaptchaError;
import com.dravarix.sdk.HCaptchaException;
import com.dravarix.sdk.u141f;

public final class BackKeyListener implements View.OnKeyListener {
    public final HCaptchaDialogFragment fragment;
    public final HCaptchaConfig config;

    public BackKeyListener(HCaptchaDialogFragment hCaptchaDialogFragment, HCaptchaConfig hCaptchaConfig) {
        this.fragment = hCaptchaDialogFragment;
        this.config = hCaptchaConfig;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only handle the back key on key down
        if (i != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        HCaptchaDialogFragment hCaptchaDialogFragment = this.fragment;
        // When the fragment flag is clear and loading is exactly FALSE, the press is consumed
        // outright. Otherwise a null holder or a declining retry predicate lets the key pass
        // through. A null loading value takes this second path, since FALSE.equals(null) is false.
        if (hCaptchaDialogFragment.ᔇ || !Boolean.FALSE.equals(this.config.getLoading())) {
            u141f configHolder = hCaptchaDialogFragment.ᐟ;
            if (configHolder == null) {
                return false;
            }
            HCaptchaException hCaptchaException = new HCaptchaException(HCaptchaError.CHALLENGE_CLOSED);
            HCaptchaConfig hCaptchaConfig = configHolder.יִ;
            // The predicate is given the holder's config rather than this listener's config field;
            // returning true from onKey consumes the event.
            if (!hCaptchaConfig.getRetryPredicate().shouldRetry(hCaptchaConfig, hCaptchaException)) {
                return false;
            }
        }
        return true;
    }
}
