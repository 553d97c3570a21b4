/*
 * Holds the result of one password evaluation, whose private fields are filled by native code.
 * copy returns a shallow clone, so the copy shares the two arrays with the original.
 */
package com.dorrarex.kpm.dao.passwords;

public final class PasswordInfo implements Cloneable {
	private int mPasswordStrength;
	private int mPasswordStrengthRawValue;
	private int[] mWeaks;
	private long[] mViolations;


	PasswordInfo() {
	}


	public final PasswordStrength getPasswordStrength() {
		// The stored int is a PasswordStrength ordinal, so a value of 2 yields Normal.
		return PasswordStrength.values()[mPasswordStrength];
	}

	public final boolean hasViolations() {
		return mViolations.length > 0;
	}

	public final PasswordInfo copy() {
		try {
			return (PasswordInfo) super.clone();
		} catch (CloneNotSupportedException e) { // should never be thrown
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Object clone() {
		return copy();
	}
}
