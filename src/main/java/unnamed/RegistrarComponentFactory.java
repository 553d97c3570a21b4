/*
 * Firebase ComponentFactory that builds its component through a static helper of one of two
 * Crashlytics registrars, chosen by type.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int type;
    public final ComponentRegistrar registrar;

    public RegistrarComponentFactory(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Type 0 sends the registrar to the NDK registrar's helper; any other value uses the
        // CrashlyticsRegistrar helper. The registrar must be of the matching class, or the cast
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return CrashlyticsNdkRegistrar.難經本義(
                        (CrashlyticsNdkRegistrar) this.registrar, componentContainer);
            default:
                return CrashlyticsRegistrar.難經本義(
                        (CrashlyticsRegistrar) this.registrar, componentContainer);
        }
    }
}
