/*
 * Wraps a native sync client. Construction restores cached account state from settings 11 and 12,
 * copies the bundled ucp assets into a private directory and passes that directory to native init,
 * while the static block runs nativeClassInit once when the class loads. Most native methods are
 * synchronized on this instance, the same monitor that guards the synchronizing flag, so native
 * calls serialize with each other and with the flag's test-and-set. Private on* handlers update
 * cached state, persist some of it to settings and notify five listener sets, each guarded by its
 * own monitor.
 */
package com.dorrarex.kpm.ucp;

import android.content.Context;
import android.content.res.AssetManager;

import com.dorrarex.kpm.shared.settings.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import unnamed.AccountListener;
import unnamed.ConnectionStatusListener;
import unnamed.DaoAccess;
import unnamed.LicenseInfo;
import unnamed.LicenseStatusListener;
import unnamed.SettingsReader;
import unnamed.ShutdownListener;
import unnamed.StreamUtils;
import unnamed.SyncStateListener;

public class UcpClient {
	/**
	 * Each listener set is guarded by its own monitor, and as a HashSet it keeps one entry when
	 * the same listener is added twice.
	 */
	private final Set<ConnectionStatusListener> connectionStatusListeners = new HashSet<ConnectionStatusListener>();
	private final Set<AccountListener> accountListeners = new HashSet<AccountListener>();
	private final Set<SyncStateListener> synchronizationListeners = new HashSet<SyncStateListener>();
	private final Set<LicenseStatusListener> licenseStatusListeners = new HashSet<LicenseStatusListener>();
	private final Set<ShutdownListener> shutdownListeners = new HashSet<ShutdownListener>();
	
	/**
	 * True only after the constructor's native init returns; reset sets it false again.
	 */
	private volatile boolean ready;

	private volatile int mHandle;
	/**
	 * Last failure code from account creation or registration; it is 0 after clearErrorCode, and
	 * reset stores a fixed nonzero value.
	 */
	private volatile int errorCode;
    private volatile boolean accountActive;
    /**
     * Set by claimSynchronization or onSynchronizationStarted and cleared only by
     * onSynchronizationFinished or onDownloadFailed, always under this instance's monitor.
     */
    private volatile boolean synchronizing;
	private volatile boolean subscribed;
	private volatile SynchronizationResult lastSynchronizationResult;
	private volatile Date accountStatusDate;
	private final UcpLicenseInfo mLicenseInfo;

	public UcpClient(Context context) {
	    SettingsReader settings = Settings.getSettingsStore();
	    // The stored values are cast and unboxed, so setting 11 must hold a Boolean and setting 12
	    // a Date or null.
	    accountActive = (Boolean) settings.get(11);
	    accountStatusDate = (Date) settings.get(12);
	    settings.release();
		mLicenseInfo = new UcpLicenseInfo();

		// Copy the bundled UCP resources into the private directory before initializing the native client
        try {
	        AssetManager assets = context.getAssets();
	        String[] names = assets.list("ucp");
	        File root = context.getDir("ucp", Context.MODE_PRIVATE);
	        // Each listed name is opened as a file and written under the same name, replacing any
	        // existing copy. The nested finally blocks close the input even when the output cannot
	        // be opened.
	        for (String name: names) {
	            InputStream in = assets.open("ucp/" + name);
	            try {
	                OutputStream out = new FileOutputStream(new File(root, name));
	                try {
	                    StreamUtils.copy(in, out);
	                } finally {
	                    out.close();
	                }
	            } finally {
	                in.close();
	            }
	        }
	        init(new UcpSettings(root.getAbsolutePath(), context));
        } catch (IOException e) {
            // An IOException aborts construction with an unchecked exception, so ready is set only
            // after every file is copied and init has returned.
            throw new RuntimeException("Resources corrupted", e);
        }
        ready = true;
    }

	public final boolean isReady() {
	    return ready;
	}

	public static void resetUcpData(Context context) {
	    // Deletes only the files directly inside the directory, ignoring each delete's result,
	    // then clears settings 11 and 12 and commits. The in-memory fields of an existing client
	    // are left unchanged.
	    File root = context.getDir("ucp", Context.MODE_PRIVATE);
	    String[] children = root.list();
	    for (int i = 0; i < children.length; ++i) {
	        new File(root, children[i]).delete();
	    }
	    SettingsReader settings = Settings.getSettingsStore();
	    settings.set(11, false);
	    settings.set(12, null);
	    settings.commit();
	}

