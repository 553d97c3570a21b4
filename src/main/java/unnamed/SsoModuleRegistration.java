/*
 * When the class loads, sets REGISTRATION_ID to 0 and resolves the Kotlin class of
 * UisRemoteServiceImpl, discarding its simple name.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.base.impl.uis.UisRemoteServiceImpl;
import kotlin.jvm.internal.Reflection;

public abstract class SsoModuleRegistration {
    public static final int REGISTRATION_ID;

    static {
        REGISTRATION_ID = 0;
        Reflection.getOrCreateKotlinClass(UisRemoteServiceImpl.class).getSimpleName();
    }
}
