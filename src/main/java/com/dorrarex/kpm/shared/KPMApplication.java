/*
 * The application singleton: it installs a crash handler and starts alarm, power, screen and sync
 * services on creation. It also owns the native database handle and the UCP client.
 * releaseResources swaps both volatile fields to null under the instance lock and hands them to a
 * ResourceCloser thread. openDatabase and createUcpClient join that thread first, so a new
 * resource is not opened while the previous one is still being closed. Accessors throw when their
 * resource is closed, and native libraries load in the static initializer, before any instance
 * exists.
 */
package com.dorrarex.kpm.shared;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.dorrarex.kpm.dao.native_dao.DaoIsClosedException;
import com.dorrarex.kpm.dao.native_dao.InvalidPasswordException;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.ucp.UcpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.Thread.UncaughtExceptionHandler;

import unnamed.AlarmScheduler;
import unnamed.AlarmSchedulerImpl;
import unnamed.AppEventListener;
import unnamed.AppState;
import unnamed.AppStateController;
import unnamed.DaoAccess;
import unnamed.DataStore;
import unnamed.DatabaseCleaner;
import unnamed.EventBus;
import unnamed.LicenseDao;
import unnamed.ListenerRegistry;
import unnamed.PeriodicUpdater;
import unnamed.PowerManagerHelper;
import unnamed.ResourceCloser;
import unnamed.ServiceConfig;
import unnamed.SyncScheduler;
import unnamed.TaskDao;

public class KPMApplication extends Application implements UncaughtExceptionHandler {

    /**
     * Set in onCreate; getInstance casts it, so it returns null until onCreate has run.
     */
    private static Context appContext;

    /**
     * Captured in the constructor, before onCreate replaces the default handler, so crashes can
     * still be passed on to the original handler.
     */
    private final UncaughtExceptionHandler defaultHandler;
    private volatile NativeDao nativeDao;
    private volatile UcpClient ucpClient;
    private final EventBus eventBus;
    private final ListenerRegistry listenerRegistry;
    /**
     * The most recent closer thread, which awaitCleanup joins.
     */
    private volatile ResourceCloser cleanupThread;
    private AppState stateController;

