package com.dorrarex.kpm.dao.native_dao.accounts;

import com.dorrarex.kpm.dao.interfaces.accounts.IAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount$AccountType;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount$UrlApplyType;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.kpm.dao.interfaces.accounts.IAppAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAppAccountGroup;
import com.dorrarex.kpm.dao.interfaces.accounts.ILogin;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccountGroup;
import com.dorrarex.kpm.dao.interfaces.entries.Guid;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.EventSubscriber;

import java.io.Closeable;
import java.util.List;

import unnamed.AccountLoginFactory;
import unnamed.AppAccountFactory;
import unnamed.AppAccountGroupFactory;
import unnamed.EntryFactory;
import unnamed.EntryListener;
import unnamed.LoginFactory;
import unnamed.NativeDatabase;
import unnamed.TaskDao;
import unnamed.WebAccountFactory;
import unnamed.WebAccountGroupFactory;

/**
 * Java side of a native account database. The factories turn native handles or {hi, low} uuid
 * pairs into entry objects. The subscribers, registered natively under interface class names, pass
 * native events on to Java listeners.
 */
public final class AccountDatabase extends NativeDatabase implements TaskDao, Closeable {
	public AccountDatabase(int newHandle, NativeDao dao) {
		super(newHandle, dao);

		accountLoginSubscriber = new EventSubscriber<>(accountLogins);
		// Java runs field initializers after super() and before this body. The group factories are
		// therefore already set when these subscribers are built.
		appAccountGroupSubscriber = new EventSubscriber<>(appAccountGroups);
		webAccountGroupSubscriber = new EventSubscriber<>(webAccountGroups);

		// The key is the interface's fully qualified class name, so renaming or moving an
		// interface changes which subscriber receives its events.
		setSubscriber(getNativeHandle(), IAppAccount.class.getName(), appAccountSubscriber);
		setSubscriber(getNativeHandle(), IWebAccount.class.getName(), webAccountSubscriber);

		// ILogin events go to loginSubscriber, which builds entries through the logins factory;
		// IAccountLogin events go to accountLoginSubscriber, built on the accountLogins factory.
		setSubscriber(getNativeHandle(), ILogin.class.getName(), loginSubscriber);
		setSubscriber(getNativeHandle(), IAccountLogin.class.getName(), accountLoginSubscriber);

		setSubscriber(getNativeHandle(), IAppAccountGroup.class.getName(), appAccountGroupSubscriber);
		setSubscriber(getNativeHandle(), IWebAccountGroup.class.getName(), webAccountGroupSubscriber);
	}

	@Override
	protected final void finalize() throws Throwable {
		// The native side is told before the superclass finalizer runs.
		onFinalize(getHandle());
		super.finalize();
	}



	/**
	 * returns: WebAccount
	 * @param guid of an element to retrieve.
	 */
	@Override
	public final IWebAccount getWebAccount(Guid guid) {

		// The guid is split into its two halves, and the factory builds the entry from that pair.
		return webAccounts.create(guid.getHiPart(), guid.getLowPart());

	}



	/**
	 * returns: AppAccount
	 * @param guid of an element to retrieve.
	 */
	@Override
	public final IAppAccount getAppAccount(Guid guid) {

		return appAccounts.create(guid.getHiPart(), guid.getLowPart());

	}

	/**
	 * returns: the root web accounts group
	 */
	@Override
	public final IWebAccountGroup getWebRootGroup() {
		// The handle is looked up under the read lock and then wrapped by the group factory.
		return webAccountGroups.create(findWebRootGroupHandle());
	}

	/**
	 * returns: the root application accounts group
	 */
	@Override
	public final IAppAccountGroup getAppRootGroup() {
		return appAccountGroups.create(findAppRootGroupHandle());
	}


	/**
	 * returns: the list of all application accounts
	 */
	@Override
	public final List<IAppAccount> getAppAccounts() {

		// The enum ordinal is passed as the native type code. Reordering IAccount$AccountType
		// changes which accounts are returned.
		return appAccounts.create(listAccountUuidsByApplyType(IAccount$AccountType.Application.ordinal()));
	}

