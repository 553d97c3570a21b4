/*
 * Runs the password security check and exposes its results. Construction turns the
 * compromised-password check on, records that in the preferences, and subscribes two streams on a
 * single-thread scheduler that start the check again after data changes and unlocks.
 * refreshResultObservable runs SecurityCheckTask and passes its result to UnlockFlowMapper, and
 * subscribers read results from insecureChanges, which exposes stateSubject. getInsecureAccounts
 * merges the native insecure account lists. The companion helpers classify a login into
 * categories, collect per-account entries with logins matched by guid, and count the entries in a
 * category.
 */
package com.dorrarex.passwordmanager.security.data

import android.text.TextUtils
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel
import java.util.ArrayList
import unnamed.CheckingResult
import unnamed.ConsumerCallback
import unnamed.DataChangedEvent
import unnamed.DataDao
import unnamed.DatabaseHolder
import unnamed.FilteredObservable
import unnamed.LoginAccountCategories
import unnamed.MappedObservable
import unnamed.MapperAdapter
import unnamed.RssManager
import unnamed.SecureFlagStore
import unnamed.SecurityCheckTask
import unnamed.StateSubject
import unnamed.ThreadPools
import unnamed.UnlockFlowMapper

class InsecureDataRepositoryImpl(
    private val database: Database,
    private val dataDao: DataDao,
    private val databaseSecurity: DatabaseHolder,
    private val config: SecureFlagStore,
    private val rssManager: RssManager,
    private val schedulers: ThreadPools
) {
    private var counter = 0
    internal val stateSubject: StateSubject<CheckingResult> = StateSubject()
    /**
     * A serialized view of stateSubject, so emissions from different threads reach subscribers one
     * at a time.
     */
    internal val resultSubject = stateSubject.toSerialized()

    /** The password-check results as they are published (the main list marks insecure rows by them). */
    val insecureChanges: io.reactivex.Observable<CheckingResult> get() = stateSubject
    private var pendingResult: Any? = null

    /** The password check's preferences (the banner keeps its last shown count there). */
    val secureFlagStore: SecureFlagStore get() = config

    init {
        InsecureDataRepositoryImpl::class.simpleName

        // Turn on the compromised-password check and remember it in the preferences
        config.ensureInitialized()
        config.databaseHolder.database.nativeSetCompromisedCheckEnabled(true)
        val preferences = config.prefs
        val editor = preferences.edit()
        editor.putBoolean("IS_CHECK_LEAKED_ENABLED_KEY", true)
        // apply writes the preference in the background instead of blocking as commit does.
        editor.apply()

        // Both streams observe on this one single-thread scheduler, so change and unlock events
        // are handled in arrival order and never at the same time.
        val scheduler = schedulers.getSingleScheduler()
        // Each change of the stored entities and each unlock of the storage runs the check again
        // (never a lock: a locked storage can't be read); switchMapCompletable drops a check still
        // running when the next event comes.
        MappedObservable(
            database.changesSubject.observeOn(scheduler),
            MapperAdapter({ event: DataChangedEvent -> event.changedToIds.isNotEmpty() }, 6),
            0
        ).filter { it == true }.switchMapCompletable(
            MapperAdapter(UnlockFlowMapper(this, 1), 7) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>
        ).subscribe()

        FilteredObservable(
            database.lockedState.observeOn(scheduler),
            MapperAdapter({ unlocked: Boolean -> unlocked }, 8),
            0
        ).switchMapCompletable(
            MapperAdapter(UnlockFlowMapper(this, 2), 9) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>
        ).subscribe()

        pendingResult = emptyList<Any>()
    }

    /**
     * A Single of the first result; it fails with NoSuchElementException if the stream completes
     * without one.
     */
    fun refreshResult() = refreshResultObservable().firstOrError()

    /**
     * fromCallable runs SecurityCheckTask again for each subscriber. A failure is logged by
     * doOnError and still passed on, and switchMap hands each task result to UnlockFlowMapper.
     */
    fun refreshResultObservable() =
        io.reactivex.Observable.fromCallable(SecurityCheckTask(this, 16))
            .doOnError(ConsumerCallback(InsecureDataRepositoryImplRefreshResultObservable2, 29) as io.reactivex.functions.Consumer<Throwable>)
            .switchMap(MapperAdapter(UnlockFlowMapper(this, 0), 5) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<CheckingResult>>)

    /** The source the update streams run: one check, published through the result subject. */
    fun getDataSource(): io.reactivex.Observable<CheckingResult> = refreshResultObservable()

    @Throws(DbErrorException::class)
    fun getInsecureAccounts(): ArrayList<AccountEntity> {
        val passwordStorage = databaseSecurity.database

        val insecureAppAccounts = ArrayList<AccountEntity>(passwordStorage.nativeGetInsecureAppAccounts().asList())

        val insecureWebAccounts = passwordStorage.nativeGetInsecureWebAccounts()
        val withWebAccounts = ArrayList<AccountEntity>(insecureAppAccounts.size + insecureWebAccounts.size)
        withWebAccounts.addAll(insecureAppAccounts)
        withWebAccounts.addAll(insecureWebAccounts)

        val insecureSimpleAccounts = passwordStorage.nativeGetInsecureSimpleAccounts()
        val insecureAccounts = ArrayList<AccountEntity>(withWebAccounts.size + insecureSimpleAccounts.size)
        insecureAccounts.addAll(withWebAccounts)
        insecureAccounts.addAll(insecureSimpleAccounts)

        return insecureAccounts
    }

    companion object {
        /**
         * Counts the items whose categories include insecureCategory, each item at most once;
         * PassWeak also counts PassMedium. E.g. items [Weak], [Medium, Duplicate] and [Strong]
         * give 2 for PassWeak and 1 for PassMedium, and an empty list gives 0.
         */
        fun countCategory(
            accountListCategories: ArrayList<LoginAccountCategories>,
            insecureCategory: InsecureCategory
        ): Int {
            var count = 0
            when (insecureCategory) {
                InsecureCategory.PassWeak -> {
                    if (!accountListCategories.isEmpty()) {
                        for (item in accountListCategories) {
                            if (
                                item.categories.contains(insecureCategory) ||
                                item.categories.contains(InsecureCategory.PassMedium)
                            ) {
                                count += 1
                            }
                        }
                    }
                }
                else -> {
                    if (!accountListCategories.isEmpty()) {
                        for (item in accountListCategories) {
                            if (item.categories.contains(insecureCategory)) {
                                count += 1
                            }
                        }
                    }
                }
            }
            return count
        }

        /**
         * E.g. an active account whose stored password is compromised and medium, with
         * getDuplicateCount 2, gives [PassLeaked, PassDuplicate, PassMedium]. One with none of
         * these flags and a level that is not Weak, Medium or Strong gives an empty list. PassAll
         * is never added.
         */
        fun classifyAccount(
            login: LoginEntity,
            account: AccountEntity
        ): ArrayList<InsecureCategory> {
            val insecureCategoryList = ArrayList<InsecureCategory>()

            // Checked first, so an inactive account yields only PassInactive whatever its password
            // state.
            if (!account.isActive) {
                insecureCategoryList.add(InsecureCategory.PassInactive)
                return insecureCategoryList
            }

            // Without a stored password the remaining checks are skipped, and PassNotChecked is
            // the only entry.
            if (!login.isPasswordStored()) {
                insecureCategoryList.add(InsecureCategory.PassNotChecked)
                return insecureCategoryList
            }

            if (login.isCompromised()) {
                insecureCategoryList.add(InsecureCategory.PassLeaked)
            }

            if (login.getDuplicateCount() > 0) {
                insecureCategoryList.add(InsecureCategory.PassDuplicate)
            }

            // These level checks add at most one of Weak, Medium and Strong, as long as
            // getPasswordLevel returns the same value on each call.
            if (login.getPasswordLevel() == PasswordLevel.Weak) {
                insecureCategoryList.add(InsecureCategory.PassWeak)
            }

            if (login.getPasswordLevel() == PasswordLevel.Medium) {
                insecureCategoryList.add(InsecureCategory.PassMedium)
            }

            if (login.getPasswordLevel() == PasswordLevel.Strong) {
                insecureCategoryList.add(InsecureCategory.PassStrong)
            }

            return insecureCategoryList
        }

        /**
         * Appends one LoginAccountCategories or nothing. A login whose guid is found in
         * uniqueLoginList is replaced by that entry, which is added even with an empty password;
         * any other login is added only when its password is neither null nor empty.
         */
        fun collectDuplicate(
            uniqueLoginList: ArrayList<LoginEntity>,
            login: LoginEntity,
            accountListCategories: ArrayList<LoginAccountCategories>,
            accountItem: AccountEntity
        ) {
            // If several entries share the guid, the first one wins; uniqueLoginList itself is not
            // changed.
            val master = uniqueLoginList.firstOrNull { it.getGuid() == login.getGuid() }
            if (master != null) {
                accountListCategories.add(
                    LoginAccountCategories(
                        master,
                        accountItem,
                        classifyAccount(master, accountItem).toList()
                    )
                )
                return
            }

            if (!TextUtils.isEmpty(login.getPassword())) {
                accountListCategories.add(
                    LoginAccountCategories(
                        login,
                        accountItem,
                        classifyAccount(login, accountItem).toList()
                    )
                )
            }
        }
    }
}
