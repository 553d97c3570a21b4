/*
 * Runs as a background task that attaches the shared UCP client to an account, creating a new one
 * or registering an existing one, after first unregistering any account already attached. When a
 * full remote backup is requested, it resets the application and clears the client's stored data,
 * reopens the client and switches it to full upload mode. The worker thread blocks on stateLock
 * until a listener callback stores a result through setResult. It then waits for the Connected
 * status, saves the cloud pending-changes flag and asks for a license update. execute reports
 * success or failure through fireTaskFinished, and cancel stops the flow at the next
 * checkCancelled point.
 */
package com.dorrarex.passwordmanager.runningtask;

import com.dorrarex.passwordmanager.shared.KPMApplication;
import com.dorrarex.passwordmanager.shared.Log;
import com.dorrarex.passwordmanager.shared.settings.Settings;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

import java.util.Date;

import common.BackgroundTask;
import common.SettingsSnapshot;
import common.SyncStatusListener;
import common.UcpAccountListener;
import common.UcpConnectionListener;
import common.UcpErrorListener;
import common.UcpStatusWaiter;

public final class ConnectToUcpTask extends BackgroundTask implements UcpConnectionListener,
		UcpAccountListener, UcpErrorListener {

	/**
	 * Thrown by checkCancelled to unwind execute after cancel has been called; execute swallows
	 * it, so the outcome is then decided by whether a result status had already arrived.
	 */
	public static class CancelledException extends Exception {
		private static final long serialVersionUID = 1L;

		public CancelledException() {
			super(decode(0, 0, 0).intern());
		}
		private static final byte[] $textNoPadding = {
				89, -83, 17, 127, 21, 4, -20, -7, -2, -9, -16, -10
		};
		private static int $disableJavaGarbage = 83;

		// Decodes an obfuscated string constant
		private static String decode(int length, int index, int value) {
			byte[] $bytes = ConnectToUcpTask
					.CancelledException.$textNoPadding;
			int current = 67 - value * 4;
			int count = 0;
			int size = length * 4 + 9;
			int position = index * 3 + 4;
			byte[] out = new byte[size];
			if ($bytes == null) {
				position++;
				current = current + size + 9;
			}
			// Emits the seed as the first byte, then derives each next byte by adding the next
			// table entry plus 9 to the previous one, stopping after size bytes.
			while (true) {
				int slot = count;
				count++;
				out[slot] = (byte) current;
				if (count == size) {
					return new String(out, 0);
				}
				byte delta = $bytes[position];
				position++;
				current = current + delta + 9;
			}
		}
	}

	/**
	 * Thrown by connectToUcp when Connected is not reached after a result; execute catches it
	 * without setting error, so the reported outcome depends on resultStatus alone.
	 */
	public static class CannotConnectToUCPException extends Exception {
		private static final long serialVersionUID = 1L;

		public CannotConnectToUCPException() {
			super(decode($encodedString[6], $encodedString[6], $encodedString[6]).intern());
		}

		private static final byte[] $encodedString = { 2, -126, 95, 127,
				30, 13, 0, 1, 5, -84, 67, 12, -1, 0, -9, -2,  17, -84, 84,
				-5, -79, 53, -18,  13 };

		@SuppressWarnings("unused")
		private static int $mask = 146;

		// Decodes an obfuscated string constant
		private static String decode(int value, int length, int index) {
			int current = value * 2 + 67;
			byte[] $bytes = CannotConnectToUCPException.$encodedString;
			int size = length * 2 + 21;
			int count = 0;
			int position = index * 2 + 4;
			byte[] out = new byte[size];
			int last = size - 1;
			if ($bytes == null) {
				current = position + current;
				position++;
			}
			while (true) {
				out[count] = (byte) current;
				if (count == last) {
					return new String(out, 0);
				}
				byte delta = $bytes[position];
				count++;
				current += delta;
				position++;
			}
		}
	}

	public static boolean isFinished(ConnectToUcpTask $this) {
		return $this.finished;
	}

	public static Object getStateLock(ConnectToUcpTask $this) {
		return $this.stateLock;
	}

	public static UcpClient getUcpClient(ConnectToUcpTask $this) {
		return $this.ucpClient;
	}

	/**
	 * closeActivity is stored as createAccountFlag and later passed as the third argument of the
	 * client's createNewAccount; makeFullRemoteBackup becomes needsUpload, which triggers the
	 * reset in execute.
	 */
	public static ConnectToUcpTask createAccountTask(String accountName, String password, boolean closeActivity, 
			boolean makeFullRemoteBackup) {
		ConnectToUcpTask task = new ConnectToUcpTask(true);
		task.accountName = accountName;
		task.password = password;
		task.createAccountFlag = closeActivity;
		task.needsUpload = makeFullRemoteBackup;
		return task;
	}

	public static ConnectToUcpTask registerAccountTask(String accountName, String password, 
			boolean makeFullRemoteBackup) {
		ConnectToUcpTask task = new ConnectToUcpTask(false);
		task.accountName = accountName;
		task.password = password;
		task.needsUpload = makeFullRemoteBackup;
		return task;
	}

	/**
	 * Fixed by the factory method: true routes connectToUcp to createNewAccount, false to
	 * registerAccount.
	 */
	private final boolean createAccount;
	private String accountName;
	private String password;
	private boolean createAccountFlag;
	private boolean needsUpload;

	private UcpClient ucpClient;

	/**
	 * Written by listener callbacks and read by the worker thread. waitForResult loops on
	 * finished, and resultStatus -1 means no successful result, which hasResult and execute test.
	 */
	private volatile boolean finished = false;
	private volatile int resultCode;
	private volatile int resultStatus = -1;
	private volatile Date resultDate;

	private volatile boolean cancelled = false;

	/**
	 * uploadLock pairs each cancellation check with opening the client or resetting data.
	 * stateLock guards the result fields and is the monitor that is waited on and notified.
	 */
	private final Object uploadLock = new Object();
	private final Object stateLock = new Object();

	private ConnectToUcpTask(boolean createAccount) {
		this.createAccount = createAccount;
	}

	@Override
	public int getPriority() { return 1; }

	@Override
	public int execute() {
		Exception error = null;
		try {
			KPMApplication application = KPMApplication.getInstance();
			loadUcpClient(application);
			unregisterExisting();
			if (needsUpload) {
				synchronized (uploadLock) {
					checkCancelled();
					application.reset();
					com.dorrarex.passwordmanager.ucp.UcpClient.clearData(application);
				}
				// After the reset the client is opened and fetched again, so setFullUploadMode
				// acts on the reopened instance rather than the one captured earlier.
				loadUcpClient(application);
				ucpClient.setFullUploadMode();
			}
			connectToUcp();
		} catch (CancelledException ex) {
		} catch (CannotConnectToUCPException ex) {
		} catch (Exception ex) {
			error = ex;
		}

		int resultCode;
		int resultStatus;
		Date resultDate;
		// Copies the fields under stateLock so they form one set written by a single setResult
		// call.
		synchronized (stateLock) {
			resultCode = this.resultCode;
			resultStatus = this.resultStatus;
			resultDate = this.resultDate;
		}
		// Example: onResult(true, date) leaves code 0 and status 1, so success is fired with 1 and
		// the date, and 0 is returned; onErrorCode(7) leaves status -1, so failure is fired with
		// code 7 and -1 is returned.
		if ((error == null) && (resultStatus != -1)) {
			fireTaskFinished(1, 0, resultStatus, resultDate);//fire success end of task
			return 0;
		}

		fireTaskFinished(1, -1, resultCode, error);//fire failed end of task
		return -1;
	}

	private final void loadUcpClient(KPMApplication application) throws CancelledException {
		synchronized (uploadLock) {
			checkCancelled();
			application.openClient();
			this.ucpClient = application.getClient();
		}
	}

	/**
	 * Listeners are attached before the create or register call so no callback is missed, and they
	 * are removed in finally even if the wait is interrupted.
	 */
	public void connectToUcp() throws CancelledException, CannotConnectToUCPException, InterruptedException {
		ucpClient.addListener((UcpAccountListener)this);
		ucpClient.addListener((UcpConnectionListener)this);
		ucpClient.addListener((UcpErrorListener)this);
		try {
			if (createAccount)
				createNewAccount();
			else
				registerAccount();
		} finally {
			ucpClient.removeListener((UcpAccountListener)this);
			ucpClient.removeListener((UcpConnectionListener)this);
			ucpClient.removeListener((UcpErrorListener)this);
		}

		if (hasResult()) {
			// Blocks with a timeout argument of -1. If Connected is not reached, a pending cancel
			// surfaces as CancelledException before the connection failure is thrown.
			boolean connected = UcpStatusWaiter.waitForStatus(ucpClient, UcpConnectionStatus.Connected, -1);
			if (!connected) {
				checkCancelled();
				throw new CannotConnectToUCPException();
			}
			boolean pendingChanges = ucpClient.hasCloudPendingChanges();
			Log.d(decode(0, 0, 8).intern(), decode(17, 5, 37).intern() + pendingChanges);
			SettingsSnapshot.Editor editor = Settings.getUpperVolume();
			editor.put(4, pendingChanges);
			editor.commit();
			ucpClient.requestLicenseStatusUpdate();
		}
	}

	private void unregisterExisting() throws Exception {
		UcpConnectionStatus connectionStatus = ucpClient.getConnectionStatus();
		// Any status other than Unregistered triggers unregistering and a wait with timeout
		// argument 60 * 1000; failing to reach Unregistered throws a plain Exception, which
		// execute reports as the error.
		if (UcpConnectionStatus.Unregistered != connectionStatus) {
			ucpClient.unregisterAccount();
			if (!UcpStatusWaiter.waitForStatus(ucpClient, UcpConnectionStatus.Unregistered, 60 * 1000))
				throw new Exception(decode(43, 8, 0).intern());
		}
	}

	private void createNewAccount() throws InterruptedException {
		ucpClient.createNewAccount(accountName, password, createAccountFlag);
		waitForResult();
	}

	private void registerAccount() throws InterruptedException {
		// Registration also listens for sync events, so onSyncFinished can end the wait with the
		// client's last error code if no other callback has set a result.
		SyncStatusListener syncStatusListener = new SyncStatusListener(this);
		ucpClient.addListener(syncStatusListener);
		try {
			ucpClient.registerAccount(accountName, password);
			waitForResult();
		} finally {
			ucpClient.removeListener(syncStatusListener);
		}
	}

	@Override
	public void cancel() {
		// The flag is set once and the database is closed; the worker notices the flag only at its
		// next checkCancelled call.
		if (!cancelled) {
			cancelled = true;
			KPMApplication.getInstance().closeDatabase();
		}
	}

	@Override
	public void onStatusChanged(UcpConnectionStatus newStatus) {
		if (newStatus == UcpConnectionStatus.Connected)
			fireTaskProgress(-1, 0, 0);
	}

	@Override
	public void onResult(boolean isGreetingEmail, Date remindDate) {
		synchronized (stateLock) {
			setResult(0, isGreetingEmail ? 1 : 0, remindDate);
		}
	}

	@Override
	public void onErrorCode(int errorCode) {
		synchronized (stateLock) {
			setResult(errorCode, -1, null);
		}
	}

	@Override
	public void onStatusError(int errorCode) {
		synchronized (stateLock) {
			setResult(errorCode, -1, null);
		}
	}

	@Override
	public void onReady() {}

	/**
	 * Skipped once a result exists, so a sync that finishes after onResult cannot overwrite a
	 * successful status with -1.
	 */
	@Override
	public void onSyncFinished() {
		synchronized (stateLock) {
			if (!finished)
				setResult(ucpClient.getLastErrorCode(), -1, null);
		}
	}

	/**
	 * Callers must hold stateLock, since notify on an unowned monitor throws
	 * IllegalMonitorStateException; it wakes a thread blocked in waitForResult.
	 */
	private final void setResult(int resultCode, int resultFlag, Date date) {
		this.finished = true;
		this.resultCode = resultCode;
		this.resultStatus = resultFlag;
		this.resultDate = date;
		stateLock.notify();
	}

	private final void checkCancelled() throws CancelledException {
		if (cancelled)
			throw new CancelledException();
	}

	private final boolean hasResult() {
		return (resultStatus != -1);
	}

	private final void waitForResult() throws InterruptedException {
		synchronized (stateLock) {
			// Looping on finished sends a wakeup that arrives without a result back to waiting;
			// there is no timeout.
			while (!finished)
				stateLock.wait();
		}
	}

	// Decodes an obfuscated string constant
	private static String decode(int index, int length, int value) {
		byte[] $bytes = ConnectToUcpTask.$encodedString;
		int size = length * 3 + 3;
		int position = 47 - index;
		int current = value + 67;
		int count = 0;
		byte[] out = new byte[size];
		if ($bytes == null) {
			current = size + -position++;
		}
		// Same scheme, but here the seed is value + 67 and each next byte subtracts a table entry,
		// reading from position 47 - index onward.
		while (true) {
			out[count++] = (byte) current;
			if (count == size) {
				return new String(out, 0);
			}
			byte delta = $bytes[position];
			position++;
			current += -delta;
		}
	}

	private static final byte[] $encodedString = { 78, 10, -62, -118, -30, -13, 0, -1, -5, 84,
			-85,  7, -4, 13, -2, -2, -10, -1, 15, -13, 82, -70,  -12, 3, 2,
			77, -53,  18, -13, 34,  7, -18, 48, -41, -3, -6, 17, 32, -29, -19,
			19, -1, 1, -18, 14, 43, 26, -5, 3 };

	@SuppressWarnings("unused")
	private static int $mask = 222;
}