	private static <T> void addToSet(Set<T> set, T listener) {
	    // Null listeners are rejected with IllegalArgumentException; removing a listener that is
	    // not present does nothing.
	    if (listener == null) {
	        throw new IllegalArgumentException();
	    }
        synchronized (set) {
            set.add(listener);
        }
    }

    private static <T> void removeFromSet(Set<T> set, T listener) {
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        synchronized (set) {
            set.remove(listener);
        }
    }

    public final void addConnectionStatusListener(ConnectionStatusListener listener) {
        addToSet(connectionStatusListeners, listener);
    }

    public final void removeConnectionStatusListener(ConnectionStatusListener listener) {
        removeFromSet(connectionStatusListeners, listener);
    }

    public final void addAccountListener(AccountListener listener) {
        addToSet(accountListeners, listener);
    }

    public final void removeAccountListener(AccountListener listener) {
        removeFromSet(accountListeners, listener);
    }

    public final void addSynchronizationListener(SyncStateListener listener) {
        addToSet(synchronizationListeners, listener);
    }

    public final void removeSynchronizationListener(SyncStateListener listener) {
        removeFromSet(synchronizationListeners, listener);
    }

    public final void addLicenseStatusListener(LicenseStatusListener listener) {
        addToSet(licenseStatusListeners, listener);
    }

    public final void removeLicenseStatusListener(LicenseStatusListener listener) {
        removeFromSet(licenseStatusListeners, listener);
    }

    public final void addShutdownListener(ShutdownListener listener) {
        addToSet(shutdownListeners, listener);
    }

    public final void removeShutdownListener(ShutdownListener listener) {
        removeFromSet(shutdownListeners, listener);
    }

	private void onConnectionStatusChanged(int connectionStatus) {
		// The code is converted before any listener runs, so an unknown code throws without
		// notifying anyone. Listeners run while the set's monitor is held, so a callback must not
		// add or remove listeners of this kind, because the HashSet iteration would throw
		// ConcurrentModificationException.
		UcpConnectionStatus status = UcpConnectionStatus.valueOf(connectionStatus);
		synchronized (connectionStatusListeners) {
            for (ConnectionStatusListener listener: connectionStatusListeners) {
                listener.onConnectionStatusChanged(status);
            }
        }
    }

	private void onAccountStatusChanged(boolean active, long date) {
        Date statusDate = new Date(date);
		// State is cached and persisted to settings 11 and 12 before listeners hear of it, so a
		// listener that reads isAccountActive already sees the new value.
		accountActive = active;
		accountStatusDate = statusDate;
		SettingsReader settings = Settings.getSettingsStore();
		settings.set(11, accountActive);
		settings.set(12, accountStatusDate);
		settings.commit();
		synchronized (accountListeners) {
            for (AccountListener listener: accountListeners) {
                listener.onAccountStatusChanged(active, statusDate);
            }
        }
    }

	private void onAccountCreationFailed(int errorCode) {
		// The code stays readable through getErrorCode until clearErrorCode or reset replaces it;
		// onRegistrationFailed behaves the same way.
		this.errorCode = errorCode;
		synchronized (accountListeners) {
            for (AccountListener listener: accountListeners) {
                listener.onAccountCreationFailed(errorCode);
            }
        }
    }

    private void onRegistrationFailed(int errorCode) {
        this.errorCode = errorCode;
        synchronized (accountListeners) {
            for (AccountListener listener: accountListeners) {
                listener.onRegistrationFailed(errorCode);
            }
        }
    }

	/**
	 * Notifies only when synchronizing changes from false to true, so a start reported after a
	 * claim has already set the flag stays silent. Listeners are copied under the locks and called
	 * after the locks are released, so they may call back into this client. Every synchronization
	 * handler takes the locks in the same order, this then the listener set.
	 */
	private void onSynchronizationStarted() {
		SyncStateListener[] listenersArray = null;
		synchronized (this) {
    		if (!synchronizing) {
    			synchronizing = true;
    			synchronized (synchronizationListeners) {
    		        if (!synchronizationListeners.isEmpty()) {
                        listenersArray = synchronizationListeners.toArray(new SyncStateListener[0]);
    		        }
                }
    		}
		}
		if (listenersArray != null) {
            for (int i = 0, last = listenersArray.length; i < last; ++i) {
                listenersArray[i].onSynchronizationStarted();
            }
		}
    }

