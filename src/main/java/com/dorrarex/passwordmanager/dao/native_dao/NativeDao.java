/*
 * Opens a native database from a path and a password and wraps its handle. From that handle it
 * creates the secure memo, bookmark, identity and account sub-databases and a change-notification
 * accessor. One static read/write lock coordinates access: tasks run through executeWithReadLock
 * share the read lock, while close and updatePassword take the write lock, so they wait for
 * running tasks and keep new ones out. A zero nativeHandle marks the DAO as closed, and the
 * getters and ensureOpen then throw DaoIsClosedException.
 */
package com.dorrarex.passwordmanager.dao.native_dao;

import android.util.Log;

import com.dorrarex.passwordmanager.dao.formatter.Formatter;
import com.dorrarex.passwordmanager.dao.native_dao.accounts.AccountDatabase;
import com.dorrarex.passwordmanager.dao.native_dao.bookmarks.BookmarkDatabase;
import com.dorrarex.passwordmanager.dao.native_dao.identities.IdentityDatabase;
import com.dorrarex.passwordmanager.dao.native_dao.secure_memos.SecureMemoDatabase;
import com.dorrarex.passwordmanager.dao.validation.Validator;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import core.BackgroundActionThread;
import core.ChangePasswordTask;
import core.IAccountDatabase;
import core.IBackgroundAction;
import core.IDao;
import core.IDaoAccessor;
import core.IFormatter;
import core.IIdentityDatabase;
import core.ISecureMemoDatabase;
import core.IValidator;

public final class NativeDao implements IDao {

    public static final String TAG = NativeDao.class.getSimpleName();

    /**
     * Static, so every NativeDao instance in the process shares this one lock.
     */
    public static ReadWriteLock accessLock = new ReentrantReadWriteLock();

    /**
     * Zero means closed; createDao sets it and close clears it.
     */
    private int nativeHandle;

    /**
     * Kept so updatePassword can reopen the same database with the new password.
     */
    String databasePath;

    /**
     * Volatile because isExclusiveAccess reads it without a lock while other threads may change
     * it.
     */
    private volatile boolean exclusiveAccess;


    private SecureMemoDatabase secureMemoDatabase;
    private IdentityDatabase identityDatabase;
    private AccountDatabase accountDatabase;
    private IDaoAccessor daoAccessor;
    private BookmarkDatabase bookmarkDatabase;

    /**
     * Changes the password on a raw handle only; unlike updatePassword, it does not reopen the
     * database or rebuild the sub-databases.
     */
    public static void changeDaoPassword(int nativeHandle, String newPassword) {
        changePassword(nativeHandle, newPassword);
    }

    public static NativeDao open(String databasePath, String password) {
        return new NativeDao(databasePath, password);
    }

    /**
     * The handle is set before initDatabases, because each sub-database is created through
     * getNativeHandle, which throws while the handle is zero.
     */
    private NativeDao(String path, String password) {
        nativeHandle = createDao(path, password);
        databasePath = path;

        initDatabases();
    }

    /**
     * Each wrapper gets its own native handle, derived from the DAO handle, plus a reference back
     * to this DAO.
     */
    private void initDatabases() {
        secureMemoDatabase = new SecureMemoDatabase(createSecureMemoDatabase(getNativeHandle()), this);
        bookmarkDatabase = new BookmarkDatabase(createBookmarkDatabase(getNativeHandle()), this);
        identityDatabase = new IdentityDatabase(createIdentityDatabase(getNativeHandle()), this);
        accountDatabase = new AccountDatabase(createAccountDatabase(getNativeHandle()), this);
        daoAccessor = new DaoAccessor(getNativeHandle());
    }

    @Override
    public ISecureMemoDatabase getSecureMemoDatabase() {
        // Reads the field once into a local, so a concurrent close cannot null it between the
        // check and the return. A null value means the DAO is closed, and throwIfClosed then
        // throws, so null is never returned.
        SecureMemoDatabase database = secureMemoDatabase;
        if (database == null) {
            throwIfClosed();
        }

        return database;
    }

