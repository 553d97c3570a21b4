/*
 * Wraps a Runnable as a future. When run, it executes the task and, on failure, records the
 * throwable as the future's exception before rethrowing it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

public final class RunnableTaskFuture extends AbstractFutureBase implements Runnable
{
	public final Runnable task;

	public RunnableTaskFuture(Runnable runnable)
	{
		// A null task is rejected here with a NullPointerException.
		task = Preconditions.checkNotNull(runnable);
	}

	@Override
	public String pendingToString()
	{
		String taskText = String.valueOf(this.task);
		return "task=[" + taskText + "]";
	}

	@Override
	public void run()
	{
		try
		{
			this.task.run();
		}
		catch (Throwable e)
		{
			this.setException(e);
			throw Throwables.propagate(e);
		}
	}
}
