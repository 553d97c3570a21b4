/*
 * Validates accounts with a native validator that is built on a NativeDao handle and given a
 * ValidatorCallback. The validator's in-memory DAO is exposed as an AccountDatabase. handle is 0
 * once closed: validate checks it first, and close releases the database and then the native
 * validator only once.
 */
package com.dorrarex.kpm.dao.validation;

import com.dorrarex.kpm.dao.interfaces.accounts.IAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount.AccountType;
import com.dorrarex.kpm.dao.native_dao.DaoIsClosedException;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase;

import unnamed.AccountValidator;
import unnamed.NativeObject;
import unnamed.TaskDao;

public class Validator implements AccountValidator {
	private int handle;
	private final AccountDatabase accountDatabase;


	public Validator(final NativeDao dao) {
		handle = create(dao.getHandle(), new ValidatorCallback());
		accountDatabase = new AccountDatabase(NativeDao.createAccountDatabase(getInMemoryDao(handle)), dao);
	}


	@Override
	public final TaskDao getAccountDatabase() {
		return accountDatabase;
	}

	@Override
	public final ValidationResult[] validate(final IAccount data) {
		ensureOpen();
		// data must be a NativeObject, since only its native handle is passed on.
		final int p = ((NativeObject) data).getNativeHandle();
		// Application accounts go to the app validator, and every other type goes to the web one.
		return data.getAccountType2() == AccountType.Application ? validateAppAccount(handle, p) : validateWebAccount(handle, p);
	}

	@Override
	public void close() {
		if (handle != 0) {
			accountDatabase.close();
			// The database wraps the DAO taken from this handle, so it is closed before the handle
			// is released.
			onFinalize(handle);
			handle = 0;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			close();
		} finally {
			super.finalize();
		}
	}

	private final void ensureOpen() {
		if (handle == 0) {
			throw new DaoIsClosedException(getClass().getSimpleName() + " is closed");
		}
	}


	private static native int create(int p, ValidatorCallback callback);

	private static native void onFinalize(int nativePtr);

	private static native int getInMemoryDao(int nativePtr);

	private static native ValidationResult[] validateAppAccount(int validatorPtr, int dataPtr);

	private static native ValidationResult[] validateWebAccount(int validatorPtr, int dataPtr);
}
