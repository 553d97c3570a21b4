/*
 * Value object naming a backend, optional extras bytes and a Priority, exposed through the
 * TransportContext getters. Equality and hashing cover all three fields and compare extras by
 * content, so two contexts built separately with the same values are interchangeable as map keys.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Arrays;

public final class AutoTransportContext extends TransportContext {
   public final String backendName;
   public final byte[] extras;
   public final Priority priority;

    public AutoTransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public final String getBackendName() {
        return this.backendName;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof TransportContext) {
            TransportContext context = (TransportContext)other;
            // backendName is dereferenced here, so a context built with a null name throws
            // NullPointerException on equals; priority is likewise dereferenced below.
            if (this.backendName.equals(context.getBackendName())) {
                byte[] otherExtras = other instanceof AutoTransportContext
                        ? ((AutoTransportContext)other).extras
                        : context.getExtras();

                // Extras are compared by content, and priority is checked only after the name and
                // extras already match.
                if (Arrays.equals(this.extras, otherExtras)
                        && this.priority.equals(context.getPriority())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in turn in the same order equals checks them, with
        // Arrays.hashCode keeping the extras contribution content-based.
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }
}