	/**
	 * returns: the list of all web accounts
	 */
	@Override
	public final List<IWebAccount> getWebAccounts() {

		return webAccounts.create(listAccountUuidsByApplyType(IAccount$AccountType.Web.ordinal()));
	}

	/**
	 * returns: the count of all application accounts
	 */
	@Override
	public final int getAppAccountsCount2() {
		// Count queries hold the shared read lock only for the native call, and release it in
		// finally.
		NativeDao.lock.readLock().lock();
		try {
			return getAppAccountsCount(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	/**
	 * returns: the count of all web accounts
	 */
	@Override
	public final int getWebAccountsCount2() {
		NativeDao.lock.readLock().lock();
		try {
			return getWebAccountsCount(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	/**
	 * returns: the count of all active application accounts
	 * @param active not used; active accounts are always counted
	 */
	@Override
	public final int getActiveAppAccountsCount2(boolean active) {
		NativeDao.lock.readLock().lock();
		try {
			return getActiveAppAccountsCount(getNativeHandle(), true);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	/**
	 * returns: the count of all active web accounts
	 * @param active not used; active accounts are always counted
	 */
	@Override
	public final int getActiveWebAccountsCount2(boolean active) {
		NativeDao.lock.readLock().lock();
		try {
			return getActiveWebAccountsCount(getNativeHandle(), true);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}



	/**
	 * returns: create new AppAccount
	 * new instance of AppAccount is returned
	 * @param name of a new element.
	 * @param group in which a new element to be created.
	 */
	@Override
	public final IAppAccount createAppAccount(String name, IAppAccountGroup group) {
		// group must be non-null. Its guid becomes the parent uuid of the new account, and the
		// native insert returns the new handle.
		Guid guid = group.getGuid();
		return appAccounts.create(addAccount(name, IAccount$AccountType.Application.ordinal(), guid.getHiPart(), guid.getLowPart(), 0L, 0L));
	}



	/**
	 * returns: create new WebAccount
	 * new instance of WebAccount is returned
	 * @param name of a new element.
	 * @param group in which a new element to be created.
	 */
	@Override
	public final IWebAccount createWebAccount(String name, IWebAccountGroup group) {
		Guid guid = group.getGuid();
		return webAccounts.create(addAccount(name, IAccount$AccountType.Web.ordinal(), guid.getHiPart(), guid.getLowPart(), 0L, 0L));
	}


	/**
	 * returns: create new Login
	 * new instance of Login is returned
	 * @param name of a new element.
	 */
	@Override
	public final ILogin createLogin(String name) {

		// The new login is created from name alone. The factory wraps the handle returned by the
		// insert.
		return logins.create(addLogin(name, 0L, 0L));

	}

	/**
	 * returns: create new AccountLogin
	 * new instance of AccountLogin linking the account and the login is returned
	 */
	@Override
	public final IAccountLogin createAccountLogin(IAccount account, ILogin login) {

		Guid hiLo1 = account.getGuid();
		Guid hiLo2 = login.getGuid();
		// Argument order matters: the account's hi and low come first, then the login's hi and
		// low.
		return accountLogins.create(addAccountLogin(hiLo1.getHiPart(), hiLo1.getLowPart(), hiLo2.getHiPart(), hiLo2.getLowPart(), 0L, 0L));

	}


	/**
	 * @param url of to find
	 * returns: matching WebAccount, or null if there is none
	 */
	@Override
	public final IWebAccount getMatchingWebAccount(String url) {

		int handle = findMatchingWebAccountHandle(url);

		// Handle 0 is the only value treated as no match.
		if (handle == 0) {
			return null;
		}

		return webAccounts.create(handle);
	}

	/**
	 * @param url of to find
	 * @param applyType of to find
	 * returns: matching WebAccounts
	 */
	@Override
	public final List<IWebAccount> getWebAccountsByUrl(String url, IAccount$UrlApplyType applyType) {

		// applyType must be non-null. Its ordinal is the native code, so the enum's order must
		// match the native numbering.
		long[] uuids = listWebAccountUuidsByUrlAndApplyType(url, applyType.ordinal());

		return webAccounts.create(uuids);
	}


	/**
	 * @param listener to attach to Application accounts events
	 */
	@Override
	public final void addAppAccountListener(EntryListener<IAppAccount> listener) {
		appAccountSubscriber.addListener(listener);
	}

	/**
	 * @param listener to attach to Web accounts events
	 */
	@Override
	public final void addWebAccountListener(EntryListener<IWebAccount> listener) {
		webAccountSubscriber.addListener(listener);
	}

	/**
	 * @param listener to attach to Application account group events
	 */
	@Override
	public final void addAppAccountGroupListener(EntryListener<IAppAccountGroup> listener) {
		appAccountGroupSubscriber.addListener(listener);
	}

	/**
	 * @param listener to attach to Web account group events
	 */
	@Override
	public final void addWebAccountGroupListener(EntryListener<IWebAccountGroup> listener) {
		webAccountGroupSubscriber.addListener(listener);
	}

	/**
	 * @param listener to remove of
	 */
	@Override
	public final void removeAppAccountListener(EntryListener<IAppAccount> listener) {
		appAccountSubscriber.removeListener(listener);
	}

	/**
	 * @param listener to remove of
	 */
	@Override
	public final void removeWebAccountListener(EntryListener<IWebAccount> listener) {
		webAccountSubscriber.removeListener(listener);
	}

	/**
	 * @param listener to remove of
	 */
	@Override
	public final void removeAppAccountGroupListener(EntryListener<IAppAccountGroup> listener) {
		appAccountGroupSubscriber.removeListener(listener);
	}

	/**
	 * @param listener to remove of
	 */
	@Override
	public final void removeWebAccountGroupListener(EntryListener<IWebAccountGroup> listener) {
		webAccountGroupSubscriber.removeListener(listener);
	}

	@Override
	public final void close() {
		// The native side is told first, and only then is the handle released. Reversing the order
		// would pass an already released handle.
		onFinalize(getHandle());
		releaseHandle();
	}


	/**
	 * Each find helper holds the read lock for exactly one native call. The returned handle is
	 * used after the lock is released.
	 */
	private int findLoginHandle(long hi, long low) {
		NativeDao.lock.readLock().lock();
		try {
			return getLoginHandle(getNativeHandle(), hi, low);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int findAccountLoginHandle(long hi, long low) {
		NativeDao.lock.readLock().lock();
		try {
			return getAccountLoginHandle(getNativeHandle(), hi, low);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}


	private int findAppAccountGroupHandle(long hi, long low) {
		NativeDao.lock.readLock().lock();
		try {
			return getAppAccountGroupHandle(getNativeHandle(), hi, low);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int findWebAccountGroupHandle(long hi, long low) {
		NativeDao.lock.readLock().lock();
		try {
			return getWebAccountGroupHandle(getNativeHandle(), hi, low);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int findWebAccountHandle(long hi, long low) {
		NativeDao.lock.readLock().lock();
		try {
			return getWebAccountHandle(getNativeHandle(), hi, low);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int findAppAccountHandle(long hi, long low) {
		NativeDao.lock.readLock().lock();
		try {
			return getAppAccountHandle(getNativeHandle(), hi, low);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	/**
	 * The native call returns a single handle, with 0 for no match.
	 */
	private int findMatchingWebAccountHandle(String url) {
		NativeDao.lock.readLock().lock();
		try {
			return getGetMatchWebAccountsHandle(getNativeHandle(), url);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int findAppRootGroupHandle() {
		NativeDao.lock.readLock().lock();
		try {
			return getAppRootGroupHandle(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int findWebRootGroupHandle() {
		NativeDao.lock.readLock().lock();
		try {
			return getWebRootGroupHandle(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	/**
	 * Returns uuids as a flat long array, which the factory turns into a list.
	 */
	private long[] listAccountUuidsByApplyType(int applyType) {
		NativeDao.lock.readLock().lock();
		try {
			return findAccountUuidsByApplyType(getNativeHandle(), applyType);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}





	private long[] listWebAccountUuidsByUrlAndApplyType(String url, int applyType) {
		NativeDao.lock.readLock().lock();
		try {
			return findWebAccountUuidsByUrlAndApplyType(getNativeHandle(), url, applyType);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int addAccount(String name, int accountType, long hiParentUuid, long loParentUuid, long hiAvatarUuid, long loAvatarUuid) {
		NativeDao.lock.readLock().lock();
		try {
			return insertAccount(getNativeHandle(), name, accountType, hiParentUuid, loParentUuid, 0L, 0L);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}


	private int addLogin(String url, long hi, long lo) {

		NativeDao.lock.readLock().lock();
		try {
			return insertLogin(getNativeHandle(), url, 0L, 0L);
		} finally {
			NativeDao.lock.readLock().unlock();
		}

	}


	private int addAccountLogin(long hi1, long lo1, long hi2, long lo2, long txtHi, long txtLo) {
		NativeDao.lock.readLock().lock();
		try {
			return insertAccountLogin(getNativeHandle(), hi1, lo1, hi2, lo2, 0L, 0L);
		} finally {
			NativeDao.lock.readLock().unlock();
		}

	}

	private native static long[] findAccountUuidsByApplyType(int handle, int applyType);

	private native static long[] findWebAccountUuidsByUrlAndApplyType(int handle, String url, int applyType);

	private native static int getAccountLoginHandle(int handle, long hi, long low);

	private native static int getActiveAppAccountsCount(int handle, boolean active);

	private native static int getActiveWebAccountsCount(int handle, boolean active);

	private native static int getAppAccountGroupHandle(int handle, long hi, long low);

	private native static int getAppAccountHandle(int handle, long hi, long low);

	private native static int getAppAccountsCount(int handle);

	private native static int getAppRootGroupHandle(int handle);

	private native static int getGetMatchWebAccountsHandle(int handle, String url);

	private native static int getLoginHandle(int handle, long hi, long low);

	private native static int getWebAccountGroupHandle(int handle, long hi, long low);

	private native static int getWebAccountHandle(int handle, long hi, long low);

	private native static int getWebAccountsCount(int handle);

	private native static int getWebRootGroupHandle(int handle);

	private native static int insertAccount(int handle, String name, int accountType, long hiParentUuid, long loParentUuid, long hiAvatarUuid, long loAvatarUuid);

	private native static int insertAccountLogin(int handle, long hi1, long lo1, long hi2, long lo2, long txtHi, long txtLo);

	private native static int insertLogin(int handle, String login, long hi, long lo);

	private native static void onFinalize(int handle);

	private native static void setSubscriber(int handle, String className, EventSubscriber<?> subscriber);




	/**
	 * Java runs these initializers in declaration order. Factories must come before the
	 * subscribers that receive them.
	 */
	private final EntryFactory<IAppAccount> appAccounts = new AppAccountFactory(this);
	private final EntryFactory<IWebAccount> webAccounts = new WebAccountFactory(this);
	private final EntryFactory<IWebAccountGroup> webAccountGroups = new WebAccountGroupFactory(this);
	private final EntryFactory<IAppAccountGroup> appAccountGroups = new AppAccountGroupFactory(this);


	private final EntryFactory<IAccountLogin> accountLogins = new AccountLoginFactory(this);
	private final EntryFactory<ILogin> logins = new LoginFactory(this);

	/**
	 * These two depend on appAccounts and webAccounts, declared above. Moving them earlier would
	 * pass null.
	 */
	private final EventSubscriber<IAppAccount> appAccountSubscriber = new EventSubscriber<IAppAccount>(appAccounts);
	private final EventSubscriber<IWebAccount> webAccountSubscriber = new EventSubscriber<IWebAccount>(webAccounts);
	private final EventSubscriber<IAppAccountGroup> appAccountGroupSubscriber;
	private final EventSubscriber<IWebAccountGroup> webAccountGroupSubscriber;

	private final EventSubscriber<ILogin> loginSubscriber = new EventSubscriber<>(logins);
	private final EventSubscriber<IAccountLogin> accountLoginSubscriber;


}
