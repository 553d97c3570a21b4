/*
 * Abstract ThreadContextElement base whose constructor passes null to its superclass; it also
 * keeps one shared static CollectionUtils2 built with 15.
 */
package unnamed;

public abstract class CoroutineContinuationBase extends kotlin.coroutines.u96e3u7d93u672cu7fa9 implements ThreadContextElement {
    public static final CollectionUtils2 COLLECTION_UTILS = new CollectionUtils2(15);

    protected CoroutineContinuationBase() {
        super(null);
    }
}
