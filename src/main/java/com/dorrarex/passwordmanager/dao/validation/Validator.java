/*
 * Wraps a native validator built from an open NativeDao and runs account validation through native
 * calls. The constructor creates the native handle, then opens an account database over that
 * validator's in-memory DAO. validate sends application accounts and all other account types to
 * separate native routines. close releases the database before the native handle and zeroes the
 * handle, so repeated close or finalize calls do nothing, and any later validate throws from
 * ensureOpen.
 */
package com.dorrarex.passwordmanager.dao.validation;

import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccount;
import com.dorrarex.passwordmanager.dao.native_dao.DaoIsClosedException;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.accounts.AccountDatabase;

import core.IAccountDatabase;
import core.IValidator;
import core.NativeAccount;

public class Validator implements IValidator {

	private final ValidatorCallback callback = new ValidatorCallback();
	private int nativeHandle;
	private final AccountDatabase accountDatabase;

	public Validator(NativeDao dao) {
		// The callback object is handed to native create; the field keeps it referenced for as
		// long as this validator lives.
		this.nativeHandle = create(dao.getNativeHandle(), callback);
		// getInMemoryDao needs the handle just returned by create, so this line must come after
		// it.
		int handle = NativeDao.createAccountDatabase(getInMemoryDao(nativeHandle));
		this.accountDatabase = new AccountDatabase(handle, dao);
	}

	@Override
	public IAccountDatabase getAccountDatabase() {
		return accountDatabase;
	}

	@Override
	public ValidationResult[] validate(IAccount account) {
		ensureOpen();
		if (account == null) {
			return null;
		}
		// The cast expects every IAccount passed in to be a NativeAccount; any other
		// implementation throws ClassCastException.
		int handle = ((NativeAccount)account).getNativeHandle();
		// Only AccountType.Application goes to the app routine; every other type, web included,
		// goes to the web routine.
		return (account.getAccountType() == IAccount.AccountType.Application)
				? validateAppAccount(nativeHandle, handle)
				: validateWebAccount(nativeHandle, handle);
	}

	@Override
	public void close() {
		// Zero marks a closed validator, so this body runs at most once.
		if (nativeHandle != 0) {
			// The account database sits over the validator's in-memory DAO, so it is closed before
			// the native validator is released.
			accountDatabase.close();
			onFinalize(nativeHandle);
			nativeHandle = 0;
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
		if (nativeHandle == 0)
			throw new DaoIsClosedException(getClass().getSimpleName() + decodeString(0, 0, 0).intern());
	}

	private static native int create(int accountsDaoHandle, ValidatorCallback callback);
	private static native void onFinalize(int handle);
	private static native int getInMemoryDao(int handle);
	private static native ValidationResult[] validateAppAccount(int handle, int accountHandle);
	private static native ValidationResult[] validateWebAccount(int handle, int accountHandle);

	private static int seed = 182;

	// Decodes an obfuscated string constant from encodedData.
	private static String decodeString(int val, int lenDiff, int pos) {
		// Fills a buffer of lenDiff*2+10 bytes. The first byte is pos*2+32, and each later byte
		// adds a table byte minus 5, reading from index val*2+4. The bytes become chars through
		// String(byte[], int) with a high byte of 0.
		byte[] buf = new byte[lenDiff * 2 + 10];
		int idx = 0;
		int key = pos * 2 + 32;
		int i = val * 2 + 4;
		byte[] data = encodedData;
		if (data == null) {
			i += 1;
			key += buf.length - 1 - 5;
		}
		while (true) {
			buf[idx] = (byte)key;
			if (idx == buf.length - 1) {
				return new String(buf, 0);
			}
			idx += 1;
			key += data[i] - 5;
			i += 1;
		}
	}

	private static final byte[] encodedData = {8, -53, 65, -20, 78, 15, -78, 72, 14, 8, 9, -9, 4};

}
