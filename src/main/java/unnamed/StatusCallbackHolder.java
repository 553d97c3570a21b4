/*
 * Base for objects that keep a zabf and implement deliverResult.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabf;

public abstract class StatusCallbackHolder {

	public final zabf callback;

	public StatusCallbackHolder(final zabf callback) {
		this.callback = callback;
	}

	public abstract void deliverResult();

}
