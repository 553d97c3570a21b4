/*
 * Carries one zzr client reference, fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.common.zzr;

public final class ClientHolder2 {

    public final zzr client;

    public ClientHolder2(zzr client) {
        this.client = client;
    }
}
