/*
 * Holds the arguments of one dependency lookup. When it is called as a two-argument function with
 * a DIContext and a String, it forwards them with that pair to one of six static helpers. kind 0
 * and 1 pick the DIAwareJVMKt helpers, 2 to 4 pick DIAwareKt helpers, and any other value picks
 * DIAwareKt.ᐟ. Every helper receives the same argument order: aware, key, tag, arg, factory,
 * context, name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.kodein.di.DIAware;
import org.kodein.di.DIAwareJVMKt;
import org.kodein.di.DIAwareKt;
import org.kodein.di.DIContext;

public final class DIAwareLookup implements Function2 {
    
	public final int kind;
    public final DIAware aware;
    public final ContextType key, tag;
    public final Object arg;
    public final Function0 factory;

    public DIAwareLookup(DIAware aware, ContextType key, ContextType tag, Object arg, Function0 factory, int kind) {
        this.kind = kind;
        this.aware = aware;
        this.key = key;
        this.tag = tag;
        this.arg = arg;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without a check, so a first argument that is not a DIContext, or
        // a second that is not a String, throws ClassCastException; null passes either cast.
        switch (this.kind) {
        	case 0: {
                DIContext context = (DIContext) obj;
                String name = (String) obj2;
                return DIAwareJVMKt.יּ(this.aware, this.key, this.tag, this.arg, this.factory, context, name);
            }
            case 1: {
                DIContext context = (DIContext) obj;
                String name = (String) obj2;
                return DIAwareJVMKt.ᐡ(this.aware, this.key, this.tag, this.arg, this.factory, context, name);
            }
            case 2: {
                DIContext context = (DIContext) obj;
                String name = (String) obj2;
                return DIAwareKt.יּ(this.aware, this.key, this.tag, this.arg, this.factory, context, name);
            }
            case 3: {
                DIContext context = (DIContext) obj;
                String name = (String) obj2;
                return DIAwareKt.ᔇ(this.aware, this.key, this.tag, this.arg, this.factory, context, name);
            }
            case 4: {
                DIContext context = (DIContext) obj;
                String name = (String) obj2;
                return DIAwareKt.難經本義(this.aware, this.key, this.tag, this.arg, this.factory, context, name);
            }
            // Negative kinds and kinds above 4 all land here.
            default: {
                DIContext context = (DIContext) obj;
                String name = (String) obj2;
                return DIAwareKt.ᐟ(this.aware, this.key, this.tag, this.arg, this.factory, context, name);
            }
        }
    }
}
