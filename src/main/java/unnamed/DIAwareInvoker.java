/*
 * Adapts one of six DI lookup functions to a two-argument callback. The constructor fixes the
 * receiver, context type, tag and a kind selector. invoke casts its arguments to a context and a
 * name, then forwards all five values to the function that kind selects.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.kodein.di.DIAware;
import org.kodein.di.DIAwareJVMKt;
import org.kodein.di.DIAwareKt;
import org.kodein.di.DIContext;

public final class DIAwareInvoker implements Function2 {
    public final DIAware diAware;
    public final ContextType type;
    public final Object tag;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the caller passes a DIContext and a String;
        // nulls pass through.
        DIContext context = (DIContext) obj;
        String name = (String) obj2;
        // Kinds 0 and 1 go to the JVM helpers and kinds 2 to 4 to the common helpers. Any other
        // value, including negatives, falls to the last branch.
        switch (this.kind) {
            case 0:
                return DIAwareJVMKt.難經本義(this.diAware, this.type, this.tag, context, name);
            case 1:
                return DIAwareJVMKt.ᐟ(this.diAware, this.type, this.tag, context, name);
            case 2:
                return DIAwareKt.ᐪ(this.diAware, this.type, this.tag, context, name);
            case 3:
                return DIAwareKt.ᴶ(this.diAware, this.type, this.tag, context, name);
            case 4:
                return DIAwareKt.ᗮ(this.diAware, this.type, this.tag, context, name);
            default:
                return DIAwareKt.יִ(this.diAware, this.type, this.tag, context, name);
        }
    }

    public DIAwareInvoker(DIAware dIAware, ContextType contextType, Object obj, int i) {
        this.kind = i;
        this.diAware = dIAware;
        this.type = contextType;
        this.tag = obj;
    }
}
