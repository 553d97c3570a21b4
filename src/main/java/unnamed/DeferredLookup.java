/*
 * Holds the arguments for one of two static calls and runs it when invoke() is called: an
 * EnumDescriptor call built from an index, a name and a descriptor, or a Regex call on an input
 * and an index. The constructor that runs sets kind. The shared fields are typed broadly as
 * Serializable and Object so both argument shapes fit.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DeferredLookup implements Function0 {
    public final int kind;
    public final int index;
    public final Serializable target;
    public final Object argument;

    public DeferredLookup(int i, String str, EnumDescriptor enumDescriptor) {
        this.kind = 0;
        this.index = i;
        this.target = str;
        this.argument = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EnumDescriptor.ᐟ(this.index, (String) this.target, (EnumDescriptor) this.argument);
            default:
                // Reached only with kind 1, set by the Regex constructor, where target is the
                // Regex and argument is the input text.
                return Regex.難經本義((Regex) this.target, (CharSequence) this.argument, this.index);
        }
    }

    public DeferredLookup(Regex regex, CharSequence charSequence, int i) {
        this.kind = 1;
        this.target = regex;
        this.argument = charSequence;
        this.index = i;
    }
}
