/*
 * Value type with no fields: every instance equals every other, all share hash 1237, and toString
 * always reports releaseNativeOnJvmFinalize as false.
 */
package unnamed;

public final class LocatorConfiguration {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LocatorConfiguration;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "MobileServiceLocatorConfiguration(releaseNativeOnJvmFinalize=" + false + ")";
    }
}
