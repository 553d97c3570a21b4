package com.dorrarex.kpm.dao.passwords;

/**
 * Keep the declaration order, because inserting or reordering values changes the number init
 * receives.
 */
public enum PasswordMeterType {
	/* the ordinal is passed to native code */
	UcpPassword,
	MasterPassword,
	LoginPassword
}
