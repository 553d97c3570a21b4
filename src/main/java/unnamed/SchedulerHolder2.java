/*
 * Holds one scheduler instance, created when this class first loads and shared by all users.
 */
package unnamed;

public abstract class SchedulerHolder2 {
    public static final io.reactivex.internal.schedulers.u1421 scheduler = new io.reactivex.internal.schedulers.u1421();
}
