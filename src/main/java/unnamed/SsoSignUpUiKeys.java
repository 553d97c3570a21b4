package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor;

/**
 * NONE is set in the static block, so it is no compile-time constant. Reading it runs the
 * initializer.
 */
public abstract class SsoSignUpUiKeys {
    public static final int NONE;

    static {
        NONE = 0;
        ClassLookup.createKClass(MykSsoSignUpExecutor.class).initialize();
    }
}
