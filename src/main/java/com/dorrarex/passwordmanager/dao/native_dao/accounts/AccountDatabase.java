/*
 * Exposes a native account database through IAccountDatabase. It keeps one EntryProvider and one
 * EventSubscriber for each entry kind: web and app accounts, logins, account-login links, and app
 * and web groups. The constructor registers each subscriber with native code under its interface's
 * class name, and listeners added or removed here go through those subscribers. Lookups take one
 * of two paths: a Guid is split into high and low longs for a provider's getByUuid, while a native
 * query that returns a handle or a UUID array feeds getByHandle or getByUuids. Every native query
 * and insert runs inside a private wrapper that holds NativeDao.accessLock's read lock.
 */
package com.dorrarex.passwordmanager.dao.native_dao.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAppAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAppAccountGroup;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.ILogin;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IWebAccountGroup;
import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.dao.native_dao.DaoHelper;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.EventSubscriber;

import java.io.Closeable;
import java.util.List;

import common.AccountLoginProvider;
import common.AppAccountGroupProvider;
import common.AppAccountProvider;
import common.EntryListener;
import common.EntryProvider;
import common.IAccountDatabase;
import common.LoginProvider;
import common.NativeDatabase;
import common.WebAccountGroupProvider;
import common.WebAccountProvider;

public final class AccountDatabase extends NativeDatabase implements IAccountDatabase, Closeable {

    /**
     * Every provider is given this database. Field initialisers run after the NativeDatabase
     * constructor and before the constructor body, so all providers and subscribers exist before
     * any setSubscriber call.
     */
    private final EntryProvider<IWebAccount> webAccountProvider = new WebAccountProvider (this);
    private final EntryProvider<IAppAccount> appAccountProvider = new AppAccountProvider (this);
    private final EntryProvider<IAccountLogin> accountLoginProvider = new AccountLoginProvider (this);
    private final EntryProvider<ILogin> loginProvider = new LoginProvider (this);
    private final EntryProvider<IAppAccountGroup> appAccountGroupProvider = new AppAccountGroupProvider (this);
    private final EntryProvider<IWebAccountGroup> webAccountGroupProvider = new WebAccountGroupProvider (this);
    /**
     * Each subscriber wraps the provider of the same entry type, which ties events of that type to
     * that provider.
     */
    private final EventSubscriber<IAppAccount> appAccountSubscriber =
            new EventSubscriber<>(appAccountProvider);
    private final EventSubscriber<IWebAccount> webAccountSubscriber =
            new EventSubscriber<>(webAccountProvider);
    private final EventSubscriber<ILogin> loginSubscriber =
            new EventSubscriber<>(loginProvider);
    private final EventSubscriber<IAccountLogin> accountLoginSubscriber =
            new EventSubscriber<>(accountLoginProvider);
    private final EventSubscriber<IAppAccountGroup> appAccountGroupSubscriber =
            new EventSubscriber<>(appAccountGroupProvider);
    private final EventSubscriber<IWebAccountGroup> webAccountGroupSubscriber =
            new EventSubscriber<>(webAccountGroupProvider);

    public AccountDatabase(final int databasePtr, NativeDao nativeDao) {
        // The database pointer goes to NativeDatabase first, and the registrations below take the
        // handle from getHandle().
        super(databasePtr, nativeDao);
        // the native side dispatches change events per entry type name
        setSubscriber(getHandle(), IAppAccount.class.getName(),
                appAccountSubscriber);
        // Registration keys are fully qualified interface names, so each subscriber receives only
        // the events that native code tags with its own type's name.
        setSubscriber(getHandle(), IWebAccount.class.getName(),
                webAccountSubscriber);
        setSubscriber(getHandle(), ILogin.class.getName(),
                loginSubscriber);
        setSubscriber(getHandle(), IAccountLogin.class.getName(),
                accountLoginSubscriber);
        setSubscriber(getHandle(), IAppAccountGroup.class.getName(),
                appAccountGroupSubscriber);
        setSubscriber(getHandle(), IWebAccountGroup.class.getName(),
                webAccountGroupSubscriber);
    }

    @Override
    public IWebAccount getWebAccount(final Guid guid) {
        // The Guid is taken apart into its two halves. Resolving, and any caching, is left to the
        // provider.
        return webAccountProvider.getByUuid(guid.getHiPart(), guid.getLowPart());
    }

