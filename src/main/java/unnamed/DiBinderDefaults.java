/*
 * Static helpers that apply default arguments for Kodein set-binder calls and then forward to the
 * matching SetBinder method. Each takes the real arguments, then a bit mask, then a trailing
 * object that must be null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.kodein.di.DI;
import org.kodein.di.bindings.RefMaker;

// Default-argument helpers: each set bit of the mask selects the default value of one parameter.
public abstract class DiBinderDefaults {
    public static void bindProvider(DI.Builder.SetBinder setBinder, Object obj, Boolean bool, Function1 function1, int i, Object obj2) {
        // A non-null trailing object marks a super call, which these helpers refuse with
        // UnsupportedOperationException.
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindProvider");
        }
        // Bit 1 replaces the first argument with null and bit 2 replaces the Boolean; for example,
        // mask 3 calls bindProvider(null, null, function1).
        setBinder.bindProvider((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : bool, function1);
    }

    public static void bindSingleton(DI.Builder.SetBinder setBinder, Object obj, Boolean bool, RefMaker refMaker, boolean z, Function1 function1, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindSingleton");
        }
        // Bits are tested one at a time, so any mix works; mask 9 sends null for obj and true for
        // z, while bool and refMaker pass through as given.
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        // Bit 4 replaces the RefMaker with null.
        RefMaker refMaker2 = (i & 4) != 0 ? null : refMaker;
        // The default for the boolean is true, not false.
        if ((i & 8) != 0) {
            z = true;
        }
        setBinder.bindSingleton(obj, bool, refMaker2, z, function1);
    }

    public static void addSingleton(DI.Builder.SetBinder setBinder, RefMaker refMaker, boolean z, Function1 function1, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addSingleton");
        }
        // Here bit 1 covers the RefMaker and bit 2 sets the boolean to true, because there is no
        // first argument or Boolean.
        if ((i & 1) != 0) {
            refMaker = null;
        }
        if ((i & 2) != 0) {
            z = true;
        }
        setBinder.addSingleton(refMaker, z, function1);
    }

    public static void bind(DI.Builder.SetBinder setBinder, Object obj, Boolean bool, Function0 function0, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bind");
        }
        // Same masking as bindProvider, but the creator takes no argument.
        setBinder.bind((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : bool, function0);
    }

    public static void bindInstance(DI.Builder.SetBinder setBinder, Object obj, Boolean bool, Object obj2, int i, Object obj3) {
        if (obj3 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindInstance");
        }
        // The instance value itself is never masked; only the first argument and the Boolean can
        // be nulled.
        setBinder.bindInstance((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : bool, obj2);
    }
}
