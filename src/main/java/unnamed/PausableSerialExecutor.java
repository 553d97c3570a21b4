/*
 * Executor that queues every task and forwards queued tasks, in arrival order, to a wrapped
 * executor whenever it is not paused. Both execute and resume drain the queue, so tasks submitted
 * during a pause wait until resume.
 */
package unnamed;

import com.google.firebase.concurrent.PausableExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class PausableSerialExecutor implements PausableExecutor
{
    public final LinkedBlockingQueue taskQueue = new LinkedBlockingQueue();
    public final Executor executor;
    /**
     * Volatile so a pause or resume from one thread is seen by drains running on others.
     */
    public volatile boolean paused = false;

    public PausableSerialExecutor(Executor executor)
    {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable)
    {
        this.taskQueue.offer(runnable);
        drainQueue();
    }

    @Override
    public final boolean isPaused()
    {
        return paused;
    }

    @Override
    public final void pause()
    {
        this.paused = true;
    }

    @Override
    public final void resume()
    {
        this.paused = false;
        drainQueue();
    }

    public final void drainQueue()
    {
        if (!this.paused)
        {
            Runnable runnable = (Runnable) this.taskQueue.poll();
            while (runnable != null)
            {
                this.executor.execute(runnable);
                // paused is checked again after each handoff, so a pause during draining stops
                // before the next task is taken.
                runnable = this.paused ? null : (Runnable) this.taskQueue.poll();
            }
        }
    }
}
