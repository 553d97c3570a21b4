/*
 * Loading this class runs its static block, which registers the Kotlin class of
 * MykExecutorsHelper; registrationId is always 0.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper;

public abstract class AuthDomainRegistration {
    public static final int registrationId;

    static {
        registrationId = 0;
        Reflection.createKClass(MykExecutorsHelper.class).register();
    }
}