    @Override
    public IAppAccount getAppAccount(final Guid guid) {
        return appAccountProvider.getByUuid(guid.getHiPart(), guid.getLowPart());
    }

    @Override
    public IAccountLogin getAccountLogin(final Guid guid) {
        return accountLoginProvider.getByUuid(guid.getHiPart(), guid.getLowPart());
    }

    @Override
    public IWebAccountGroup getWebAccountGroup() {
        // The root group has no Guid lookup here. Native code returns its handle directly, and the
        // provider wraps that handle.
        return webAccountGroupProvider.getByHandle(findWebRootGroupHandle());
    }

    @Override
    public IAppAccountGroup getAppAccountGroup() {
        return appAccountGroupProvider.getByHandle(findAppRootGroupHandle());
    }

    @Override
    public List<IAppAccount> getAppAccounts() {
        // The Application ordinal filters the native query. The resulting UUID array goes
        // unchanged to getByUuids, so the list order is the order native code returns.
        return appAccountProvider.getByUuids(
                findAccountUuidsByApplyType2(IAccount.AccountType.Application.ordinal()));
    }

    @Override
    public List<IWebAccount> getWebAccounts() {
        return webAccountProvider.getByUuids(
                findAccountUuidsByApplyType2(IAccount.AccountType.Web.ordinal()));
    }

