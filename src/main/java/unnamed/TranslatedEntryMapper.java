/*
 * Maps a binding map entry through a ContextTranslator using one of two static helpers of Kodein's
 * DITreeImpl: one for kind 0 and the other for any other value.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.kodein.di.bindings.ContextTranslator;
import org.kodein.di.internal.DITreeImpl;

public final class TranslatedEntryMapper implements Function1 {
    public final int kind;
    public final ContextTranslator translator;

    public TranslatedEntryMapper(ContextTranslator contextTranslator, int i) {
        this.kind = i;
        this.translator = contextTranslator;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Map.Entry fails here with ClassCastException.
        Map.Entry bindEntry = (Map.Entry) obj;
        switch (this.kind) {
            case 0: return DITreeImpl.難經本義(this.translator, bindEntry);
            default: return DITreeImpl.ᐡ(this.translator, bindEntry);
        }
    }
}
