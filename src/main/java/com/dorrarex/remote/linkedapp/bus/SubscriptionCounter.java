/*
 * Applies decoded bus events to the LinkedAppBus it is attached to. Every method is synchronized
 * on this instance and does nothing while bus is null. Count updates first call ensureCounter, so
 * the AtomicInteger they change exists.
 */
package com.dorrarex.remote.linkedapp.bus;

import com.dorrarex.remote.linkedapp.notification.NotificationMessage;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ListenerRegistry;

public final class SubscriptionCounter {
    /**
     * Set by the LinkedAppBus constructor while holding this object's lock.
     */
    public LinkedAppBus bus;

    public final synchronized void postMessage(NotificationMessage notificationMessage) {
        LinkedAppBus linkedAppBus = this.bus;
        if (linkedAppBus != null) {
            // Subscribers are looked up by the message's exact runtime class; a null message
            // throws NullPointerException here.
            Set set = (Set) linkedAppBus.subscribers.get(notificationMessage.getClass());
            if (set != null) {
                Iterator it = set.iterator();
                if (it.hasNext()) {
                    // A registered subscriber ends in a failed cast
                    it.next().getClass();
                    throw new ClassCastException();
                }
            }
        }
    }

    /**
     * Adds one to the class's count, creating it at 0 first, so a class seen for the first time
     * ends at 1.
     */
    public final synchronized void addSubscriber(Class cls) {
        LinkedAppBus linkedAppBus = this.bus;
        if (linkedAppBus != null) {
            linkedAppBus.ensureCounter(cls);
            ((AtomicInteger) linkedAppBus.subscriberCounts.get(cls)).incrementAndGet();
        }
    }

    /**
     * Adds each entry's count to its class; entries (A, 2) and (A, 3) together raise A's count by
     * 5. A null array or a missing bus changes nothing.
     */
    public final synchronized void addCounts(SubscriptionEntry[] subscriptionEntryArr) {
        LinkedAppBus linkedAppBus = this.bus;
        if (linkedAppBus != null && subscriptionEntryArr != null) {
            for (SubscriptionEntry subscriptionEntry : subscriptionEntryArr) {
                Class cls = subscriptionEntry.eventClass;
                int i = subscriptionEntry.count;
                CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
                cls.getName();
                linkedAppBus.ensureCounter(cls);
                ((AtomicInteger) linkedAppBus.subscriberCounts.get(cls)).addAndGet(i);
            }
        }
    }
}
