/*
 * A scheduled task whose dispose only sets a volatile flag.
 */
package unnamed;

public final class DisposableFlag implements ScheduledTask
{
    public volatile boolean disposed;

    @Override
    public final void dispose()
    {
        disposed = true;
    }
}
