/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, through reflection,
 * when the class loads.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelPolicyHolder {

    public static final Method removeOnCancelPolicyMethod = getRemoveOnCancelPolicyMethod();

	

    private static Method getRemoveOnCancelPolicyMethod() {

        try {

            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);

        }

        catch (Throwable th) {

            // Any lookup failure is swallowed and stored as null, so callers must test for null
            // before invoking the method.
            return null;

        }

    }

	

}
