package unnamed;

/**
 * The accessibility controller's configuration (assets/accessibilityConfig.json): run events on a
 * background thread (enabled), ignore package-name filtering, register for package updates.
 */
public final class FlagSet {
    public boolean ignorePackageFiltering; public boolean registerPackageUpdates; public boolean enabled;
    /**
     * Ready only when enabled and at least one of the two package flags is set.
     */
    public boolean isReady() {
        return (ignorePackageFiltering || registerPackageUpdates) && this.enabled;
    }
}
