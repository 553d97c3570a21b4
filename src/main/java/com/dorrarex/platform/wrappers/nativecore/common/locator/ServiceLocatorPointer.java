/*
 * Pairs a nonzero native service locator address with the provider that owns it. Two instances are
 * equal only when both the address and the owner match, and hashCode combines the same two values.
 */
package com.dorrarex.platform.wrappers.nativecore.common.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Objects;

import unnamed.ServiceLocatorProvider;

@Keep
public class ServiceLocatorPointer {
    private final long mRawPointer;
    @Keep
    @NonNull
    private final ServiceLocatorProvider mPointerOwner;

    public ServiceLocatorPointer(long rawPointer, @NonNull ServiceLocatorProvider pointerOwner) {
        this.mRawPointer = rawPointer;
        this.mPointerOwner = pointerOwner;
        // Zero is rejected with IllegalStateException. The fields are set first, but the throw
        // means no instance is returned.
        if (rawPointer == 0) {
            throw new IllegalStateException("Service locator pointer can not be zero");
        }
    }

    public final long getRawPointer() {
        return this.mRawPointer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceLocatorPointer)) return false;

        ServiceLocatorPointer that = (ServiceLocatorPointer) other;

        if (this.mRawPointer != that.mRawPointer) return false;
        return Objects.equals(this.mPointerOwner, that.mPointerOwner);
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XORing its halves. For example, a pointer of 0x100000002
        // gives 1 ^ 2 = 3, so the hash is 93 plus the owner's hash.
        return (31 * (int) (mRawPointer ^ (mRawPointer >>> 32))) +
                mPointerOwner.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "ServiceLocatorPointer(rawPointer=" +
                this.mRawPointer + ", pointerOwner=" + this.mPointerOwner + ")";
    }
}
