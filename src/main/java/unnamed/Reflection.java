/*
 * Chooses one process-wide PropertyOwner during class initialisation and offers helpers that wrap
 * a Java Class in a BaseKClass or a CacheKey3.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class Reflection {
    public static final PropertyOwner factory;

    /**
     * Each call allocates a new BaseKClass, with no caching by Class.
     */
    public static BaseKClass createKClass(Class javaClass) {
        return new BaseKClass(javaClass);
    }

    public static CacheKey3 createCacheKey(Class javaClass) {
        BaseKClass kClass = createKClass(javaClass);
        List list = Collections.EMPTY_LIST;
        return new CacheKey3(kClass);
    }

    static {
        PropertyOwner factoryImpl = null;
        try {
            // The class is looked up by name, so if it is absent at runtime this raises
            // ClassNotFoundException instead of failing to load Reflection. Any of the four caught
            // exceptions leaves factoryImpl null.
            factoryImpl = (PropertyOwner) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Falls back to the default factory when the full reflection implementation is absent.
        factory = factoryImpl != null ? factoryImpl : new PropertyOwner(0);
    }
}
