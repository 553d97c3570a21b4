/*
 * Sends a remote warmUpIntegrityToken request for a nonce. runTask fails early with code -2 when
 * u1421.יּ reports true for the manager. Otherwise it makes the remote call with a TokenCallback2
 * bound to the task source. A RemoteException is logged with the nonce and set as code -100 on
 * that source.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.StandardIntegrityException;
import com.google.android.play.core.integrity.u1421;

public final class WarmUpIntegrityTokenTask extends IntegrityTaskFailureHandler
{
	public final u1421 manager;
	public final TaskCompletionSource taskSource;
	public final long nonce;

	public WarmUpIntegrityTokenTask(u1421 mgr, TaskCompletionSource taskSource, long nonce,
							 final TaskCompletionSource telemetrySource)
	{
		super(mgr, taskSource);
		manager = mgr;
		this.nonce = nonce;
		// This field takes the fourth constructor argument, while the superclass gets the second.
		this.taskSource = telemetrySource;
	}

	@Override
	public final void runTask()
	{
		final TaskCompletionSource tmp = taskSource;
		final long t = nonce;
		final u1421 m = manager;
		if (u1421.יּ(m))
		{
			fail(new StandardIntegrityException(-2, null));
			return;
		}
		try
		{
			((com.google.android.play.integrity.internal.i) m.ᐪ.e()).e(u1421.יִ(m, t), new TokenCallback2(m, tmp));
		}
		catch (RemoteException exception)
		{
			m.難經本義.c(exception, "warmUpIntegrityToken(%s)", t);
			tmp.trySetException(new StandardIntegrityException(-100, exception));
		}
	}
}
