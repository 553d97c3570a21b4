/*
 * A singleton transformation that returns its input unchanged for any size and adds nothing to the
 * cache digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ViewFactory {

	

	public static final IdentityTransformation INSTANCE = new IdentityTransformation();

	

	@Override

	public final Poolable transform(Context context, Poolable poolable, int width, int height) {

		return poolable;

	}

	

	/**
	 * Writing no bytes means this transformation does not change any key built from the digest.
	 */
	@Override

	public final void updateDigest(MessageDigest digest) {

	}

	

}
