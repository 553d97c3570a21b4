/*
 * Tracks one native image download through three atomic flags. A constructor binds it to the
 * native side using a service locator pointer, and onDownloadComplete or onDownloadFailed records
 * the result and clears inProgress. cancel and close each guard their native call with
 * compareAndSet so concurrent callers cannot repeat it.
 */
package com.dorrarex.passwordmanager.bl;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppComponent;
import unnamed.AppUtils2;
import unnamed.DependencyProvider;

@NotObfuscated
public class ImageDownloadResultCallback {


    /**
     * This class only ever clears inProgress; cancel does nothing until other code has set it to
     * true.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public volatile boolean downloadSucceeded;

    @NotObfuscated
    private volatile long mHandle;


    static {
        nativeClassInit();
    }

    public ImageDownloadResultCallback() {
        nativeInit(((AppComponent) DependencyProvider.main()).getServiceLocator().getNativePointer());
    }

    public ImageDownloadResultCallback(ServiceLocator serviceLocator) {
        nativeInit(serviceLocator.getNativePointer());
    }

    @NotObfuscated
    public void onDownloadComplete() {
        completeDownload(true);
    }

    @NotObfuscated
    public void onDownloadFailed() {
        completeDownload(false);
    }

    public void completeDownload(boolean succeeded) {
        downloadSucceeded = succeeded;
        inProgress.set(false);
    }

    public final void cancel() {
        // Nothing is cancelled once the callback is closed or when no download is in progress.
        if (!inProgress.get() || closed.get()) return;
        // compareAndSet lets only one concurrent caller reach nativeCancel; the finally block then
        // clears both flags, so a later download can be cancelled again.
        if (cancelled.compareAndSet(false, true) && !closed.get())
            try {
                nativeCancel();
            } catch (Throwable throwable) {
                // The failure is ignored; only the log tag is read.
                String tag = AppUtils2.TAG;
            } finally {
                inProgress.set(false);
                cancelled.set(false);
            }
    }

    public final void close() {
        // Only the first close call reaches nativeClose; later calls do nothing, and cancel checks
        // the same flag.
        if (closed.compareAndSet(false, true))
            try {
                nativeClose();
            } catch (Throwable throwable) {
                // The failure is ignored; only the log tag is read.
                String tag = AppUtils2.TAG;
            }
    }

    private static native void nativeClassInit();

    private native void nativeInit(long serviceLocatorPtr);

    private native void nativeCancel();

    private native void nativeClose();
}
