/*
 * Turns a listener object into event subscribers keyed by event type, using per-class caches of
 * the listener's subscriber methods. The caches hold their class keys weakly, so they compare keys
 * by identity and do not keep classes alive.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.eventbus.AllowConcurrentEvents;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;

public final class SubscriberRegistry {
    public static final LoadingCache subscriberMethodsCache = CacheBuilder.newBuilder().weakKeys().build(new SubscriberMethodsLoader());
    public static final LoadingCache flattenHierarchyCache = CacheBuilder.newBuilder().weakKeys().build(new TypeHierarchyLoader());
    public final ConcurrentMap subscribersByType = Maps.newConcurrentMap();
    public final EventBus eventBus;

    public SubscriberRegistry(EventBus bus) {
        this.eventBus = Preconditions.checkNotNull(bus);
    }

    public final HashMultimap findAllSubscribers(Object listener) {
        ImmutableList subscriberMethods;
        HashMultimap methodsInListener = HashMultimap.create();
        Class<?> clazz = listener.getClass();
        try {
            // getUnchecked wraps loader failures in UncheckedExecutionException; an unchecked
            // cause is rethrown as itself, and otherwise the wrapper is thrown.
            subscriberMethods = (ImmutableList) subscriberMethodsCache.getUnchecked(clazz);
        } catch (UncheckedExecutionException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw e;
        }
        Iterator it = subscriberMethods.iterator();
        while (it.hasNext()) {
            Method method = (Method) it.next();
            // The first parameter type is the event type, so every cached method must take at
            // least one parameter. Without AllowConcurrentEvents a method gets the synchronized
            // subscriber; with it, the other kind.
            Class<?> eventType = method.getParameterTypes()[0];
            Object subscriber = method.getAnnotation(AllowConcurrentEvents.class) == null ? new SynchronizedEventSubscriber(this.eventBus, listener, method) : new EventSubscriber2(this.eventBus, listener, method);
            // The multimap lets one event type collect several subscribers from the same listener.
            methodsInListener.put(eventType, subscriber);
        }
        return methodsInListener;
    }
}
