/*
 * Exposes one static native method that takes and returns an int handle.
 */
package com.dorrarex.passwordmanager.dao.native_dao;

public class DaoHelper {

    public static native int duplicateHandle(int handle);
}
