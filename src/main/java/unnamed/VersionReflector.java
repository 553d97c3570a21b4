/*
 * Calls a method by reflection: the class, the method and its single String argument all come from
 * decoded constants, which are resolved once during class initialization. readVersionNumber turns
 * the call's result into an int.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class VersionReflector {
    public static final String CLASS_NAME = EncodedStrings.decode("");
    public static final String METHOD_NAME = EncodedStrings.decode("");
    public static final String METHOD_ARGUMENT = EncodedStrings.decode("");

    static {
        EncodedStrings.decode("");
        EncodedStrings.decode("");
        EncodedStrings.decode("");
        EncodedStrings.decode("");
    }

    // Parses the reflected string without its first character; -1 when that fails
    public static int readVersionNumber()
    {
        try {
            Class<?> targetClass = Class.forName(CLASS_NAME);
            Method method = targetClass.getDeclaredMethod(METHOD_NAME, new Class[]{String.class});
            // The Class object is passed as the receiver, which Java ignores for a static method.
            // An instance method would throw here and end in -1.
            Object version = method.invoke(targetClass, new Object[]{METHOD_ARGUMENT});
            // Requires a String result of at least two characters. For example, a result like
            // "a42" parses as 42, while a one-character or non-string result gives -1.
            if (version instanceof String && ((String) version).length() > 1)
            {
                String strVal = ((String) version).substring(1);
                // A NumberFormatException from parseInt is caught below as an Exception.
                return Integer.parseInt(strVal);
            }

        } catch (Exception e) {
            String tag = ErrorLogger.TAG;
        }
        // Reached on any exception, or on a result that is not a string of length two or more.
        return  -1;
    }
}
