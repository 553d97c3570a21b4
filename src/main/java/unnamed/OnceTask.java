/*
 * Base for a task to be executed, holding an atomic started flag that is initially false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OnceTask {
    public final AtomicBoolean started = new AtomicBoolean();

    public abstract void execute();
}
