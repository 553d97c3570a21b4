package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.web.impl.WebLoginLifecycleObserver;

/**
 * Registration runs once, on class initialization, and registrationId is always 0.
 */
public abstract class SsoWebRegistration {
    public static final int registrationId;

    static {
        registrationId = 0;
        Reflection.createKClass(WebLoginLifecycleObserver.class).register();
    }
}
