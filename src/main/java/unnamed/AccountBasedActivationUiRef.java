/*
 * Holds a zero constant; static initialization passes AccountBasedActivationExecutor's class to
 * Reflection.createKClass and calls a method on the result.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor;

public abstract class AccountBasedActivationUiRef {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Reflection.createKClass(AccountBasedActivationExecutor.class).יּ();
    }
}
