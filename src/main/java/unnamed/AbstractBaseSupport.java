/*
 * Abstract base whose constructor passes null for both arguments of its superclass constructor.
 */
package unnamed;

public abstract class AbstractBaseSupport extends BaseSupport implements SupportContract {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractBaseSupport() {
        super(null, null);
    }
}