    public KPMApplication() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.eventBus = new EventBus();
        listenerRegistry = new ListenerRegistry();
    }

    @Override
    public void onCreate() {
        // Installed first, so failures later in startup are also written to the trace file.
        Thread.setDefaultUncaughtExceptionHandler(this);

        super.onCreate();

        appContext = getApplicationContext();

        AlarmScheduler.init(this, new AlarmSchedulerImpl());

        ServiceConfig conf = AlarmScheduler.getScheduler();
        conf.setOption(0);
        conf.setOption(2);

        PowerManagerHelper.initialize();

        registerScreenReceivers();

        initStateController();

        SyncScheduler.start(this);
        SyncScheduler.scheduleNext(this);

        PeriodicUpdater.start(this);
    }

    private final void registerScreenReceivers() {

        ScreenStateChangedReceiver receiver = new ScreenStateChangedReceiver();

        // Screen on and off broadcasts reach only receivers registered in code, so one receiver is
        // registered here with a filter for each action.
        IntentFilter screenOffFilter = new IntentFilter();
        screenOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenOffFilter.addCategory(Intent.CATEGORY_DEFAULT);
        getApplicationContext().registerReceiver(receiver, screenOffFilter);

        IntentFilter screenOnFilter = new IntentFilter();
        screenOnFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenOnFilter.addCategory(Intent.CATEGORY_DEFAULT);
        getApplicationContext().registerReceiver(receiver, screenOnFilter);
    }

    private final void initStateController() {
        AlarmScheduler scheduler = AlarmScheduler.getScheduler();
        AppStateController stateController = new AppStateController(scheduler);

        addListener(stateController);

        this.stateController = stateController;
    }

    @Override
    protected void finalize() throws Throwable {
        releaseResources();
        super.finalize();
    }

    public final void releaseResources() {
        NativeDao ndao;
        UcpClient client;

        // Both fields are read and nulled under the lock, so concurrent callers get each resource
        // at most once, and the slow closing happens outside the lock on a new ResourceCloser
        // thread. If both were already null, no thread starts, but the power helper is still
        // reset.
        synchronized (this) {
            client = ucpClient;
            ucpClient = null;

            ndao = nativeDao;
            nativeDao = null;
        }

        boolean clean = ndao != null;
        boolean closeUCP = client != null;

        if (clean) {
            DatabaseCleaner.clean(getApplicationContext());
        }

        if (closeUCP || clean) {
            cleanupThread = new ResourceCloser(ndao, client);
            cleanupThread.start();
        }

        PowerManagerHelper helper = PowerManagerHelper.getInstance();
        if (helper != null) {
            helper.setState(0);
        }

        // Listeners are cleared only when a database was open, and the UCP client is unregistered
        // from the registry only when one existed.
        if (clean) {
            listenerRegistry.clear();
        }

        if (closeUCP) {
            listenerRegistry.unregisterUcp(client);
        }
    }

    /**
     * Blocks until the closer thread finishes, unlike releaseResources, which returns while
     * closing continues.
     */
    public final void closeDatabase() {
        releaseResources();
        awaitCleanup();
    }

    public static KPMApplication getInstance() {
        return (KPMApplication) appContext;
    }

    /**
     * Waits for any pending close, then opens data.db in the private directory from getDir. It
     * returns false on a wrong password or any other failure, and nativeDao is assigned only on
     * success, so it stays as it was when opening fails.
     */
    public final synchronized boolean openDatabase(String password) {
        boolean opened = false;

        awaitCleanup();

        try {
            File file = new File(getDir("", MODE_PRIVATE), "data.db");

            nativeDao = NativeDao.openDao(file.getAbsolutePath(), password);

            opened = true;
        } catch (InvalidPasswordException ipe) {
            // Password is incorrect, opened is false
        } catch (Exception e) {
            // Failed to open DAO, opened is false
        }

        return opened;
    }

    /**
     * Closes an open handle directly rather than through the closer thread, then deletes the
     * database file and its crypto file. It returns true only if both deletes succeed, and the
     * second delete is skipped when the first fails.
     */
    public final synchronized boolean deleteDatabase() {
        if (nativeDao != null) {
            nativeDao.closeDao();
            nativeDao = null;
        }

        File file = new File(getDir("", MODE_PRIVATE), "data.db");
        File keyFile = new File(getDir("", MODE_PRIVATE), "data.db-crypto");

        return file.delete() && keyFile.delete();
    }

    public final DaoAccess getDao() {
        // The volatile field is read once, so a concurrent release cannot null it between the
        // check and the return.
        NativeDao dao = nativeDao;
        if (dao == null) {
            throw new DaoIsClosedException("DAO is closed");
        } else {
            return dao;
        }
    }

    public final boolean isDatabaseOpen() {
        return nativeDao != null;
    }

    public final boolean databaseExists() {
        // An open handle counts as an existing database without checking the file system.
        return nativeDao == null
                ? (new File(getDir("", MODE_PRIVATE), "data.db").exists())
                : true;
    }

    public final TaskDao getTaskDao() {
        return getDao().taskDao();
    }

    public final DataStore getSettingsDao() {
        return getDao().settingsDao();
    }

    public final LicenseDao getLicenseDao() {
        return getDao().licenseDao();
    }

    public final void createUcpClient() {
        UcpClient client = null;

        // Double-checked creation: the unlocked check skips the lock in the common case, and the
        // second check under the lock stops two threads from both creating a client. Only the
        // thread that created the client registers it with the listener registry, outside the
        // lock.
        if (ucpClient == null) {

            synchronized (this) {
                if (ucpClient == null) {
                    awaitCleanup();
                    ucpClient = new UcpClient(appContext);

                    client = ucpClient;
                }
            }

            if (client != null) {
                listenerRegistry.registerUcp(client);
            }
        }
    }

    public final UcpClient getUcpClient() {
        UcpClient client = ucpClient;
        if (client == null) {
            throw new IllegalStateException("UcpClient is not opened.");
        } else {
            return client;
        }
    }

    public final boolean isUcpClientCreated() {
        return ucpClient != null;
    }

    public final int getUcpStatus() {
        UcpClient client = ucpClient;
        // 0 when no client exists, otherwise the client's current error code.
        return client == null ? 0 : client.getErrorCode();
    }

    public final void disconnectUcp() {
        UcpClient client = ucpClient;
        if (client != null) {
            client.clearErrorCode();
        }
    }

    public final EventBus getEventBus() {
        return eventBus;
    }

    public final AppState getStateController() {
        return stateController;
    }

    public final void addListener(AppEventListener listener) {
        listenerRegistry.add(listener);
    }

    public final void removeListener(AppEventListener listener) {
        listenerRegistry.remove(listener);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The exception and its direct cause are written, with their stack traces, to stack.trace
        // on mounted external storage; only one level of cause is included. FileOutputStream
        // overwrites any earlier trace, IOException is ignored, and the crash is then passed to
        // the previous default handler.
        StackTraceElement[] stack = ex.getStackTrace();

        StringBuffer sb = new StringBuffer(ex.toString() + "\n\n");
        sb.append("--------- Stack trace ---------\n\n");
        for (int i = 0; i < stack.length; i++) {
            sb.append("    " + stack[i].toString() + "\n");
        }
        sb.append("-------------------------------\n\n");

        sb.append("--------- Cause ---------\n\n");
        Throwable cause = ex.getCause();
        if (cause != null) {
            sb.append(cause.toString() + "\n\n");
            stack = cause.getStackTrace();
            for (int i = 0; i < stack.length; i++) {
                sb.append("    " + stack[i].toString() + "\n");
            }
        }
        sb.append("-------------------------------\n\n");

        try {
            File file = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/stack.trace");
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream trace = new FileOutputStream(file);
                trace.write(sb.toString().getBytes());
                trace.close();
            }

        } catch (IOException e) {
        }

        defaultHandler.uncaughtException(thread, ex);
    }

    private void awaitCleanup() {
        // Joins the last closer thread if it is still running; an interrupt is printed and
        // ignored, so the caller may continue while closing is still in progress.
        ResourceCloser toClose = cleanupThread;
        if (toClose != null && toClose.isAlive()) {
            try {
                toClose.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    static {
        String[] urls = { "http://google.com", "http://www.facebook.com/", "http://youtube.com",
                "http://www.yahoo.com/", "http://www.baidu.com/", "http://live.com",
                "http://qq.com/", "http://twitter.com/", "http://www.amazon.com/",
                "http://blogspot.com", "http://www.google.co.in/", "http://www.linkedin.com/",
                "http://www.taobao.com/", "http://www.sina.com.cn/", "http://www.yahoo.co.jp/",
                "http://msn.com", "http://www.google.com.hk/", "http://wordpress.com/",
                "http://google.de", "http://google.co.jp", "http://google.co.uk",
                "http://ebay.com", "http://yandex.ru", "http://163.com", "http://google.fr",
                "http://bing.com", "http://www.google.com.br/", "http://soso.com",
                "http://mail.ru", "http://t.co", "https://www.tumblr.com/", "http://vk.com/",
                "http://google.ru", "http://sohu.com", "http://google.es", "http://google.it",
                "http://craigslist.org", "http://www.livejasmin.com/", "http://tudou.com",
                "http://paypal.com", "http://blogger.com", "http://xhamster.com",
                "http://youku.com", "http://ask.com", "http://fc2.com",
                "http://www.google.com.mx/", "http://www.imdb.com/", "http://google.ca",
                "http://flickr.com", "http://tmall.com", "http://conduit.com/",
                "http://pornhub.com", "http://google.co.id", "http://adobe.com",
                "http://odnoklassniki.ru", "http://edition.cnn.com/", "http://aol.com",
                "http://360buy.com", "http://vmediafire.com", "http://ebay.de",
                "http://alibaba.com", "http://espn.go.com/", "http://chinaz.com",
                "http://netflix.com", "http://ebay.co.uk",
                "http://stackoverflow.com/users/login#create-account", "http://uol.com.br",
                "http://adf.ly", "http://godaddy.com", "http://huffingtonpost.com",
                "http://cnet.com", "http://youporn.com", "http://globo.com", "http://renren.com",
                "http://4shared.com", "http://apple.com", "http://redtube.com",
                "http://nytimes.com", "http://weather.com", "http://douban.com",
                "http://tianya.cn", "http://badoo.com", "http://cnzz.com",
                "http://indiatimes.com", "http://mozilla.org", "http://dropbox.com",
                "http://booking.com", "http://pconline.com.cn", "http://outbrain.com",
                "http://pengyou.com", "http://wikia.com", "http://softonic.com",
                "http://photobucket.com", "http://56.com", "http://sourceforge.net",
                "http://walmart.com", "http://myspace.com", "http://depositfiles.com",
                "http://rapidshare.com", "http://skype.com" };

        // The libraries load when the class is initialised, before any instance exists or any
        // native call is made, with the shared C++ runtime first.
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("kl_uuid");
        System.loadLibrary("native");
        Log.write("KPM", "KPMApplication initialize");
    }
}