    /**
     * Tests and sets the flag while holding this, then notifies listeners outside the lock.
     * Returns false if a synchronization is already running.
     */
    private boolean claimSynchronization() {
        SyncStateListener[] listenersArray;
        synchronized (this) {
            if (synchronizing) {
                return false;
            }
            // Whichever of this method and onSynchronizationStarted sets the flag first is the one
            // that notifies, so each run produces one started event.
            synchronizing = true;
            synchronized (synchronizationListeners) {
                listenersArray = synchronizationListeners.toArray(new SyncStateListener[0]);
            }
        }
        for (SyncStateListener listener: listenersArray) {
            listener.onSynchronizationStarted();
        }
        return true;
    }

    private void onSynchronizationFinished(int synchronizationResult) {
        // Code 0, Successful, stores the current time in milliseconds as setting 10 before
        // listeners run; other results leave that setting unchanged.
        lastSynchronizationResult = SynchronizationResult.valueOf(synchronizationResult);
        if (lastSynchronizationResult == SynchronizationResult.Successful) {
            SettingsReader settings = Settings.getSettingsStore();
            settings.set(10, Long.valueOf(System.currentTimeMillis()));
            settings.commit();
        }
        SyncStateListener[] listenersArray = null;
		synchronized (this) {
            synchronizing = false;
            synchronized (synchronizationListeners) {
                if (!synchronizationListeners.isEmpty()) {
                    listenersArray = synchronizationListeners.toArray(new SyncStateListener[0]);
                } else {
                    // The flag has already been cleared when this early return is taken with no
                    // listeners.
                    return;
                }
            }
		}
        for (SyncStateListener listener: listenersArray) {
            listener.onSynchronizationFinished();
        }
    }

    /**
     * Ends the run like onSynchronizationFinished but leaves lastSynchronizationResult and setting
     * 10 unchanged.
     */
    private void onDownloadFailed() {
		SyncStateListener[] listenersArray = null;
		synchronized (this) {
            synchronizing = false;
            synchronized (synchronizationListeners) {
                if (!synchronizationListeners.isEmpty()) {
                    listenersArray = synchronizationListeners.toArray(new SyncStateListener[0]);
                } else {
                    return;
                }
            }
		}
        for (SyncStateListener listener: listenersArray) {
            listener.onDownloadFailed();
        }
    }

    private void onLicenseStatusChanged() {
        // Runs while holding the set's monitor, with the same rule against changing listeners from
        // inside a callback as onConnectionStatusChanged.
        synchronized (licenseStatusListeners) {
            for (LicenseStatusListener listener: licenseStatusListeners) {
                listener.onLicenseStatusChanged();
            }
        }
    }

	public final int getErrorCode() {
		return errorCode;
	}

	public final void clearErrorCode() {
	    errorCode = 0;
	}

	public final boolean isAccountActive() {
		return accountActive;
	}

	public final boolean isSynchronizing() {
		return synchronizing;
	}

	public final SynchronizationResult getLastSynchronizationResult() {
		return lastSynchronizationResult;
	}

	public final void reset() {
	    // Marks the client not ready, drops the four ordinary listener sets without notifying them
	    // and sets the error code. It then snapshots and clears the shutdown listeners, so each
	    // registration is notified only once.
	    ready = false;
	    synchronized (connectionStatusListeners) {
            connectionStatusListeners.clear();
        }
	    synchronized (accountListeners) {
            accountListeners.clear();
        }
	    synchronized (synchronizationListeners) {
            synchronizationListeners.clear();
        }
	    synchronized (licenseStatusListeners) {
            licenseStatusListeners.clear();
        }
        errorCode = -2147483567;
	    ShutdownListener[] listenersArray = null;
	    synchronized (shutdownListeners) {
	        if (!shutdownListeners.isEmpty()) {
	            listenersArray = shutdownListeners.toArray(new ShutdownListener[0]);
	            shutdownListeners.clear();
	        }
        }
	    if (listenersArray != null) {
	        for (ShutdownListener listener: listenersArray) {
	            // Exceptions from each listener and from close are swallowed, so every shutdown
	            // listener gets both calls and close still runs.
	            try {
                    listener.onBeforeShutdown();
                } catch (Exception e) {}
	        }
	    }
	    try {
            close();
        } catch (Exception e) {}
	    if (listenersArray != null) {
	        for (ShutdownListener listener: listenersArray) {
	            try {
                    listener.onAfterShutdown();
                } catch (Exception e) {}
	        }
	    }
	}

