/*
 * Holds a fixed active flag as an ActiveState that has no handler list.
 */
package unnamed;

public final class EmptyState implements ActiveState {
    public final boolean isActive;
    public EmptyState(boolean isActive)
    {
        this.isActive = isActive;
    }

    @Override
    public final String toString()
    {
        StringBuilder emptyState = new StringBuilder("Empty{");
        String status;
        if (this.isActive)
        {
            status = "Active";
        }
        else
        {
            // An inactive state is labelled "New" rather than "Inactive".
            status = "New";
        }
        return StringHelpers.appendAndClose('}', status, emptyState);

    }

    @Override
    public final boolean isActive()
    {
        return this.isActive;
    }

    @Override
    public final HandlerList getHandlers()
    {
        // Always returns null, so callers must handle the missing list.
        return null;
    }
}
