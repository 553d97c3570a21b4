package unnamed

import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.security.data.CheckingResultType
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * The background jobs R8 merged into one Callable; [kind] tells which job runs. Kind 1 is
 * AgreementsManager's answer to a marketing consent update: whether the consent is stored as
 * accepted (MarketingAgreementManager waits for it before the consent counts as given). Kind 11 reloads
 * the feature-flag banners of FeatureFlagManager.reloadFlags; kind 16 is the password check of
 * InsecureDataRepositoryImpl.refreshResultObservable.
 */
class SecurityCheckTask(private val target: Any, private val kind: Int) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        1 -> MarketingAgreementManager.isAccepted()
        11 -> reloadPendingFlags(target as FeatureFlagManager)
        16 -> checkPasswords(target as InsecureDataRepositoryImpl)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Publishes the banner flags that are pending (enabled remotely, neither closed nor postponed:
     * cloud backup, cloud sync, privacy app): the banners repository shows one banner per flag.
     */
    private fun reloadPendingFlags(manager: FeatureFlagManager): Any? {
        val pending = ArrayList<FeatureFlags>()
        for (flag in listOf(FeatureFlags.GH_4373345_BANNER_CLOUD_BACKUP, FeatureFlags.GH_4373347_BANNER_CLOUD_SYNC, FeatureFlags.TEST_4653844_4685876_BANNER_PRIVACY)) {
            if (manager.isFlagPending(flag)) {
                pending.add(flag)
            }
        }
        manager.pendingUpdates.onNext(pending)
        return null
    }

    /**
     * Classifies every login of the insecure accounts the database reports (a login shared by
     * several accounts is classified once per account, from its first copy) and counts the logins
     * at risk: leaked, weak or medium, or reused. The count is compared with the one stored when
     * the banner was last closed (ActionClickListener keeps it as INSECURE_COUNT): the result is
     * fresh for the banner only when more logins are at risk than then, and its second count is
     * how many more. A locked storage throws DbErrorException, which the caller logs.
     */
    private fun checkPasswords(repository: InsecureDataRepositoryImpl): CheckingResult {
        val accounts = repository.getInsecureAccounts()
        val uniqueLoginList = ArrayList<LoginEntity>()
        val accountListCategories = ArrayList<LoginAccountCategories>()
        for (account in accounts) {
            for (item in account.logins) {
                val login = item as LoginEntity
                InsecureDataRepositoryImpl.collectDuplicate(uniqueLoginList, login, accountListCategories, account)
                if (uniqueLoginList.none { it.guid == login.guid }) {
                    uniqueLoginList.add(login)
                }
            }
        }

        val atRisk = accountListCategories.count { entry ->
            entry.categories.contains(InsecureCategory.PassLeaked) ||
                entry.categories.contains(InsecureCategory.PassWeak) ||
                entry.categories.contains(InsecureCategory.PassMedium) ||
                entry.categories.contains(InsecureCategory.PassDuplicate)
        }
        val shownCount = repository.secureFlagStore.prefs.getInt("INSECURE_COUNT", 0)
        val newSinceShown = if (atRisk > shownCount) atRisk - shownCount else 0
        return CheckingResult(
            CheckingResultType.Ok,
            accountListCategories,
            atRisk,
            newSinceShown,
            newSinceShown > 0
        )
    }
}