	public final UcpConnectionStatus getConnectionStatus() {
		// An unknown native status code throws IllegalArgumentException from
		// UcpConnectionStatus.valueOf.
		return UcpConnectionStatus.valueOf(getStatus());
	}

	public final void synchronizeWithSettings(DaoAccess dao) {
		// The unlocked read of the volatile flag is only a quick exit, and claimSynchronization
		// does the real test-and-set. The flag stays set after synchronize returns, because only
		// onSynchronizationFinished and onDownloadFailed clear it. Any exception is passed to
		// onSynchronizationFinished with the ApplicationException ordinal.
		if (!synchronizing) {
		    try {
		        if (!claimSynchronization()) {
		            return;
		        }
    			startSynchronization(dao.getDatabase().getHandle());
    			synchronize();
		    } catch (Exception e) {
		        onSynchronizationFinished(SynchronizationResult.ApplicationException.ordinal());
		    }
		}
	}

	public final void synchronizeNow() {
		// Same flow as synchronizeWithSettings, without first handing a database handle to
		// startSynchronization.
		if (!synchronizing) {
		    try {
		        if (!claimSynchronization()) {
		            return;
		        }
		        synchronize();
		    } catch (Exception e) {
		        onSynchronizationFinished(SynchronizationResult.ApplicationException.ordinal());
		    }
		}
	}

	public final void replaceCloudDatabase(DaoAccess dao) {
	    // Each of these passes the native handle of the DAO's database to a synchronized native
	    // call.
	    overwriteCloudDatabase(dao.getDatabase().getHandle());
	}

	public final void replaceLocalDatabase(DaoAccess dao) {
	    overwriteLocalDatabase(dao.getDatabase().getHandle());
	}

	public final boolean changeCloudPassword(DaoAccess dao, String oldPassword) {
	    return tryChangeCloudPassword(dao.getDatabase().getHandle(), oldPassword);
	}

	public final synchronized void ensureSubscribed() {
		// Runs under this instance's monitor, so subscribeSynchronizerToUCP succeeds at most once
		// per client; if it throws, subscribed stays false and the next call retries.
		if (!subscribed) {
			subscribeSynchronizerToUCP();
			subscribed = true;
		}
	}

	public final LicenseInfo getLicenseInfo() {
		// Returns the single UcpLicenseInfo created in the constructor.
		return mLicenseInfo;
	}

	private static native void nativeClassInit();

	private native void init(UcpSettings settings);

    /**
     * Synchronized natives lock this instance, so they wait on each other and on the blocks that
     * change the synchronizing flag; nativeClassInit, init and setFullUploadMode take no lock.
     */
    private synchronized native int getStatus();

    private synchronized native void startSynchronization(int handle);

    private synchronized native void synchronize();

    private synchronized native void overwriteCloudDatabase(int handle);

    private synchronized native void overwriteLocalDatabase(int handle);

    private synchronized native boolean tryChangeCloudPassword(int handle, String oldPassword);

    private synchronized native void subscribeSynchronizerToUCP();

    public synchronized native boolean hasCloudDatabase();

    public synchronized native void setSynchronizePassword(String password);

    public synchronized native boolean checkUcpPassword(String password);

    public native void setFullUploadMode();

    public synchronized native boolean hasCloudPendingChanges();

    public synchronized native void createNewAccount(String login, String password, boolean sendStatistics);

    public synchronized native void requestAccountStatusUpdate();

    public synchronized native void requestLicenseStatusUpdate();

    public synchronized native void registerAccount(String login, String password);

    public synchronized native void unregisterAccount();

    public synchronized native void reportGPlayPurchase(byte[] data, byte[] signature);

    public synchronized native String getAccountId();

    public synchronized native boolean canUnlockChanges();

    /**
     * Called only from reset, after the onBeforeShutdown listeners have run.
     */
    private synchronized native void close();

    static {
        // Runs once when the class is initialized, before any constructor can call init.
        nativeClassInit();
    }
}
