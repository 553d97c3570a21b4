/*
 * Keeps one native meter, created for the ordinal of a PasswordMeterType and released at
 * finalization. evaluate refills a single reused PasswordInfo and returns a copy of it.
 */
package com.dorrarex.kpm.dao.passwords;

public final class PasswordStrengthMeter {
	private final PasswordInfo info = new PasswordInfo();
	private final int handle;

	public PasswordStrengthMeter(final PasswordMeterType type) {
		handle = init(type.ordinal());
	}


	public final PasswordInfo evaluate(final String passwordText) {
		fillPasswordInfo(handle, info, passwordText);
		// Copying keeps the caller's result apart from the instance that the next evaluate call
		// refills.
		return info.copy();
	}

	@Override
	protected final void finalize() throws Throwable {
		release(handle);
		super.finalize();
	}


	private synchronized native int init(int meterType);

	private native void release(int meterHandle);

	private native void fillPasswordInfo(int meterHandle, PasswordInfo out, String passwordText);
}
