/*
 * Relays changes of two discovery segments to Java listeners and keeps a native subscription only
 * while at least one listener is registered. Adding to an empty set calls subscribe first, and a
 * removal that leaves the set empty calls unsubscribe. onDiscoverySegmentInfoChanged turns each
 * region and flag pair into a SegmentInfo or null and passes both results to every listener.
 */
package com.dorrarex.platform.wrappers.ksn.discovery.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.platform.wrappers.NativeContext;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.DiscoveryLocatorModule;
import unnamed.SegmentInfo;
import unnamed.SegmentInfoChangedListener;

@Keep
public final class KsnDiscoverySegmentChangedWrapper extends NativeContext {

    /**
     * The copy-on-write set ignores duplicate listeners. The notify loop iterates a snapshot, so a
     * listener added or removed during delivery does not disturb it.
     */
    @NonNull
    private final AbstractSet<SegmentInfoChangedListener> mSegmentInfoChangedListeners = new CopyOnWriteArraySet<>();

    public KsnDiscoverySegmentChangedWrapper(@NonNull DiscoveryLocatorModule locatorModule) {
        if (locatorModule.getServiceLocatorPointer().getRawPointer() == 0) {
            throw new IllegalArgumentException();
        }
        init(locatorModule.getServiceLocatorPointer().getRawPointer());
    }

    private void onDiscoverySegmentInfoChanged(String region1,
                                               boolean isRegion1Enabled,
                                               String region2,
                                               boolean isRegion2Enabled) {
        // Holding the set's monitor makes overlapping callbacks wait for each other, so listeners
        // receive one pair of segments at a time.
        synchronized (mSegmentInfoChangedListeners) {
            SegmentInfo segmentInfo1 = tryCreateSegmentInfo(region1, isRegion1Enabled);
            SegmentInfo segmentInfo2 = tryCreateSegmentInfo(region2, isRegion2Enabled);
            Iterator<SegmentInfoChangedListener> iterator = mSegmentInfoChangedListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onSegmentInfoChanged(segmentInfo1, segmentInfo2);
            }
        }
    }

    @Nullable
    private SegmentInfo tryCreateSegmentInfo(String region,
                                             boolean isEnabled) {
        // A null region yields null and its flag is dropped. For example, (null, true) gives null,
        // while ("x", false) gives a SegmentInfo with the flag false.
        if (region != null) {
            return new SegmentInfo(region, isEnabled);
        }
        return null;
    }

    private native void init(long serviceLocatorPointer);

    private native void subscribe();

    private native void unsubscribe();

    public synchronized void addSegmentInfoChangedListener(@NonNull SegmentInfoChangedListener segmentInfoChangedListener) {
        if (mSegmentInfoChangedListeners.isEmpty()) {
            subscribe();
        }
        mSegmentInfoChangedListeners.add(segmentInfoChangedListener);
    }

    public synchronized native void close();

    public synchronized void removeSegmentInfoChangedListener(@NonNull SegmentInfoChangedListener segmentInfoChangedListener) {
        mSegmentInfoChangedListeners.remove(segmentInfoChangedListener);
        // Unsubscribe runs whenever the set is empty after removal. This includes the case where
        // the listener was absent and the set was already empty.
        if (mSegmentInfoChangedListeners.isEmpty()) {
            unsubscribe();
        }
    }
}
