/*
 * Picks one zzeg logger once, at class initialization. It first asks zzeh.zza, then tries each
 * class name from zzeg.zzo through its public no-arg constructor, keeping the first one that
 * succeeds.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzeg;
import com.google.android.gms.internal.fido.zzeh;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class LoggerProvider {
    public static final zzeg logger;

    static {
        String[] logSystems = zzeg.zzo();
        zzeg implCls = null;
        try {
            // A NoClassDefFoundError here is swallowed so the fallback list can still be tried.
            implCls = zzeh.zza();
        } catch (NoClassDefFoundError ignored) {}
        if ( implCls == null ) {
            StringBuilder error = new StringBuilder();
            for (String clsName : logSystems) {
                try {
                    Class<?> logClass = Class.forName(clsName);
                    Constructor<?> defaultConstructor = logClass.getConstructor();
                    implCls = (zzeg) defaultConstructor.newInstance();
                    break;
                } catch (Throwable e) {
                    Throwable cause = e;
                    // Unwraps the constructor's own exception so the message shows the real cause.
                    if (e instanceof InvocationTargetException) {
                        cause = e.getCause();
                    }

                    error.append('\n').append(clsName).append(": ").append(cause);
                }
            }

            if ( implCls == null ) {
                // This is thrown from a static initializer, so the first use of LoggerProvider
                // fails with ExceptionInInitializerError.
                throw new IllegalStateException(error.insert(0, "No logging platforms found:").toString());
            }
        }

        logger = implCls;
    }
}
