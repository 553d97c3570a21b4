/*
 * Completion handler for a coroutine job that reports back through a ValueCallback2 when the job
 * finishes. Type 0 reads the job's final state and forwards it, wrapping it with Logger2.wrap
 * unless it is a CompletedExceptionally; every other type forwards Unit. The Throwable passed to
 * onCompletion is not consulted in either branch.
 */
package unnamed;

import kotlin.Unit;

public final class ContinuationResumer extends JobNodeHolder
{
    public final kotlinx.coroutines.ufb39 job;
    public final ValueCallback2 callback;
    public final int type;

    public ContinuationResumer(kotlinx.coroutines.ufb39 ufb, ValueCallback2 q, int i)
    {
        super();
        this.type = i;
        this.job = ufb;
        this.callback = q;
    }

    @Override
    public final boolean isCancellable()
    {
        // No type is cancellable; every case returns false.
        switch (this.type)
        {
            case 0:
            case 1:
            default:
            {
                return false;
            }
        }
    }

    @Override
    public final void onCompletion(Throwable th)
    {
        switch (this.type)
        {
            case 0:
            {
                kotlinx.coroutines.ufb39 ufb = this.job;
                // Throws NullPointerException here if job is null, before the static state read.
                ufb.getClass();
                Object obj = kotlinx.coroutines.ufb39.ᐟ.get(ufb);
                // Only non-exceptional states are wrapped; a CompletedExceptionally is forwarded
                // as it is.
                if ((obj instanceof CompletedExceptionally) == false)
                {
                    obj = Logger2.wrap(obj);
                }
                this.callback.areEqual(ufb, obj);
                return;
            }
            default:
            {
                kotlinx.coroutines.ufb39 ufb = this.job;
                Unit unit = Unit.INSTANCE;
                this.callback.areEqual(ufb, unit);
            }
        }
    }
}
