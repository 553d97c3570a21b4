/*
 * Event bus subscriber that serializes delivery: dispatch holds this instance's monitor, so
 * concurrent dispatch calls on the same subscriber run one after another.
 */
package unnamed;

import com.google.common.eventbus.EventBus;

import java.lang.reflect.Method;

public final class SynchronizedEventSubscriber extends EventSubscriber2 {
    public SynchronizedEventSubscriber(EventBus eventBus, Object obj, Method method) {
        super(eventBus, obj, method);
    }

    @Override
    public final void dispatch(Object obj) {
        synchronized (this) {
            super.dispatch(obj);
        }
    }
}
