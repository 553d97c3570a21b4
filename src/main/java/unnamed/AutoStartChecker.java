/*
 * Queries an autostart permission through a class and method found by reflection, with both names
 * produced by StringDecoder. The constructor resolves them once. getAutoStartState then calls the
 * method with the context and its package name and maps the integer result to ALLOW, DENY or
 * UNKNOWN.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;

import java.lang.reflect.Method;

public final class AutoStartChecker {

    public static final String CLASS_NAME = StringDecoder.decode("");

    public Class targetClass;

    public static final String METHOD_NAME = StringDecoder.decode("");

    public Method checkMethod;

    public final Context context;

    public AutoStartChecker(Context context) {
        this.context = context;
        // Lookup failures are swallowed and leave targetClass or checkMethod null, so later calls
        // report UNKNOWN.
        try {
            this.targetClass = Class.forName(CLASS_NAME);
        } catch (ClassNotFoundException e) {
            String str = AppUtils2.TAG;
        }
        Class cls = this.targetClass;
        if (cls != null) {
            try {
                // Expects a method taking a Context and a String; setAccessible allows a
                // non-public one to be called.
                Method declaredMethod = cls.getDeclaredMethod(METHOD_NAME, Context.class, String.class);
                this.checkMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                String str2 = AppUtils2.TAG;
            }
        }
    }

    // A result of 0 from the reflected check means autostart is allowed.
    public final IAutoStartManager$AutoStartState getAutoStartState() {
        try {
            Method method = this.checkMethod;
            if (method != null) {
                // Any exception, a null result or a non-Integer result ends in UNKNOWN, and every
                // nonzero integer maps to DENY.
                Object invoke = method.invoke(this.targetClass, this.context, this.context.getPackageName());
                if (invoke instanceof Integer) {
                    return ((Integer) invoke).intValue() == 0 ? IAutoStartManager$AutoStartState.ALLOW : IAutoStartManager$AutoStartState.DENY;
                }
            }
        } catch (Throwable e) {
            String str = AppUtils2.TAG;
        }
        return IAutoStartManager$AutoStartState.UNKNOWN;
    }
}
