/*
 * Coroutine continuation object that passes its completion continuation to its kotlin.coroutines
 * superclass and carries a mutable resumed flag.
 */
package unnamed;

public final class ContinuationState extends kotlin.coroutines.u96e3u7d93u672cu7fa9 {
    public static final SaleScreenLauncher FACTORY = new SaleScreenLauncher(15);
    public boolean resumed;

    public ContinuationState(kotlin.coroutines.u142a completion) {
        super(completion);
    }
}
