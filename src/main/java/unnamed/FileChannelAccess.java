/*
 * Resolves, once at class load, where the channel field of java.io.FileOutputStream sits in
 * memory. It looks the class up by name and asks MemoryUtil.unsafe for the field offset, but only
 * when MemoryUtil.available is true. channelOffset is left at -1 when the class, the field or
 * unsafe access is unavailable. threadLocal is created empty.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FileChannelAccess {
    public static final ThreadLocal threadLocal;
    public static final Class fileOutputStreamClass;
    public static final long channelOffset;

    static {
        threadLocal = new ThreadLocal();
        Class outputStreamClass;
        try {
            outputStreamClass = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException e) {
            outputStreamClass = null;
        }
        fileOutputStreamClass = outputStreamClass;
        long offset = -1;
        if (outputStreamClass != null) {
            try {
                // The offset is only meaningful for use through MemoryUtil.unsafe, so it is not
                // computed when that access is reported unavailable.
                if (MemoryUtil.available) {
                    Field declaredField = fileOutputStreamClass.getDeclaredField("channel");
                    offset = MemoryUtil.unsafe.objectFieldOffset(declaredField);
                }
            } catch (Throwable e) {
                // offset stays -1 when the field cannot be reached
            }
        }
        channelOffset = offset;
    }
}
