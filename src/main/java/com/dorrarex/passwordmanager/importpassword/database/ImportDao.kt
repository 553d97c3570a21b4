package com.dorrarex.passwordmanager.importpassword.database

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.importpassword.result.ImportResult
import unnamed.AccountContext
import unnamed.AppUtils2
import unnamed.HardwareIdProvider
import unnamed.ImportedPassword
import unnamed.NamesFormatter
import unnamed.TaskCallbackAdapter

/**
 * Writes the passwords read from a browser's CSV export into the database (DatabaseProvider builds
 * it for ImportViewModel): one account per item, a site account for a url or an app account for a
 * package name, each with one login.
 */
class ImportDao internal constructor(
    /** The vault the accounts are written to. */
    val passwordStorage: Database,
    /** Names an imported account after its address. */
    val accountNameResolver: TaskCallbackAdapter,
    val licenseController: LicenseManager,
    private val madStatistics: MadStatisticsImpl,
    internal val hardwareIdProvider: HardwareIdProvider,
) {

    /**
     * Saves [items] as active or inactive entries. The result counts the saved active and inactive
     * entries and lists the names of the items that could not be saved; the saved count goes to
     * the import statistics.
     */
    suspend fun importItems(items: List<ImportedPassword>, isActive: Boolean): ImportResult {
        var saved = 0
        val failedList = ArrayList<String>()
        for (item in items) {
            val isSaved = try {
                if (item.package_name.isNotEmpty()) addAppAccount(item, isActive) else addWebAccount(item, isActive)
            } catch (e: DbErrorException) {
                false
            }
            if (isSaved) {
                saved++
            } else {
                failedList.add(item.nameAccount)
            }
        }
        if (saved > 0) {
            MadStatisticsImpl.updateStatistics { madStatistics.addImportStatistics(saved) }
        }
        return ImportResult(
            if (isActive) saved else 0,
            if (isActive) 0 else saved,
            failedList.size,
            failedList
        )
    }

    private fun addWebAccount(item: ImportedPassword, isActive: Boolean): Boolean {
        val account = WebAccountEntity(null)
        account.setName(item.nameAccount)
        account.setUrl(item.url)
        account.setComment("")
        return addAccountWithLogin(passwordStorage.webAccountStore, account, item, isActive)
    }

    private suspend fun addAppAccount(item: ImportedPassword, isActive: Boolean): Boolean {
        val account = AppAccountEntity()
        account.setName(item.nameAccount)
        account.setComment("")
        account.setPath(item.package_name)
        account.setOperationSystem(OperationSystem.Android)
        account.setWindowName(AppUtils2.deviceModel)
        account.setHardwareId(readHardwareIdRaw())
        return addAccountWithLogin(passwordStorage.appAccountStore, account, item, isActive)
    }

    /**
     * Adds the account and its login in one transaction; an inactive import is then marked
     * inactive. The login is named as the autofill save names a new login.
     */
    private fun addAccountWithLogin(
        store: AccountContext,
        account: AccountEntity,
        item: ImportedPassword,
        isActive: Boolean,
    ): Boolean {
        if (!passwordStorage.beginTransaction()) {
            return false
        }
        var ok = store.addAccount(account) && store.validateAccount(account.guid).isValid()
        if (ok) {
            val login = LoginEntity(
                null,
                account.guid,
                NamesFormatter(R.string.autofill_login_default_name).format(emptyList()),
                item.login,
                item.password,
                "",
                false
            )
            // Stored if the entry is active, or if the license is not restricted (as the autofill
            // save does).
            login.setPasswordStored(isActive || !licenseController.isFreeLimitReached())
            ok = store.addLogin(account.guid, login) && store.validateLogin(account.guid, login.guid).isValid()
        }
        passwordStorage.endTransaction(ok)
        if (ok && !isActive) {
            passwordStorage.setEntityActive(account.guid, false)
        }
        return ok
    }
}
