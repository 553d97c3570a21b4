/*
 * Exposes a zero constant whose first read triggers a one-time ClassReferences initialization for
 * AccountBasedActivationComponent, because the value is assigned in the static block.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent;

public abstract class ActivationInitializer {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        ClassReferences.of(AccountBasedActivationComponent.class).initialize();
    }
}
