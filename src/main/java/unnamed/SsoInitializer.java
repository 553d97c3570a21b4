/*
 * Loading the class sets INITIAL_STATE to 0 and resolves the simple name of AuthUisServiceImpl,
 * discarding it.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.web.impl.uis.AuthUisServiceImpl;

public abstract class SsoInitializer {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        ClassResolver.resolve(AuthUisServiceImpl.class).simpleName();
    }
}
