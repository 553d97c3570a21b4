/*
 * Static helpers that complete DI.Builder calls whose optional arguments were left out and then
 * make the real call. Each takes the explicit arguments, an int mask of omitted ones and a
 * trailing marker that must be null. Mask bits are positional from the first parameter after the
 * builder: 1 for the first, 2 for the second, 4 for the third. An omitted tag or Boolean becomes
 * null and an omitted import flag becomes false; parameters without a default are passed through
 * whatever the mask says.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DI;
import org.kodein.di.bindings.DIBinding;

public abstract class DiBuilderDefaults {
    /**
     * Mask 1 clears the tag and mask 2 the Boolean: i = 3 calls Bind(null, null, binding), i = 0
     * passes both through unchanged, and the binding is never defaulted.
     */
    public static void bind(DI.Builder builder, Object obj, Boolean bool, DIBinding dIBinding, int i, Object obj2) {
        // A non-null marker is rejected with UnsupportedOperationException before any argument is
        // touched; every helper here starts with the same check.
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: Bind");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        builder.Bind(obj, bool, dIBinding);
    }

    /**
     * Same masks as bind; the two ContextType arguments and the function never have defaults and
     * always pass through.
     */
    public static void bindInArgSet(DI.Builder builder, Object obj, Boolean bool, ContextType contextType, ContextType contextType2, Function1 function1, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: BindInArgSet");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        builder.BindInArgSet(obj, bool, contextType, contextType2, function1);
    }

    public static void bindInSet(DI.Builder builder, Object obj, Boolean bool, ContextType contextType, Function1 function1, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: BindInSet");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        builder.BindInSet(obj, bool, contextType, function1);
    }

    /**
     * Identical rule to bind, forwarded to BindSet instead of Bind.
     */
    public static void bindSet(DI.Builder builder, Object obj, Boolean bool, DIBinding dIBinding, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: BindSet");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        builder.BindSet(obj, bool, dIBinding);
    }

    /**
     * The ContextType leads and has no default, so the masks move to 2 for the tag and 4 for the
     * Boolean; i = 6 yields Delegate(type, null, null).
     */
    public static DI.Builder.DelegateBinder delegate(DI.Builder builder, ContextType contextType, Object obj, Boolean bool, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: Delegate");
        }
        if ((i & 2) != 0) {
            obj = null;
        }
        if ((i & 4) != 0) {
            bool = null;
        }
        return builder.Delegate(contextType, obj, bool);
    }

    /**
     * Same parameters and masks as bindInArgSet, but forwarded to InBindArgSet rather than
     * BindInArgSet.
     */
    public static void inBindArgSet(DI.Builder builder, Object obj, Boolean bool, ContextType contextType, ContextType contextType2, Function1 function1, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: InBindArgSet");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        builder.InBindArgSet(obj, bool, contextType, contextType2, function1);
    }

    /**
     * Mirrors the defaults of bindInSet and forwards to InBindSet.
     */
    public static void inBindSet(DI.Builder builder, Object obj, Boolean bool, ContextType contextType, Function1 function1, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: InBindSet");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        builder.InBindSet(obj, bool, contextType, function1);
    }

    /**
     * Only the Boolean has a default, at mask 2; the tag has none, so a set bit 1 changes nothing
     * and obj is always used.
     */
    public static DI.Builder.ConstantBinder constant(DI.Builder builder, Object obj, Boolean bool, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: constant");
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        return builder.constant(obj, bool);
    }

    /**
     * Mask 2 turns the flag off: i = 2 imports the module with false even if true was passed; the
     * module itself is never defaulted.
     */
    public static void importModule(DI.Builder builder, DI.Module module, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: import");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        builder.import_(module, z);
    }

    /**
     * The Iterable and array overloads share this rule and differ only in how the modules reach
     * importAll.
     */
    public static void importAll(DI.Builder builder, Iterable iterable, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: importAll");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        builder.importAll(iterable, z);
    }

    public static void importAll(DI.Builder builder, DI.Module[] moduleArr, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: importAll");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        builder.importAll(moduleArr, z);
    }

    /**
     * Same flag default as importModule, forwarded to importOnce.
     */
    public static void importOnce(DI.Builder builder, DI.Module module, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: importOnce");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        builder.importOnce(module, z);
    }

    /**
     * Same tag and Boolean masks as bind, forwarded to AddBindInSet.
     */
    public static void addBindInSet(DI.Builder builder, Object obj, Boolean bool, DIBinding dIBinding, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: AddBindInSet");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        builder.AddBindInSet(obj, bool, dIBinding);
    }

    /**
     * Returns the binder from the two-argument Bind overload instead of binding at once; its masks
     * match bind.
     */
    public static DI.Builder.DirectBinder bindDirect(DI.Builder builder, Object obj, Boolean bool, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: Bind");
        }
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            bool = null;
        }
        return builder.Bind(obj, bool);
    }

    /**
     * As in delegate, the leading ContextType shifts the masks to 2 and 4; e.g. i = 2 gives
     * Bind(type, null, bool).
     */
    public static DI.Builder.TypeBinder bindType(DI.Builder builder, ContextType contextType, Object obj, Boolean bool, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: Bind");
        }
        if ((i & 2) != 0) {
            obj = null;
        }
        if ((i & 4) != 0) {
            bool = null;
        }
        return builder.Bind(contextType, obj, bool);
    }
}
