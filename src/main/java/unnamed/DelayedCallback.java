/*
 * A scheduled task created with a delay in nanoseconds; when it runs, it resumes the stored
 * continuation with Unit in the owner dispatcher's context, and its text appends the continuation
 * to the task's own text.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedCallback extends ScheduledTask {

    public final LoopDispatcher owner;

    public final ResumableContinuation callback;

    public DelayedCallback(LoopDispatcher owner, long nanos, ResumableContinuation callback) {

        super(nanos);

        this.owner = owner;

        this.callback = callback;

    }

    @Override

    public final void run() {

        // Unit is passed only because resumption needs a value; the continuation receives no
        // result.
        this.callback.resumeIn(this.owner, Unit.INSTANCE);

    }

    @Override

    public final String toString() {

        return super.toString() + this.callback;

    }

}
