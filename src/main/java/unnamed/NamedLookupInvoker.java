/*
 * Kotlin Function2 that takes a DIContext and a String tag and passes them to one of two static
 * helpers on Named, together with the stored DIAware and two binding keys. The id picks the
 * helper.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.Named;

public final class NamedLookupInvoker implements Function2 {
    public final int id;

    public final DIAware diAware;

    public final DiBindingKey firstKey;

    public final DiBindingKey secondKey;

    public NamedLookupInvoker(DIAware dIAware, DiBindingKey firstKey, DiBindingKey secondKey, int i) {
        this.id = i;
        this.diAware = dIAware;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Object invoke(Object rawContext, Object rawTag) {
        int i = this.id;
        // Arguments of the wrong type fail here with ClassCastException before any lookup.
        DIContext context = (DIContext) rawContext;
        String tag = (String) rawTag;
        // Id 0 calls Named.ᐡ; any other id calls Named.יּ. Both get the same five arguments and
        // return the helper's result.
        switch (i) {
            case 0:
                return Named.ᐡ(this.diAware, this.firstKey, this.secondKey, context, tag);
            default:
                return Named.יּ(this.diAware, this.firstKey, this.secondKey, context, tag);
        }
    }
}
