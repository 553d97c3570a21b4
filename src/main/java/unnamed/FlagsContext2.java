/*
 * Value holder that pairs a Context with a zzdj; equality, hashing and the debug string are all
 * based on both fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.auth.zzdj;

public final class FlagsContext2 extends Flags {
    public final Context context;
    public final zzdj hermeticFileOverrides;

    public FlagsContext2(Context context, zzdj zzdj) {
        this.context = context;
        this.hermeticFileOverrides = zzdj;
    }

    /**
     * The same instance is equal at once; otherwise the context and the hermeticFileOverrides must
     * both be equal.
     */
    public final boolean equals(Object that) {
        if (that != this) {
            if (!(that instanceof Flags)) {
                return false;
            }
            return this.context.equals(((FlagsContext2) ((Flags) that)).context) && this.hermeticFileOverrides.equals(((FlagsContext2) ((Flags) that)).hermeticFileOverrides);
        }
        return true;
    }

    public final int hashCode() {
        // Folds the two field hashes together with the 1000003 multiplier, so equal pairs hash
        // alike, as equals requires.
        return (((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode());
    }

    public final String toString() {
        return StringHelper.concat("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=", this.hermeticFileOverrides.toString(), "}");
    }
}
