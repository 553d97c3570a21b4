package unnamed;

import java.lang.reflect.Method;

/**
 * Reflective access to the hidden android.os.SystemProperties.get(String) for the auto-start
 * check (AutoStartManager reads persist.sys.miui_optimization through it). getMethod is null when
 * the class or method cannot be found; target is the class the static method is invoked on.
 */
public final class SystemPropertyReader {
    public static final Object target;
    public static final Method getMethod;

    static {
        Class<?> propertiesClass = null;
        Method method = null;
        try {
            propertiesClass = Class.forName("android.os.SystemProperties");
            method = propertiesClass.getMethod("get", String.class);
        } catch (Throwable e) {
            String logTag = ErrorLogger.TAG;
        }
        target = propertiesClass;
        getMethod = method;
    }

    private SystemPropertyReader() {
    }
}