    @Override
    public int getAppAccountsCount2() {
        // Counts come straight from native code under the read lock; no Java-side cache is
        // consulted.
        NativeDao.accessLock.readLock().lock();
        try {
            return getAppAccountsCount(getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    /**
     * Each find* wrapper holds the read lock for exactly one native call and releases it in
     * finally, so an exception thrown by native code never leaves the lock held.
     */
    private int findLoginHandle(final long idHi, final long idLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getLoginHandle(getHandle(), idHi, idLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int findAccountLoginHandle(final long idHi, final long idLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getAccountLoginHandle(getHandle(), idHi, idLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int findAppAccountGroupHandle(final long idHi, final long idLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getAppAccountGroupHandle(getHandle(), idHi, idLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int findWebAccountGroupHandle(final long idHi, final long idLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getWebAccountGroupHandle(getHandle(), idHi, idLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int findWebAccountHandle(final long idHi, final long idLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getWebAccountHandle(getHandle(), idHi, idLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int findAppAccountHandle(final long idHi, final long idLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getAppAccountHandle(getHandle(), idHi, idLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    /**
     * The int result is a single handle. findWebAccount treats 0 as no match.
     */
    private int findWebAccountHandleByUrl(final String urlList) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getGetMatchWebAccountsHandle(getHandle(), urlList);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int findAppRootGroupHandle() {
        NativeDao.accessLock.readLock().lock();
        try {
            return getAppRootGroupHandle(getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int findWebRootGroupHandle() {
        NativeDao.accessLock.readLock().lock();
        try {
            return getWebRootGroupHandle(getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    /**
     * applyType is an AccountType ordinal, for example Web.ordinal() when called from
     * getWebAccounts.
     */
    private long[] findAccountUuidsByApplyType2(int applyType) {
        NativeDao.accessLock.readLock().lock();
        try {
            return findAccountUuidsByApplyType(getHandle(), applyType);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    /**
     * applyType here is a UrlApplyType ordinal, passed through from getWebAccountsByUrl.
     */
    private long[] findWebAccountUuidsByUrl(final String url,
                                            final int applyType) {
        NativeDao.accessLock.readLock().lock();
        try {
            return findWebAccountUuidsByUrlAndApplyType(getHandle(), url, applyType);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    /**
     * Both create methods pass the group's Guid as idHi and idLo and 0 for both time arguments.
     * The returned int is handed straight to getByHandle without duplication.
     */
    private int insertAccount2(final String name,
                               final int appAccountType,
                               final long idHi,
                               final long idLo,
                               final long timestamp,
                               final long time) {
        NativeDao.accessLock.readLock().lock();
        try {
            return insertAccount(getHandle(), name, appAccountType, idHi, idLo, timestamp, time);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    /**
     * createLogin, the only caller, passes 0 for both id arguments.
     */
    private int insertLogin2(final String name, final long idHi, final long idLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return insertLogin(getHandle(), name, idHi, idLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    /**
     * Account halves come first and login halves second, matching the order createAccountLogin
     * reads them.
     */
    private int insertAccountLogin2(final long accountIdHi,
                                    final long accountIdLo,
                                    final long loginIdHi,
                                    final long loginIdLo,
                                    final long timestamp,
                                    final long time) {
        NativeDao.accessLock.readLock().lock();
        try {
            return insertAccountLogin(getHandle(), accountIdHi, accountIdLo, loginIdHi,
                    loginIdLo, timestamp, time);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }


    /**
     * When the object is collected, the native object pointer is handed to onFinalize before
     * NativeDatabase's own finalize runs.
     */
    @Override
    protected void finalize() throws Throwable {
        onFinalize(getObjectPtr());
        super.finalize();
    }

    @Override
    public void addAppAccountListener(final EntryListener<IAppAccount> listener) {
        // Listener registration is delegated entirely to the subscriber for that type. Native code
        // was given the subscriber in the constructor, so listeners added later still receive
        // events.
        appAccountSubscriber.addListener(listener);
    }

    @Override
    public void addWebAccountListener(final EntryListener<IWebAccount> listener) {
        webAccountSubscriber.addListener(listener);
    }

    @Override
    public void addAppAccountGroupListener(final EntryListener<IAppAccountGroup> listener) {
        appAccountGroupSubscriber.addListener(listener);
    }

    @Override
    public void addWebAccountGroupListener(final EntryListener<IWebAccountGroup> listener) {
        webAccountGroupSubscriber.addListener(listener);
    }

    @Override
    public void removeAppAccountListener(final EntryListener<IAppAccount> listener) {
        // Removal goes to the same subscriber that add used, so a listener must be removed through
        // the matching type's method.
        appAccountSubscriber.removeListener(listener);
    }

    @Override
    public void removeWebAccountListener(final EntryListener<IWebAccount> listener) {
        webAccountSubscriber.removeListener(listener);
    }

    @Override
    public void removeAppAccountGroupListener(final EntryListener<IAppAccountGroup> listener) {
        appAccountGroupSubscriber.removeListener(listener);
    }

    @Override
    public void removeWebAccountGroupListener(final EntryListener<IWebAccountGroup> listener) {
        webAccountGroupSubscriber.removeListener(listener);
    }


    @Override
    public int getWebAccountsCount2() {
        NativeDao.accessLock.readLock().lock();
        try {
            return getWebAccountsCount(getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    @Override
    public int getActiveAppAccountsCount2(final boolean isActive) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getActiveAppAccountsCount(getHandle(), isActive);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }


    @Override
    public int getActiveWebAccountsCount2(final boolean isActive) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getActiveWebAccountsCount(getHandle(), isActive);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }


    @Override
    public IAppAccount getAppAccount(int appAccountPtr) {
        // The provider receives the result of DaoHelper.duplicateHandle, not the caller's value.
        // The create methods, by contrast, pass a fresh insert result directly.
        return appAccountProvider.getByHandle(DaoHelper.duplicateHandle(appAccountPtr));
    }

    @Override
    public IAppAccount createAppAccount(final String name,
                                        final IAppAccountGroup accountGroup) {
        // A null accountGroup throws NullPointerException here, before anything is inserted.
        Guid guid = accountGroup.getEntryGuid();
        return appAccountProvider.getByHandle(insertAccount2(name, IAccount.AccountType.Application.ordinal(),
                guid.getHiPart(), guid.getLowPart(), 0, 0));
    }

    @Override
    public IWebAccount getWebAccount(final int webAccountPtr) {
        return webAccountProvider.getByHandle(DaoHelper.duplicateHandle(webAccountPtr));
    }

    @Override
    public IWebAccount createWebAccount(final String name, final IWebAccountGroup accountGroup) {
        Guid guid = accountGroup.getEntryGuid();
        // Same flow as createAppAccount, except the type is the Web ordinal, so the native record
        // is tagged as a web account.
        return webAccountProvider.getByHandle(insertAccount2(name, IAccount.AccountType.Web.ordinal(),
                guid.getHiPart(), guid.getLowPart(), 0, 0));
    }

    @Override
    public ILogin getLogin(final int loginPtr) {
        return loginProvider.getByHandle(DaoHelper.duplicateHandle(loginPtr));
    }

    @Override
    public ILogin createLogin(final String title) {
        // Only the title comes from the caller; both id arguments are fixed at 0.
        return loginProvider.getByHandle(insertLogin2(title, 0, 0));
    }

    @Override
    public IAccountLogin createAccountLogin(final IAccount account, final ILogin login) {
        Guid accountGuid = account.getEntryGuid();
        Guid loginGuid = login.getEntryGuid();
        // Both Guids are read before the insert. If either entry is null, the call fails before
        // any native work.
        return accountLoginProvider.getByHandle(insertAccountLogin2(accountGuid.getHiPart(), accountGuid.getLowPart(),
                loginGuid.getHiPart(), loginGuid.getLowPart(), 0, 0));
    }

    @Override
    public IWebAccount findWebAccount(String url) {
        // A URL with no match gives handle 0. The method returns null for it instead of asking the
        // provider to wrap handle 0.
        int webAccountPtr = findWebAccountHandleByUrl(url);
        if (webAccountPtr == 0) return null;
        return webAccountProvider.getByHandle(webAccountPtr);
    }

    @Override
    public List<IWebAccount> getWebAccountsByUrl(final String url,
                                                 final IAccount.UrlApplyType applyType) {
        // Unlike findWebAccount, which returns a single handle, this returns every UUID native
        // code matches for the URL and apply type. An empty array is passed to getByUuids like any
        // other.
        return webAccountProvider.getByUuids(findWebAccountUuidsByUrl(url, applyType.ordinal()));
    }

    @Override
    public void close() {
        // The native cleanup runs before the inherited releaseResources, on the same object
        // pointer finalize uses.
        onFinalize(getObjectPtr());
        releaseResources();
    }

    private static native int getLoginHandle(final int databasePtr,
                                             final long idHi,
                                             final long idLow);

    private static native int getAccountLoginHandle(final int databasePtr,
                                                    final long idHi,
                                                    final long idLo);

    private static native int getAppAccountGroupHandle(final int databasePtr,
                                                       final long idHi,
                                                       final long idLo);

    private static native int getWebAccountGroupHandle(final int databasePtr,
                                                       final long idHi,
                                                       final long idLo);

    private static native int getWebAccountHandle(final int databasePtr,
                                                  final long idHi,
                                                  final long idLo);

    private static native int getAppAccountHandle(final int databasePtr,
                                                  final long idHi,
                                                  final long idLo);

    private static native int getGetMatchWebAccountsHandle(final int databasePtr,
                                                           final String url);

    private static native int getAppAccountsCount(final int databasePtr);

    private static native int getWebAccountsCount(final int databasePtr);

    private static native int getActiveAppAccountsCount(final int databasePtr,
                                                        boolean isActive);

    private static native int getActiveWebAccountsCount(final int databasePtr,
                                                        boolean isActive);

    private static native int getAppRootGroupHandle(final int databasePtr);

    private static native int getWebRootGroupHandle(final int databasePtr);

    private static native int insertAccount(final int databasePtr,
                                            final String name,
                                            final int appAccountType,
                                            final long idHi,
                                            final long idLo,
                                            final long stamp,
                                            final long time);

    private static native int insertAccountLogin(final int databasePtr,
                                                 final long accountIdHi,
                                                 final long accountIdLo,
                                                 final long loginIdHi,
                                                 final long loginIdLo,
                                                 final long timestamp,
                                                 final long time);

    private static native void onFinalize(final int databasePtr);

    private static native int insertLogin(final int accountDatabasePtr,
                                          final String name,
                                          final long timestamp,
                                          final long time);

    /**
     * type is the key compared against the class names used in the constructor. subscriber is the
     * Java object native code is given.
     */
    private static native void setSubscriber(final int databasePtr,
                                             final String type,
                                             final EventSubscriber<?> subscriber);

    private static native long[] findAccountUuidsByApplyType(final int handle, final int applyType);

    /**
     * Returns a long array of UUIDs, which getWebAccountsByUrl passes whole to
     * webAccountProvider.getByUuids.
     */
    private static native long[] findWebAccountUuidsByUrlAndApplyType(final int databasePtr,
                                                                      final String url,
                                                                      final int applyType);
}
