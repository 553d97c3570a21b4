/*
 * A Function1 predicate on enum constants that implement MaskValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MaskFilter implements Function1 {
    public final int mask;

    public MaskFilter(int i) {
        this.mask = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return matches((Enum) obj);
    }

    public final Boolean matches(Enum e) {
        MaskValue maskValue = (MaskValue) e;
        // True when this.mask, masked by the constant's mask, equals its value; for example 0b0110
        // & 0b0010 = 0b0010 matches a value of 0b0010.
        return Boolean.valueOf((maskValue.getMask() & this.mask) == maskValue.getValue());
    }
}
