/*
 * Flowable operator that groups the source's items by key. Each subscriber gets a fresh concurrent
 * map for its groups, plus a GroupBySubscriber built from the stored key selector, value mapper
 * and buffer size. That subscriber is then subscribed to the source.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableGroupBy$GroupBySubscriber;
import io.reactivex.internal.util.EmptyComponent;

import java.util.concurrent.ConcurrentHashMap;

public final class GroupByFlowable extends NonNullSource {
    public final KeySelector keySelector;
    public final CollectionUtils2 valueMapper;
    public final int bufferSize;

    public GroupByFlowable(ik1 source, KeySelector keySelector, int bufferSize) {
        super(source);
        this.keySelector = keySelector;
        // The value mapper is fixed here rather than passed in, so every instance uses the same
        // one.
        this.valueMapper = io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.難經本義;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(SubscriberContract s) {
        ConcurrentHashMap map;
        try {
            map = new ConcurrentHashMap();
        } catch (Exception e) {
            LazyFactory.throwIfFatal(e);
            // onSubscribe must precede onError, so the empty subscription is signalled first.
            s.onSubscribe(EmptyComponent.INSTANCE);
            s.onError(e);
            return;
        }
        FlowableGroupBy$GroupBySubscriber subscriber = new FlowableGroupBy$GroupBySubscriber(s, this.keySelector, this.valueMapper, this.bufferSize, false, map, null);
        this.source.subscribe(subscriber);
    }
}
