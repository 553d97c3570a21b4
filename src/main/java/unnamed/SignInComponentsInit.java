/*
 * Holds a zero constant. Class initialization also creates a KClass for SignInExecutor and reads
 * its simple name, which is discarded.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.signin.ui.SignInExecutor;

public abstract class SignInComponentsInit {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        KClassFactory.createKClass(SignInExecutor.class).getSimpleName();
    }
}
