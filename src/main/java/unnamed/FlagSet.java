package unnamed;

public final class FlagSet {
    public boolean pending; public boolean loaded; public boolean enabled;
    /**
     * Ready only when enabled and at least one of pending or loaded is set.
     */
    public boolean isReady() {
        return (pending || loaded) && this.enabled;
    }
}
