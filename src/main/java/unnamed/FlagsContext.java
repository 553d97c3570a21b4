/*
 * Value key that pairs an Android Context with an optional Supplier of overrides, and compares,
 * hashes and prints by both fields. A null supplier is a valid value and matches only another
 * null. The context must be non-null, because equals, hashCode and toString all call methods on
 * it.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

public final class FlagsContext extends FlagsKey {
    public final Context context;
    public final Supplier hermeticFileOverrides;

    public FlagsContext(Context context, Supplier hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsKey) {
            FlagsContext other = (FlagsContext) ((FlagsKey) obj);
            Supplier parsedRemoteFlags = other.hermeticFileOverrides;
            Context context2 = other.context;
            if (this.context.equals(context2)) {
                Supplier flagState = this.hermeticFileOverrides;
                if (flagState != null ? flagState.equals(parsedRemoteFlags) : parsedRemoteFlags == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash with the prime 1000003, then XORs in the supplier hash, using 0
        // for null. Equal keys therefore hash alike.
        int hash = this.context.hashCode();
        int hash2 = 1000003;
        int hash3 = (hash ^ hash2) * hash2;
        Supplier flagState = this.hermeticFileOverrides;
        return hash3 ^ (flagState == null ? 0 : flagState.hashCode());
    }

    @Override
    public final String toString() {
        String contextStr = this.context.toString();
        String overridesStr = String.valueOf(this.hermeticFileOverrides);
        // 45 is the length of the two fixed labels, 21 characters for "FlagsContext{context=" and
        // 24 for ", hermeticFileOverrides=". The final 1 is for the closing brace, so the builder
        // never grows.
        StringBuilder builder = new StringBuilder(contextStr.length() + 45 + overridesStr.length() + 1);
        StringBuilderUtils.appendAll(builder, "FlagsContext{context=", contextStr, ", hermeticFileOverrides=", overridesStr);
        return builder.append("}").toString();
    }
}
