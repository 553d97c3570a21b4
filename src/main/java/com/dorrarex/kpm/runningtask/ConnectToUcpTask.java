/*
 * A background task that either creates a new UCP account or registers an existing one, then waits
 * for the connection and records whether a cloud database exists. runTask takes a client and
 * unregisters any current account. For a full upload it also resets local UCP data. It then
 * subscribes its listeners, sends the account request and blocks on waitLock until a listener
 * callback posts a result. The callbacks fill resultCode, resultValue and resultDate, which
 * runTask reads to report success or failure, and cancel sets a flag that is checked between
 * steps.
 */
package com.dorrarex.kpm.runningtask;

import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.settings.Settings;
import com.dorrarex.kpm.ucp.UcpClient;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

import java.util.Date;

import unnamed.AccountListener;
import unnamed.AdvancedSettings;
import unnamed.ConnectionStatusListener;
import unnamed.RunningTask;
import unnamed.ShutdownListener;
import unnamed.UcpConnectionWaiter;
import unnamed.UcpRegistrationListener;

public final class ConnectToUcpTask extends RunningTask implements AccountListener,
        ShutdownListener, ConnectionStatusListener {

    /**
     * True for createNewAccountTask and false for createRegisterTask; it selects createAccount or
     * registerAccount.
     */
    private final boolean createNew;
    private volatile boolean cancelled = false;
    private String email, password;
    private boolean newsletterOptIn;
    private boolean fullUpload;
    private final Object lock = new Object();
    /**
     * Guards the result fields and is the monitor that awaitResult waits on and notifyResult
     * signals.
     */
    private final Object waitLock = new Object();
    private volatile boolean resultReady = false;
    private volatile int resultCode;
    /**
     * -1 means no success value: error and state callbacks leave it at -1, while onAccountUpdated
     * sets 0 or 1.
     */
    private volatile int resultValue = -1;
    private volatile Date resultDate;

    private UcpClient ucpClient;

    public static Object getWaitLock(ConnectToUcpTask task) {
        return task.waitLock;
    }

    public static boolean isResultReady(ConnectToUcpTask task) {
        return task.resultReady;
    }

    public static UcpClient getUcpClient(ConnectToUcpTask task) {
        return task.ucpClient;
    }

    private ConnectToUcpTask(boolean createNew) {
        this.createNew = createNew;
    }

    public static ConnectToUcpTask createNewAccountTask(String email, String password,
            boolean newsletterOptIn, boolean fullUpload) {
        ConnectToUcpTask task = new ConnectToUcpTask(true);
        task.email = email;
        task.password = password;
        task.newsletterOptIn = newsletterOptIn;
        task.fullUpload = fullUpload;
        return task;
    }

    public static ConnectToUcpTask createRegisterTask(String email, String password,
            boolean fullUpload) {
        ConnectToUcpTask task = new ConnectToUcpTask(false);
        task.email = email;
        task.password = password;
        task.fullUpload = fullUpload;
        return task;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final int runTask() {
        Exception exception = null;
        try {

            KPMApplication app = KPMApplication.getInstance();
            prepareApplication(app);

            // Any current registration is dropped first, waiting up to one minute for the
            // Unregistered status.
            unregisterIfNeeded();

            // closeDatabase releases the application's current client, so prepareApplication runs
            // again to create a fresh one before full-upload mode is set.
            if (fullUpload) {
                synchronized (lock) {
                    checkCancelled();
                    app.closeDatabase();
                    UcpClient.resetUcpData(app);
                }

                prepareApplication(app);

                ucpClient.setFullUploadMode();
            }

            connectToUcp();

        } catch (ConnectToUcpTask$CancelledException e) {

        } catch (ConnectToUcpTask$CannotConnectToUCPException e) {

        } catch (Exception e) {
            exception = e;
        }
        // The fields are read together under waitLock, so a set written by one notifyResult call
        // is seen as a whole.
        int errorCode, errorSubcode;
        Date errorDate;
        synchronized (waitLock) {
            errorCode = resultCode;
            errorSubcode = resultValue;
            errorDate = resultDate;
        }

        // Example failure: onErrorCode(5) leaves subcode -1, so reportResult(1, -1, 5, null) runs
        // and -1 is returned. Example success: onAccountUpdated(true, date) gives subcode 1, which
        // is reported with that date, and 0 is returned.
        if (exception != null || errorSubcode == -1) {
            reportResult(1, -1, errorCode, exception);
            return -1;
        } else {
            reportResult(1, 0, errorSubcode, errorDate);
            return 0;
        }
    }

    /**
     * The cancel flag is checked before asking the application for a client; createUcpClient keeps
     * an existing client and creates one only when none exists.
     */
    private final void prepareApplication(KPMApplication app) throws ConnectToUcpTask$CancelledException {
        synchronized (lock) {
            checkCancelled();
            app.createUcpClient();
            ucpClient = app.getUcpClient();
        }
    }

    private void connectToUcp() throws ConnectToUcpTask$CancelledException,
            ConnectToUcpTask$CannotConnectToUCPException, InterruptedException {

        // Listeners are added before subscribing and removed in finally, so the task does not stay
        // attached to the client even when an exception is thrown.
        ucpClient.addConnectionStatusListener(this);
        ucpClient.addAccountListener(this);
        ucpClient.addShutdownListener(this);

        try {

            ucpClient.ensureSubscribed();

            if (createNew) {
                createAccount();
            } else {
                registerAccount();
            }

        } finally {
            ucpClient.removeConnectionStatusListener(this);
            ucpClient.removeAccountListener(this);
            ucpClient.removeShutdownListener(this);
        }

        // Runs only after a success value: it waits for Connected (passing -1 as the time limit),
        // saves whether a cloud database exists as advanced setting 4, then requests a license
        // status update.
        if (hasResult()) {

            if (!UcpConnectionWaiter.waitForStatus(ucpClient,
                    UcpConnectionStatus.Connected, -1)) {
                // If the failed wait was caused by a cancel, it is reported as a cancellation
                // rather than a connection failure.
                checkCancelled();
                throw new ConnectToUcpTask$CannotConnectToUCPException();
            }

            boolean hasDb = ucpClient.hasCloudDatabase();
            AdvancedSettings settings = Settings.getAdvancedSettings();
            settings.set(4, Boolean.valueOf(hasDb));
            settings.save();

            ucpClient.requestLicenseStatusUpdate();
        }
    }

    private void unregisterIfNeeded() throws Exception {
        if (UcpConnectionStatus.Unregistered != ucpClient.getConnectionStatus()) {
            ucpClient.unregisterAccount();

            int waitTime = 60 * 1000;
            if (!UcpConnectionWaiter.waitForStatus(ucpClient,
                    UcpConnectionStatus.Unregistered, waitTime)) {
                throw new Exception("Cannot unregister from UCP.");
            }
        }
    }

    private void createAccount() throws InterruptedException {
        ucpClient.createNewAccount(email, password, newsletterOptIn);

        awaitResult();
    }

    private void registerAccount() throws InterruptedException {
        // Registration results arrive through a separate listener, which finally removes whatever
        // happens.
        UcpRegistrationListener listener = new UcpRegistrationListener(this);

        ucpClient.addRegistrationListener(listener);
        try {
            ucpClient.registerAccount(email, password);

            awaitResult();
        } finally {
            ucpClient.removeRegistrationListener(listener);
        }
    }

    @Override
    public final void cancel() {
        // Only the first call releases application resources; steps already running are not
        // interrupted, and the next checkCancelled throws.
        if (!cancelled) {
            cancelled = true;
            KPMApplication.getInstance().releaseResources();
        }
    }

    @Override
    public final void onConnectionStatusChanged(UcpConnectionStatus status) {
        // Only the Connected status is forwarded, as a progress state.
        if (status == UcpConnectionStatus.Connected) {
            reportState(-1, 0, 0);
        }
    }

    @Override
    public final void onAccountUpdated(boolean agreed, Date lastModified) {
        synchronized (waitLock) {
            // agreed maps to subcode 1 and otherwise to 0; either value counts as success in
            // runTask.
            notifyResult(0, agreed ? 1 : 0, lastModified);
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {
        synchronized (waitLock) {
            notifyResult(errorCode, -1, null);
        }
    }

    @Override
    public final void onStateCode(int stateCode) {
        synchronized (waitLock) {
            notifyResult(stateCode, -1, null);
        }
    }

    @Override
    public final void onUcpReady() {
        // Without a result so far, the client's current code becomes the result.
        synchronized (waitLock) {
            if (!resultReady) {
                notifyResult(this.ucpClient.getErrorCode(), -1, null);
            }
        }
    }

    @Override
    public final void onUpdateFinished() {
        // ignored.
    }

    /**
     * Every caller holds waitLock, which notify requires. resultReady lets the wait loop in
     * awaitResult exit, and each later callback overwrites the previous result.
     */
    private final void notifyResult(int errorCode, int errorSubcode, Date date) {
        resultReady = true;
        resultCode = errorCode;
        resultValue = errorSubcode;
        resultDate = date;
        waitLock.notify();
    }

    private final void checkCancelled() throws ConnectToUcpTask$CancelledException {
        if (cancelled) {
            throw new ConnectToUcpTask$CancelledException();
        }
    }

    private final boolean hasResult() {
        return resultValue != -1;
    }

    /**
     * The loop copes with spurious wakeups and returns at once if a result was already posted;
     * there is no timeout.
     */
    private final void awaitResult() throws InterruptedException {
        synchronized (waitLock) {
            while (!resultReady) {
                waitLock.wait();
            }
        }
    }
}
