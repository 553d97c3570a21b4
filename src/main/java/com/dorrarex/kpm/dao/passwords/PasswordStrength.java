package com.dorrarex.kpm.dao.passwords;

/**
 * Order is fixed: High is 0 and Low is 3. A new value shifts every later ordinal.
 */
public enum PasswordStrength {
	/* looked up by the ordinal that native code stores in PasswordInfo */
	High,
	AboveNormal,
	Normal,
	Low
}
