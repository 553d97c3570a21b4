package unnamed;

import java.lang.reflect.Type;

/**
 * A {@link ContextType} that also provides a Java type.
 */
public interface TypedProvider extends ContextType {

    /**
     * Exposes a reflected Java type alongside the ContextType contract.
     */
    Type getJavaType();
}
