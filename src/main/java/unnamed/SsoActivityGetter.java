package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a fixed SsoActivity as a Kotlin zero-argument function. invoke returns the stored activity
 * for every mode value, so mode never changes the result.
 */
public final class SsoActivityGetter implements Function0 {
    public final SsoActivity activity;
    public final int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return activity;
            default:
                return activity;
        }
    }

    public SsoActivityGetter(SsoActivity ssoActivity, int mode) {
        this.mode = mode;
        activity = ssoActivity;
    }
}