    @Override
    public IIdentityDatabase getIdentityDatabase() {
        IdentityDatabase database = identityDatabase;
        if (database == null) {
            throwIfClosed();
        }

        return database;
    }

    @Override
    public IAccountDatabase getAccountDatabase() {
        AccountDatabase database = accountDatabase;
        if (database == null) {
            throwIfClosed();
        }

        return database;
    }

    @Override
    public IDaoAccessor getDaoAccessor() {
        IDaoAccessor accessor = daoAccessor;
        if (accessor == null) {
            throwIfClosed();
        }

        return accessor;
    }

    @Override
    public void updatePassword(final String newPassword) {
        // Changes the password of the open database, then reopens it with the new password
        executeWithReadLock(new ChangePasswordTask(this, newPassword));

        // Taking the write lock first waits for running read-locked tasks to finish, and holding it
        // across close and reopen keeps them out until the new handle is ready.
        accessLock.writeLock().lock();
        try {
            close();

            // Every wrapper is rebuilt on the new handle, so wrappers fetched before the change
            // still refer to the old, finalized handle and must be fetched again.
            nativeHandle = createDao(databasePath, newPassword);
            initDatabases();
            // Exclusive access is requested again only if it was held before, and the flag records
            // whether that worked.
            if (exclusiveAccess) {
                exclusiveAccess = nativeTryGetExclusiveAccess(nativeHandle);
            }
        }
        finally {
            accessLock.writeLock().unlock();
        }
    }

    /**
     * Many tasks may hold the read lock at once, but none while the write lock is held. Calling
     * close or updatePassword from inside such a task blocks forever, because a
     * ReentrantReadWriteLock read lock cannot be upgraded to the write lock.
     */
    public void executeWithReadLock(Runnable runnable) {
        accessLock.readLock().lock();
        try {
            ensureOpen();
            runSafely(runnable);
        }
        finally {
            accessLock.readLock().unlock();
        }
    }

    /**
     * Passes DaoIsClosedException through unchanged; any other Exception is logged and rethrown
     * wrapped in NativeDaoRuntimeException, and Errors are not caught.
     */
    private void runSafely(Runnable runnable) {
        try {
            runnable.run();
        }
        catch (DaoIsClosedException de) {
            throw de;
        }
        catch (Exception e) {
            int tagSeed = encodedBytes[9] - 1;
            final String tag = decodeString(93, tagSeed, tagSeed | 11);
            byte tmpByte = encodedBytes[30];
            final String message = decodeString(tmpByte, tmpByte & 15, 46);
            Log.e(tag, message, e);
            throw new NativeDaoRuntimeException(e);
        }
    }

    @Override
    public boolean isExclusiveAccess() {
        return exclusiveAccess;
    }

    @Override
    public boolean tryGetExclusiveAccess() {
        // Logs the result and sets the flag only on success, so a failed attempt leaves any
        // earlier exclusive state as it was.
        boolean result = nativeTryGetExclusiveAccess(nativeHandle);
        final Object[] objs = {result};
        final String pattern = decodeString(encodedBytes[45], encodedBytes[39], encodedBytes[22]);
        final String message = String.format(pattern, objs);
        Log.i(TAG, message);
        if (result) {
            exclusiveAccess = true;
        }
        return result;
    }

    @Override
    public boolean releaseLocks() {
        // The flag is cleared only when the native release succeeds.
        boolean result = nativeReleaseLocks(nativeHandle);
        final Object[] objs = {Boolean.valueOf(result)};
        final String pattern = decodeString(59, encodedBytes[46], encodedBytes[22]);
        final String message = String.format(pattern, objs);
        Log.i(TAG, message);
        if (result) {
            exclusiveAccess = false;
        }
        return result;
    }

