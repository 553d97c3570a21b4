/*
 * Function1 that ignores its argument and returns the stored Sso dialog config, whatever the mode.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent$DialogConfig;

import kotlin.jvm.functions.Function1;

public final class SsoConfigLambda implements Function1 {
    public final int mode;
    public final DefaultMykSsoSignInComponent$DialogConfig.Sso sso;

    public SsoConfigLambda(DefaultMykSsoSignInComponent$DialogConfig.Sso sso, int mode) {
        this.mode = mode;
        this.sso = sso;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches return the same field, so mode never changes the result, and a null
        // sso yields null.
        switch (this.mode) {
            case 0:
                return this.sso;
            case 1:
                return this.sso;
            default:
                return this.sso;
        }
    }
}
