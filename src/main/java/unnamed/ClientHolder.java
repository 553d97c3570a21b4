/*
 * Holds one zadc reference in a final field that is set once at construction.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zadc;

public final class ClientHolder {
    public final zadc client;

    public ClientHolder(zadc client) {
        this.client = client;
    }
}
