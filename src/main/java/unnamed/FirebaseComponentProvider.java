/*
 * Supplies one of two Firebase values through Provider.get, computing it from the stored value on
 * every call. Kind 0 passes a String to ComponentDiscovery, and any other kind passes a
 * FirebaseApp to FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseComponentProvider implements Provider {
    public final int kind;
    public final Object value;

    public FirebaseComponentProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.難經本義((String) this.value);

            default:
                // The cast happens inside get, so a value of the wrong type fails only when the
                // provider is read.
                return FirebaseInstallations.ᐡ((FirebaseApp) this.value);
        }
    }
}
