/*
 * Extends BaseSubscriber with callback subscription, observing by text, copying, and access to a
 * PathCommandList.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Subscriber extends BaseSubscriber {
    void subscribe(Function1[] args, Function1 func);

    Subscriber copy();

    PathCommandList getFlow();

    void observe(String text, Function1 func);
}
