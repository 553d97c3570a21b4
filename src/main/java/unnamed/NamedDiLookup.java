/*
 * Two-argument function for Kodein DI that forwards a DIContext and a String to one of four static
 * Named methods, chosen by the kind given at construction. The stored DIAware, the two ContextType
 * values and the tag provider are passed unchanged on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.Named;

public final class NamedDiLookup implements Function2 {
    public final int kind;
    public final DIAware aware;
    public final ContextType argType;
    public final ContextType retType;
    /**
     * Passed through to the Named call without being invoked here.
     */
    public final Function0 tagProvider;

    public NamedDiLookup(DIAware dIAware, ContextType contextType, ContextType contextType2, Function0 function0, int i) {
        this.kind = i;
        this.aware = dIAware;
        this.argType = contextType;
        this.retType = contextType2;
        this.tagProvider = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to DIContext and obj2 to String, so any other argument types raise
        // ClassCastException. Kinds 0, 1 and 2 pick fixed methods, and any other value uses the
        // default branch.
        switch (this.kind) {
            case 0:
                DIContext dIContext = (DIContext) obj;
                String str = (String) obj2;
                return Named.ᐪ(this.aware, this.argType, this.retType, this.tagProvider, dIContext, str);
            case 1:
                DIContext dIContext2 = (DIContext) obj;
                String str2 = (String) obj2;
                return Named.ᐟ(this.aware, this.argType, this.retType, this.tagProvider, dIContext2, str2);
            case 2:
                DIContext dIContext3 = (DIContext) obj;
                String str3 = (String) obj2;
                return Named.ᔈ(this.aware, this.argType, this.retType, this.tagProvider, dIContext3, str3);
            default:
                DIContext dIContext4 = (DIContext) obj;
                String str4 = (String) obj2;
                return Named.ᔇ(this.aware, this.argType, this.retType, this.tagProvider, dIContext4, str4);
        }
    }
}
