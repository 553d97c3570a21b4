/*
 * Keeps per-event-class subscriber counts and subscriber sets, and publishes a snapshot of those
 * sets to the remote service. The constructor attaches itself to the receiver's
 * SubscriptionCounter, which from then on changes subscriberCounts through ensureCounter.
 * sendSubscriptionChanges builds a mode-2 SubscriptionChangeEvent bundle, the same shape that
 * BusEventReceiver decodes in its mode-2 branch. It then sends the bundle through the receiver's
 * service.
 */
package com.dorrarex.remote.linkedapp.bus;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.dorrarex.remote.security_service.RegisterServiceException;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ListenerRegistry;
import unnamed.LinkedAppServiceImpl;
import unnamed.RemoteServiceConnection;

public final class LinkedAppBus {
    public final BusEventReceiver receiver;
    /**
     * Maps an event Class to its AtomicInteger count, while subscribers maps an event Class to a
     * Set of subscribers.
     */
    public final ConcurrentHashMap subscriberCounts = new ConcurrentHashMap();
    public final ConcurrentHashMap subscribers = new ConcurrentHashMap();

    public LinkedAppBus(BusEventReceiver busEventReceiver) {
        new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor();
        this.receiver = busEventReceiver;
        SubscriptionCounter subscriptionCounter = busEventReceiver.counter;
        // Assigned under the counter's lock so the reference is visible to its synchronized
        // methods and to the locked decrement in BusEventReceiver.
        synchronized (subscriptionCounter) {
            subscriptionCounter.bus = this;
        }
    }

    /**
     * Callers hold the SubscriptionCounter lock, which keeps this check and put from racing with
     * another creation for the same class.
     */
    public final void ensureCounter(Class cls) {
        ConcurrentHashMap concurrentHashMap = this.subscriberCounts;
        if (((AtomicInteger) concurrentHashMap.get(cls)) == null) {
            concurrentHashMap.put(cls, new AtomicInteger(0));
        }
    }

    public final void sendSubscriptionChanges() {
        ListenerRegistry.checkListenersEmpty();
        ConcurrentHashMap concurrentHashMap = this.subscribers;
        // Each entry pairs a class with the size of its subscriber set, or 0 when the set is null;
        // two subscribers for one class give an entry with count 2.
        SubscriptionEntry[] subscriptionEntryArr = new SubscriptionEntry[concurrentHashMap.size()];
        int i = 0;
        for (Class cls : (Set<Class>) concurrentHashMap.keySet()) {
            Set set = (Set) concurrentHashMap.get(cls);
            subscriptionEntryArr[i] = new SubscriptionEntry(cls, set == null ? 0 : set.size());
            i++;
        }
        ListenerRegistry.checkListenersEmpty();
        BusEventReceiver busEventReceiver = this.receiver;
        Bundle bundle = new Bundle(3);
        bundle.putString("busEventType", "SubscriptionChangeEvent");
        bundle.putParcelableArray("evenType", subscriptionEntryArr);
        // Mode 2 makes the receiving side add each entry's count through addCounts rather than set
        // it.
        bundle.putInt("subscriptionChangeMode", 2);
        Arrays.toString(subscriptionEntryArr);
        bundle.toString();
        ListenerRegistry.checkListenersEmpty();
        LinkedAppServiceImpl linkedAppServiceImpl = busEventReceiver.service;
        bundle.toString();
        ListenerRegistry.checkListenersEmpty();
        linkedAppServiceImpl.checkServiceVersion();
        // j is the remaining wait budget; it starts at 10000 and is replaced by whatever
        // waitWithTimeout returns after each failed send.
        long j = 10000;
        // Keep resending while the remote call fails
        while (true) {
            try {
                linkedAppServiceImpl.sendBundle(bundle, "com.dorrarex.remote.linkedapp.impl.ACTION_BUS");
                return;
            } catch (RegisterServiceException unused) {
                return;
            } catch (RemoteException unused2) {
                j = RemoteServiceConnection.waitWithTimeout(linkedAppServiceImpl, j);
            }
        }
    }
}
