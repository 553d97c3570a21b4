package com.dorrarex.kpm.dao.native_dao;

import com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase;
import com.dorrarex.kpm.dao.native_dao.bookmarks.BookmarkDatabase;
import com.dorrarex.kpm.dao.native_dao.identities.IdentityDatabase;
import com.dorrarex.kpm.dao.native_dao.secure_memos.SecureMemoDatabase;
import com.dorrarex.kpm.dao.validation.Validator;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.CallbackThread;
import unnamed.DaoAccess;
import unnamed.DaoAccessor;
import unnamed.DaoCallback;
import unnamed.DaoValidation;
import unnamed.DataStore;
import unnamed.LicenseDao;
import unnamed.PasswordChangeCallback;
import unnamed.TaskDao;

/**
 * Dao API backed by a native database implementation.
 *
 * The public interface consists of the following classes:
 *      The {@link NativeDao} represents a database file itself. It is the top
 *      level of abstraction for the public API.
 *
 *      {@link LicenseDao} and {@link DataStore} provide entries management
 *      for concrete datatypes (secure memos, bookmarks, accounts, identities, etc.).
 *
 *      {@link DaoAccessorManager} provides access to database. This access can be
 *      locked and unlocked for synchronization. It also provides database event
 *      listener subscription.
 *
 */
public final class NativeDao implements DaoAccess {
    /**
     * Global lock for database.
     */
    public static ReadWriteLock lock;
    private SecureMemoDatabase secureMemoDatabase;
    private IdentityDatabase identityDatabase;
    private AccountDatabase accountDatabase;
    private DaoAccessorManager accessorManager;
    private String databasePath;
    /**
     * Native database handle; 0 means closed.
     */
    private int handle;

    static {
        // One lock shared by every NativeDao: work runs under the read lock, while close and
        // reopen take the write lock.
        lock = new ReentrantReadWriteLock();
    }

    private static native int createDao(String dbFileName, String password);

    private static native void changePassword(int handle, String newPassword);

    private static native void onFinalize(int handle);

    /**
     * Changes database Password
     *
     * @param handle Database handle
     * @param password New database password
     */
    public static void changeDatabasePassword(int handle, String password) {
        NativeDao.changePassword(handle, password);
    }

    /**
     * Each call opens a new native handle; release it with closeDao, or finalize will do it.
     */
    public static NativeDao openDao(String databaseFile, String password) {
        return new NativeDao(databaseFile, password);
    }

    public static native long castStringToDateInSeconds(String date);

    public static native String castDateInSecondsToString(long date);

    public static native int createSecureMemoDatabase(int handle);

    public static native int createBookmarkDatabase(int handle);

    public static native int createIdentityDatabase(int handle);

    public static native int createAccountDatabase(int handle);

    private NativeDao(String databaseFile, String password) {
        // The handle must be set before initDatabases, which reads it through getHandle and would
        // throw on 0.
        handle = createDao(databaseFile, password);
        databasePath = databaseFile;
        initDatabases();
    }

    private final void initDatabases() {
        secureMemoDatabase = new SecureMemoDatabase(createSecureMemoDatabase(getHandle()), this);
        new BookmarkDatabase(createBookmarkDatabase(getHandle()), this);
        identityDatabase = new IdentityDatabase(createIdentityDatabase(getHandle()), this);
        accountDatabase = new AccountDatabase(createAccountDatabase(getHandle()), this);
        // The accessor is the only part released explicitly in releaseDatabases; the others are
        // just dropped.
        accessorManager = new DaoAccessorManager(getHandle());
    }

    @Override
    public final LicenseDao getSecureMemoDatabase() {
        // Reads the field once, so a concurrent close cannot null it between the check and the
        // return.
        SecureMemoDatabase secureMemoDatabase = this.secureMemoDatabase;
        // Null means closed; throwIfClosed always throws, so null is never returned.
        if (secureMemoDatabase == null)
            throwIfClosed();
        return secureMemoDatabase;
    }

    @Override
    public final DataStore getIdentityDatabase() {
        IdentityDatabase identityDatabase = this.identityDatabase;
        if (identityDatabase == null)
            throwIfClosed();
        return identityDatabase;
    }

    @Override
    public final TaskDao getAccountDatabase() {
        AccountDatabase accountDatabase = this.accountDatabase;
        if (accountDatabase == null)
            throwIfClosed();
        return accountDatabase;
    }

    @Override
    public final DaoAccessor getAccessor() {
        DaoAccessorManager accessorManager = this.accessorManager;
        if (accessorManager == null)
            throwIfClosed();
        return accessorManager;
    }

    @Override
    public final void updatePassword(final String newPassword) {
        // The password is changed first, under the read lock and the accessor lock; the database
        // is then reopened with the new password.
        runExclusive(new PasswordChangeCallback(this, newPassword));

        // reopen the database with the new password
        // The write lock waits for running exclusive work to finish, and is held across close and
        // reopen so no work sees the closed handle.
        lock.writeLock().lock();
        try {
            closeDao();
            handle = createDao(databasePath, newPassword);
            initDatabases();
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Locks dao until callback run method will be completed
     *
     * @param callback work to run under the lock
     */
    public final void runExclusive(Runnable callback) {
        lock.readLock().lock();
        try {
            // Checked under the read lock, so closeDao cannot run between this check and the
            // callback.
            checkOpen();
            runUnderAccessorLock(callback);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Locks accessor until callback is completed
     *
     * @param callback work to run under the accessor lock
     */
    private void runUnderAccessorLock(Runnable callback) {
        try {
            // Polls the native lock with 1 ms sleeps; there is no timeout.
            boolean locked = accessorManager.tryLockAccessor();
            while (!locked) {
                Thread.sleep(1);
                locked = accessorManager.tryLockAccessor();
            }

            try {
                callback.run();
            } finally {
                // Unlocks only after a successful lock, even when the callback throws.
                accessorManager.unlockAccessor();
            }
        } catch (DaoIsClosedException e) {
            throw e;
        } catch (Exception e) {
            throw new NativeDaoRuntimeException(e);
        }
    }

    @Override
    public final void runAsync(DaoCallback callback) {

        // Each call starts a new thread, and nothing here waits for it.
        new CallbackThread(this, callback).start();

    }

    @Override
    public final DaoValidation createValidator() {
        return new Validator(this);
    }

    /**
     * Closes dao connection
     */
    public final void closeDao() {
        // Cheap test outside the lock; the recheck under the write lock ensures only one caller
        // releases the handle.
        if (handle != 0) {
            lock.writeLock().lock();
            try {
                if (handle != 0) {
                    // The databases and accessor are released before the native handle they depend
                    // on.
                    releaseDatabases();
                    onFinalize(handle);
                    handle = 0;
                }
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    private final void releaseDatabases() {
        secureMemoDatabase = null;
        identityDatabase = null;
        accountDatabase = null;
        if (accessorManager != null) {
            accessorManager.close();
            accessorManager = null;
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Closes the database if the owner never did; closeDao does nothing once the handle is 0.
        closeDao();
        super.finalize();
    }

    public final int getHandle() {
        checkOpen();
        return handle;
    }

    public final void checkOpen() {
        if (handle == 0)
            throwIfClosed();
    }

    private final void throwIfClosed() {
        // The message uses the simple class name, e.g. "NativeDao is closed".
        throw new DaoIsClosedException(this.getClass().getSimpleName() + " is closed");
    }
}
