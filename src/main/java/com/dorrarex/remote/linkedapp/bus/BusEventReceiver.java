/*
 * Decodes an incoming bus event Bundle and applies it to the shared SubscriptionCounter. The
 * "busEventType" string chooses between delivering a notification message and changing per-class
 * subscriber counts, and the "subscriptionChangeMode" int chooses how the counts change. Any
 * missing key or unrecognized type or mode raises IllegalArgumentException. The receiver also
 * holds the service that LinkedAppBus sends its own bundles through, and its counter is the object
 * LinkedAppBus attaches itself to.
 */
package com.dorrarex.remote.linkedapp.bus;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorrarex.remote.linkedapp.notification.NotificationMessage;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LinkedAppServiceImpl;

public final class BusEventReceiver {
    /**
     * Shared with LinkedAppBus, which stores itself in counter.bus; until that happens every count
     * change here is silently skipped.
     */
    public final SubscriptionCounter counter = new SubscriptionCounter();
    public final LinkedAppServiceImpl service;

    public BusEventReceiver(LinkedAppServiceImpl linkedAppServiceImpl) {
        this.service = linkedAppServiceImpl;
    }

    public final void handleEvent(Bundle bundle) {
        SubscriptionCounter subscriptionCounter = this.counter;
        if (bundle == null) {
            throw new IllegalArgumentException("Not specified a required parameter 'data' for bus event ");
        }
        // Set before any Serializable or Parcelable extra is read so that SubscriptionEntry values
        // unparcel with this package's class loader.
        bundle.setClassLoader(SubscriptionEntry.class.getClassLoader());
        String string = bundle.getString("busEventType");
        if (string == null) {
            throw new IllegalArgumentException("Not specified a required parameter 'EXTRA_BUS_EVENT_TYPE' for bus event ");
        } else if (string.equals("postMessageEvent")) {
            subscriptionCounter.postMessage((NotificationMessage) bundle.getSerializable("notification"));
        } else if (string.equals("SubscriptionChangeEvent")) {
            if (bundle.containsKey("subscriptionChangeMode")) {
                int i = bundle.getInt("subscriptionChangeMode");
                // Mode 1 adds one subscriber for a single class, mode 2 adds an array of
                // class/count entries, and mode 3 removes one subscriber for a single class.
                if (i == 1) {
                    subscriptionCounter.addSubscriber((Class) bundle.getSerializable("evenType"));
                } else if (i == 2) {
                    Parcelable[] parcelableArray = bundle.getParcelableArray("evenType");
                    // The Bundle yields a Parcelable[]; copying it into a SubscriptionEntry[]
                    // gives the array type addCounts takes, and a missing array becomes null,
                    // which addCounts ignores.
                    subscriptionCounter.addCounts(parcelableArray != null ? Arrays.copyOf(parcelableArray, parcelableArray.length, SubscriptionEntry[].class) : null);
                } else if (i == 3) {
                    Class cls = (Class) bundle.getSerializable("evenType");
                    // Locks the counter just as its synchronized methods do, so this decrement
                    // cannot interleave with addSubscriber or addCounts.
                    synchronized (subscriptionCounter) {
                        LinkedAppBus linkedAppBus = subscriptionCounter.bus;
                        if (linkedAppBus != null) {
                            // Guarantees the lookup below returns a non-null AtomicInteger,
                            // starting at 0 for a class not seen before.
                            linkedAppBus.ensureCounter(cls);
                            AtomicInteger atomicInteger = (AtomicInteger) linkedAppBus.subscriberCounts.get(cls);
                            // Clamps at zero: a count of 0 drops to -1 and is reset to 0, so extra
                            // removals never leave a negative count.
                            if (atomicInteger.decrementAndGet() < 0) {
                                atomicInteger.set(0);
                            }
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Unkown Subscription change mode at bus event");
                }
            } else {
                throw new IllegalArgumentException("Not specified a required parameter 'data' for 'SUBSCRIPTION_CHANGE_EVENT' ");
            }
        } else {
            throw new IllegalArgumentException("Unknown Bus event type :".concat(string));
        }
    }
}
