/*
 * Static bridges that apply Kotlin-style default arguments to Kodein DI ArgSetBinder calls. Each
 * one takes the explicit arguments plus a bit mask, replaces each argument whose bit is set with
 * its default, and then forwards to the matching binder method. The creator argument is never
 * defaulted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.kodein.di.DI;
import org.kodein.di.bindings.RefMaker;

public abstract class DiBinderDefaultsKt {

    public static void addMultitonWithDefaults(DI.Builder.ArgSetBinder receiver, RefMaker refMaker, boolean sync, Function2 creator, int mask, Object marker) {
        // A non-null marker is rejected with UnsupportedOperationException, so callers must pass
        // null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addMultiton");
        }
        // Bit 1 drops refMaker to null and bit 2 forces sync to true. For example, mask 3 calls
        // addMultiton(null, true, creator) whatever was passed in.
        if ((mask & 1) != 0) {
            refMaker = null;
        }
        if ((mask & 2) != 0) {
            sync = true;
        }
        receiver.addMultiton(refMaker, sync, creator);
    }

    public static void bindFactoryWithDefaults(DI.Builder.ArgSetBinder receiver, Object tag, Boolean overrides, Function2 creator, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindFactory");
        }
        // Bit 1 clears tag and bit 2 clears overrides. With mask 2 and tag "x", bindFactory
        // receives ("x", null, creator).
        receiver.bindFactory((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? null : overrides, creator);
    }

    public static void bindMultitonWithDefaults(DI.Builder.ArgSetBinder receiver, Object tag, Boolean overrides, RefMaker refMaker, boolean sync, Function2 creator, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindMultiton");
        }
        // Bits 1, 2 and 4 null out tag, overrides and refMaker, and bit 8 forces sync to true.
        // Mask 0 passes every argument through unchanged.
        if ((mask & 1) != 0) {
            tag = null;
        }
        if ((mask & 2) != 0) {
            overrides = null;
        }
        if ((mask & 4) != 0) {
            refMaker = null;
        }
        if ((mask & 8) != 0) {
            sync = true;
        }
        receiver.bindMultiton(tag, overrides, refMaker, sync, creator);
    }

    public static void bindWithDefaults(DI.Builder.ArgSetBinder receiver, Object tag, Boolean overrides, Function0 creator, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bind");
        }
        // Same masking as bindFactoryWithDefaults, but the creator here is a no-argument
        // Function0.
        receiver.bind((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? null : overrides, creator);
    }
}
