/*
 * An abstract base that passes null to its superclass constructor and defines NO_RESULT_CODE as 0.
 */
package unnamed;

public abstract class ScopeBase extends kotlinx.coroutines.selects.ufb1d {
    /**
     * Because it is assigned in the static block rather than inline, this is not a compile-time
     * constant, so callers read it at run time instead of inlining it.
     */
    public static final int NO_RESULT_CODE;

    protected ScopeBase() {
        super(
                null
        );
    }

    static {
        NO_RESULT_CODE = 0;
    }
}
