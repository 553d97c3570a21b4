/*
 * Key that matches by the reference identity of a wrapped value plus an int, not by the value's
 * own equals.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzdf;

public final class IdentityKey {
    public final Object value;
    public final int hash;

    public IdentityKey(zzdf value, int i) {
        this.value = value;
        this.hash = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        if (this.value != identityKey.value || this.hash != identityKey.hash) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal keys share the value reference and the int, so their hashes agree. For example,
        // identityHashCode 2 and hash 3 give 2*65535+3 = 131073, and larger products wrap in int
        // arithmetic.
        return (System.identityHashCode(this.value) * 65535) + this.hash;
    }
}
