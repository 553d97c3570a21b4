/*
 * Passes a failed coroutine's exception, together with its own context, to
 * LazyFactory.handleCoroutineException, and returns true to mark it handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionLoggingJob extends AbstractCoroutine
{
	@Override
	public final boolean handleJobException(final Throwable ex)
	{
		LazyFactory.handleCoroutineException(ex, context);
		return true;
	}

	public ExceptionLoggingJob(CoroutineContext ac, boolean active)
	{
		super(ac, active);
	}
}
