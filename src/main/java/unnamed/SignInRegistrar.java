/*
 * Initialising this class sets initialIndex to 0 and calls load on
 * ko4.createKClass(MykSsoSignInExecutor.class).
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.MykSsoSignInExecutor;

public abstract class SignInRegistrar {
    public static final int initialIndex;

    static {
        initialIndex = 0;
        ko4.createKClass(MykSsoSignInExecutor.class).load();
    }
}
