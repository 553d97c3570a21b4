package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;

/**
 * Reflective implementation, that can load field constants
 * using reflection. Loaded and resolved constants are cached.
 */
public final class ReflectiveConstantResolver extends ConstantResolver {

    /**
     * Singleton instance.
     */
    public static final ReflectiveConstantResolver INSTANCE =
            new ReflectiveConstantResolver();

    /**
     * Loaded constants cache.
     */
    public static final ConcurrentHashMap CACHE =
            new ConcurrentHashMap();

    /**
     * Loads a constant from class using reflection.
     *
     * @param className Class name, starting from top level.
     * @param fieldName Field name.
     * @return Loaded constant value or <code>null</code> when there is no such constant.
     */
    public static Object loadConstant(final String className, final String fieldName)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        String cls = className;
        Class klass = null;
        // Prefers the thread's context loader and falls back to ClassLookup's loader when the
        // thread has none.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null) {
            classLoader = ClassLookup.class.getClassLoader();
        }
        while (true) {
            try {
                // Primitive names are looked up in the table first because Class.forName cannot
                // load them.
                klass = (Class) ClassLookup.PRIMITIVE_CLASSES.get(cls);
                if (klass == null) {
                    klass = Class.forName(ClassLookup.toCanonicalName(cls), true, classLoader);
                }
                if (klass == null) {
                    return null;
                }

                // getField finds only public fields, and get(null) works only for static ones. An
                // instance field throws NullPointerException.
                final Field f = klass.getField(fieldName);
                return f.get(null);
            } catch (final ClassNotFoundException e) {
                // Retry with the last part treated as a nested class.
                final int lastDotPos = cls.lastIndexOf('.');
                if (lastDotPos != -1) {
                    final StringBuilder sb = new StringBuilder(cls.substring(0, lastDotPos));
                    sb.append('$');
                    sb.append(cls.substring(lastDotPos + 1));
                    cls = sb.toString();
                }
                if (lastDotPos == -1) {
                    throw new ClassNotFoundException(cls);
                }
            }
        }
    }

    /**
     * Resolves a constant value.
     * Looks for it in cache first, loads by reflection if there is no such
     * value in cache.
     *
     * @param constantName A constant name.
     * @return A resolved value or <code>null</code> if there is no such constant,
     * or there was an exception during resolving.
     */
    @Override
    public final synchronized String resolve(final String constantName) {
        // Null names and names without a dot resolve to null without touching the cache. The
        // method is synchronized, so lookups run one at a time.
        if (constantName == null) {
            return null;
        }
        String value = (String) CACHE.get(constantName);
        if (value != null) {
            return value;
        }

        // Splits at the last dot. For example, "a.B.FIELD" loads field FIELD from class "a.B".
        final int dotIndex = constantName.lastIndexOf('.');
        if (dotIndex < 0) {
            return null;
        }

        try {
            final Object resolvedValue = loadConstant(
                    constantName.substring(0, dotIndex),
                    constantName.substring(dotIndex + 1)
            );

            // Null results are not cached, so they are looked up again on every call.
            if (resolvedValue != null) {
                value = Objects.toString(resolvedValue, null);
                CACHE.put(constantName, value);
            }
        } catch (final Exception ex) {
            // Any failure, including a missing class or field, yields null and leaves the cache
            // unchanged.
            value = null;
        }

        return value;
    }
}