    @Override
    public void runInBackground(IBackgroundAction bckAction) {
        // Starts a new thread on each call; this method does not wait for it.
        new BackgroundActionThread(this, bckAction).start();
    }

    @Override
    public IValidator getValidator() {
        return new Validator(this);
    }

    @Override
    public IFormatter getFormatter() {
        return new Formatter(this);
    }


    /**
     * The first check skips locking when the DAO is already closed. The second check, made under
     * the write lock, stops two callers from finalizing the same handle. Taking the write lock
     * also waits for running read-locked tasks to finish.
     */
    public void close() {
        if (nativeHandle != 0) {
            accessLock.writeLock().lock();
            try {
                if (nativeHandle != 0) {
                    // The wrappers are dropped and the accessor closed before the DAO handle is
                    // finalized, so the accessor frees its subscription and handle while the
                    // handle they came from is still live.
                    clearDatabases();
                    onFinalize(nativeHandle);
                    nativeHandle = 0;
                }
            }
            finally {
                accessLock.writeLock().unlock();
            }
        }
    }

    private void clearDatabases() {
        secureMemoDatabase = null;
        bookmarkDatabase = null;
        identityDatabase = null;
        accountDatabase = null;
        if(daoAccessor != null) {
            daoAccessor.close();
            daoAccessor = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * Throws DaoIsClosedException rather than returning zero.
     */
    public final int getNativeHandle() {
        ensureOpen();
        return nativeHandle;
    }

    public void ensureOpen() {
        if (nativeHandle == 0) {
            throwIfClosed();
        }
    }

    /**
     * Always throws; the message begins with the runtime class name.
     */
    private void throwIfClosed() {
        final String pattern = getClass().getSimpleName() + decodeString(50, 25, encodedBytes[46]);
        throw new DaoIsClosedException(pattern);
    }

    /**
     * Native conversions between a date counted in seconds and its string form.
     */
    public static native String castDateInSecondsToString(long seconds);

    public static native long castStringToDateInSeconds(String date);

    private static native void changePassword(int daoHandle, String newPassword);

    private static native int createDao(String path, String password);

    public static native int createAccountDatabase(int daoHandle);

    public static native int createBookmarkDatabase(int daoHandle);

    public static native int createIdentityDatabase(int daoHandle);

    public static native int createSecureMemoDatabase(int daoHandle);

    private static native boolean nativeReleaseLocks(int daoHandle);

    private static native boolean nativeTryGetExclusiveAccess(int daoHandle);

    private static native void onFinalize(int daoHandle);

    private static final byte[] encodedBytes = {8, -75, -68, -79, -19, -19, 11, -13, 17, 33, -29, -14, 79, -69, -19, 21, -2, -11, -4, 11, -6, 1, 52, -20, 3, 69, -68, 3, -19, 19, -1, 1, -18, 14, 69, -76, -3, 12, -8, 2, -5, 7, 71, -83, -2, 18, 0, -2, -14, 0, 83, -29, 29, -5, -61, -73, -10, 83, -67, -9, -3, -4, 14, 1, -20, 3, 69, -68, 3, -19, 19, -1, 1, -18, 14, 69, -82, 13, -7, 7, 4, -18, 10, -5, 7, 71, -83, -2, 18, 0, -2, -14, 0, 83, -29, 29, -5, -61, -5, 3};
    private static int seed = 70;

    // Decodes an obfuscated string stored in encodedBytes
    private static final String decodeString(int indexSeed, int lengthSeed, int valueSeed) {
        int position = 0;
        int length = 35 - lengthSeed;
        byte[] source = encodedBytes;
        int index = indexSeed + 4;
        int value = valueSeed + 32;
        byte[] result = new byte[length];
        int last = length - 1;
        if (source == null) {
            value = last + -index;
        }
        while (true) {
            result[position] = (byte) value;
            int current = position;
            index++;
            position++;
            if (current == last) {
                return new String(result, 0).intern();
            }
            value += -source[index];
        }
    }
}
