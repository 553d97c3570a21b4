/*
 * Serves as the base for Java objects that wrap a native context pointer. A nonzero pointer is
 * wrapped in a NativeContextReference and kept in a shared concurrent set, so the reference object
 * itself stays reachable. The class also starts one daemon cleaner thread and exposes the
 * reference queue and the set to other code. A static destroy method hands a pointer back to
 * native code.
 */
package com.dorrarex.platform.wrappers.instrumental.network;

import androidx.annotation.Keep;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Set;

import unnamed.NativeContextReference;
import unnamed.ReferenceCleaner;

@Keep
public abstract class NativeContext2 {
    private static final String TAG = "NativeContextPhantomReference";
    private static final long NULL_POINTER = 0;
    private static final Set<NativeContextReference> PHANTOM_REFERENCES;
    private static final ReferenceQueue<NativeContext2> CLEANER_REFERENCE_QUEUE;
    private static final ReferenceCleaner CLEANER_THREAD;

    private final long mNativeContextPointer;

    static {
        // This block runs once, when the class is first initialized, so all subclasses share one
        // cleaner thread, one queue and one set; setDaemon is called before start.
        ReferenceCleaner referenceCleaner = new ReferenceCleaner("NativeContext2-CleanerThread");
        CLEANER_THREAD = referenceCleaner;
        PHANTOM_REFERENCES = Collections.newSetFromMap(new ConcurrentHashMap<>());
        CLEANER_REFERENCE_QUEUE = new ReferenceQueue<>();
        referenceCleaner.setDaemon(true);
        referenceCleaner.start();
    }

    public NativeContext2(long nativeContextPointer) {
        // A zero pointer is stored as is and never tracked, so no reference is registered for it.
        if (nativeContextPointer != NULL_POINTER) {
            NativeContextReference nativeContextReference = new NativeContextReference(this, nativeContextPointer);
            PHANTOM_REFERENCES.add(nativeContextReference);
            mNativeContextPointer = nativeContextPointer;
        } else {
            mNativeContextPointer = NULL_POINTER;
        }
    }

    public static void destroyNativeContext(long nativeContextPointer) {
        destroyNativeContextNative(nativeContextPointer);
    }

    private static native void destroyNativeContextNative(long nativeContextPointer);

    public static ReferenceQueue getCleanerReferenceQueue() {
        return CLEANER_REFERENCE_QUEUE;
    }

    public static Set getPhantomReferences() {
        return PHANTOM_REFERENCES;
    }

    public long getNativeContextPointer() {
        return mNativeContextPointer;
    }
}
