/*
 * On first load, calls initialize on what KotlinClassResolver.resolve returns for the default SSO
 * sign-in component class.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent;

public abstract class SsoSignInComponentInitializer {
    public static final int $stable = 0;

    static {
        KotlinClassResolver.resolve(DefaultMykSsoSignInComponent.class).initialize();
    }
}
