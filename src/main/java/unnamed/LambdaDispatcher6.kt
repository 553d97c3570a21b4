/*
 * Packs several unrelated callbacks into one Function1, where caseId picks the behaviour and
 * firstArg and secondArg act as that callback's captured values. The branches cover these jobs:
 * scrolling an edited view into sight, filtering autofill candidates for a package, and saving
 * autofill credentials as an app account with a login. Others clear a sheet flag, open a web
 * account in the browser, and swap a document item's preview status inside an item list. The rest
 * publish list states, react to the cloud sign-in wizard result, and filter or merge entity lists
 * held by a data DAO. An instance keeps only its three constructor values, so each invoke call
 * depends solely on them and on its input.
 */
package unnamed

import androidx.core.os.bundleOf
import io.reactivex.Completable
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.exception.EntitiesLimitReachedException
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.gui.controls.AbsAccountEditControl
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import com.dorrarex.passwordmanager.promo.DelayedRegPromo
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import java.util.regex.PatternSyntaxException

/**
 * Runs one of several callbacks chosen by [caseId], using [firstArg] and [secondArg] as its captured values.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class LambdaDispatcher6(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes caseId at 10, so list becomes firstArg and documentItem becomes secondArg, and invoke
     * runs the list-patching branch.
     */
    constructor(viewModel: BaseSecureItemsViewModel<*>?, list: List<*>?, documentItem: DocumentItem?) :
        this(10, list, documentItem)

    /**
     * Each branch casts firstArg, secondArg and input to the types its callback expects; a
     * mismatch throws ClassCastException. Any other caseId does nothing.
     */
    override fun invoke(input: Any?): Any? {
        // The result type depends on the branch: branch 4 returns a Completable, branches 10 and
        // 27 return lists, branch 3 returns whatever filterAndSort gives, and the other branches
        // return Unit.
        return when (caseId) {
            0 -> {
                val absAccountEditControl = firstArg as AbsAccountEditControl
                val loginEditControl = secondArg as LoginEditControl
                val view = input as View
                // getDrawingRect fills the rect with the view's visible area in its own
                // coordinates, which requestRectangleOnScreen then asks the parents to scroll into
                // view; false allows an animated scroll.
                val rect = Rect()
                view.getDrawingRect(rect)
                view.requestRectangleOnScreen(rect, false)
                // The delay equals the platform's short animation time, so LoginEditRunnable runs
                // on the view's queue only after the scroll has had time to settle.
                val delay = absAccountEditControl.resources.getInteger(android.R.integer.config_shortAnimTime)
                view.postDelayed(LoginEditRunnable(loginEditControl, 0), delay.toLong())
                Unit
            }
            3 -> {
                val multiRoleHolder = firstArg as MultiRoleHolder
                val packageName = secondArg as String
                val fillDataEntities = input as List<AccountListItem>
                // The label comes from the holder's third role and the domains from its second
                // role; both are looked up for the same packageName and passed with the candidates
                // to filterAndSort.
                val label = (multiRoleHolder.third as AppComponentProvider).getAppLabel(packageName)
                filterAndSort(
                    fillDataEntities,
                    packageName,
                    (multiRoleHolder.second as CredentialsStore).getDomains(packageName),
                    label
                )
            }
            4 -> {
                // Only the holder's first role is used, and it is later cast to AutofillDao in
                // both paths.
                val daoHolder = (firstArg as MultiRoleHolder).first as AutofillDaoHolder?
                val appCredentials = secondArg as AppCredentials
                val credentials = appCredentials.loginDto
                val accountDto = appCredentials.accountDto
                val appAccountEntities = input as List<*>
                var completion: Completable = Completable.complete()
                val matchingAccounts = ArrayList<Any?>()
                // Keeps every entry whose wrapped AppAccountEntity has the same path as the
                // incoming account; for example, two stored accounts with that path both match,
                // but only the first one gets the login.
                for (item in appAccountEntities) {
                    if (((item as AppAccountEntity2).value as AppAccountEntity).path == accountDto.path) {
                        matchingAccounts.add(item)
                    }
                }
                // No match means a new app account is created together with the login; otherwise
                // the login is added to the first matching account.
                if (matchingAccounts.isEmpty()) {
                    val autofillDao = daoHolder as AutofillDao
                    val licenseManager = autofillDao.licenseManager
                    // When the free limit is reached, nothing is written and the error carries the
                    // license's maximum entity count.
                    if (licenseManager.isFreeLimitReached()) {
                        val limit = autofillDao.database.licenseLimitations.maxEntitiesNumber.toLong()
                        completion = Completable.error(EntitiesLimitReachedException(limit))
                    } else {
                        val appAccountEntity = AppAccountEntity()
                        val loginEntity = LoginEntity()
                        val database = autofillDao.database
                        val entityRepository = database.appAccountStore
                        var accountName = accountDto.name
                        if (accountName == null) {
                            accountName = getPasswordNamesSummary()
                        }
                        appAccountEntity.setName(accountName)
                        appAccountEntity.setComment("")
                        appAccountEntity.setPath(accountDto.path)
                        // The application is kept as the path (AppAccountEntity), so its name is the
                        // saved app's path.
                        appAccountEntity.setApplicationName(accountDto.path)
                        appAccountEntity.setOperationSystem(OperationSystem.Android)
                        appAccountEntity.setWindowName(AppUtils2.deviceModel)
                        // Collects the names of all stored app accounts, with a null name counted
                        // as an empty string, so the formatter can make the new name differ from
                        // each of them.
                        val appAccounts = entityRepository.getAllAppAccounts()
                        val existingNames = ArrayList<String>()
                        for (existing in appAccounts) {
                            if (existing != null) {
                                existingNames.add(existing.name ?: "")
                            }
                        }
                        // If the formatter throws PatternSyntaxException, the name set above stays
                        // in place.
                        try {
                            appAccountEntity.setName(
                                UniqueNameFormatter(appAccountEntity.name, 2132018521).makeUnique(existingNames)
                            )
                        } catch (patternSyntaxException: PatternSyntaxException) {
                            AppUtils2.deviceModel
                        }
                        var transactionSucceed: Boolean
                        // Writes only when the database is unlocked; a locked database counts as a
                        // failed save.
                        if (database.isUnlocked) {
                            // The window id can only be set after addAccount succeeds, so the
                            // account is saved first and then updated; the native check on the
                            // guid's two halves then decides the final outcome.
                            transactionSucceed = entityRepository.addAccount(appAccountEntity)
                            if (transactionSucceed) {
                                // The window id holds the app's package: the fill, the list and
                                // the app icon read it as such (AppMatchUtils, ModelMapper,
                                // AccountLoginItem).
                                appAccountEntity.setWindowId(accountDto.path)
                                entityRepository.updateAccount(appAccountEntity)
                                val guid: Guid = appAccountEntity.guid
                                transactionSucceed = entityRepository.database
                                    .nativeValidateAppAccount(guid.hiPart, guid.lowPart)
                                    .isValid()
                            }
                            // endTransaction receives the combined result of add, update and
                            // validation, including the case where addAccount itself failed.
                            database.endTransaction(transactionSucceed)
                        } else {
                            transactionSucceed = false
                        }
                        // The && skips saving the login when the account save failed.
                        val saveLoginEntry = transactionSucceed && autofillDao.saveLoginEntry(
                            entityRepository,
                            appAccountEntity,
                            loginEntity,
                            credentials
                        )
                        // All the saving above has already happened during invoke; the returned
                        // Completable only reports the outcome to whoever subscribes.
                        if (!transactionSucceed || !saveLoginEntry) {
                            completion = Completable.error(
                                RuntimeException("AutofillDao: Error while saving app account with login")
                            )
                        }
                    }
                } else {
                    val firstAccount = matchingAccounts.first() as AppAccountEntity2
                    val autofillDao = daoHolder as AutofillDao
                    val entityRepository = autofillDao.database.appAccountStore
                    val appAccountEntity: AppAccountEntity?
                    try {
                        // A failed cast returns an error Completable at once instead of throwing
                        // out of invoke.
                        appAccountEntity = firstAccount.value as Entity? as AppAccountEntity?
                    } catch (e: ClassCastException) {
                        return Completable.error(
                            RuntimeException("AutofillDao: AppAccountEntity can not be casted to AppAccountEntityAdapter")
                        )
                    }
                    // A fresh LoginEntity is attached to the existing account with the incoming
                    // credentials.
                    if (!autofillDao.saveLoginEntry(entityRepository, appAccountEntity, LoginEntity(), credentials)) {
                        completion = Completable.error(
                            RuntimeException("AutofillDao: Error while adding login to app account")
                        )
                    }
                }
                // Remains Completable.complete() when every step succeeded.
                completion
            }
            6 -> {
                val sheetState = firstArg as SheetState
                val mutableState = secondArg as MutableState<Boolean>
                // The flag is cleared only once the sheet is no longer visible; a visible sheet
                // leaves it unchanged, and the input is ignored.
                if (!sheetState.isVisible) {
                    mutableState.value = false
                }
                Unit
            }
            7 -> {
                val baseSecureItemsViewModel = firstArg as BaseSecureItemsViewModel<*>
                val loginData = secondArg as LoginData?
                val entity = input as Entity
                // Only web accounts are handled, and loginData must then be non-null or the !!
                // throws.
                if (entity is IWebAccount) {
                    val host = baseSecureItemsViewModel.requireHost()
                    val loginGuid = loginData!!.id.toGuid()
                    // The open-in-browser event is logged before the browser is tried, so it is
                    // recorded even when opening fails.
                    host.analytics.logOpenInBrowser(EntityType.WebAcc)
                    val activity = host.mainActivity
                    // The follow-up task runs only when openBrowserUrl reports success.
                    if (activity.openBrowserUrl(entity.url, entity.isActive)) {
                        val retryFunction = RetryFunction2(3, entity, loginGuid)
                        val openTask: Completable = Completable.fromAction(retryFunction)
                        // Runs the task on the io scheduler; an error is printed and then turned
                        // into completion, so the fire-and-forget subscription never fails.
                        val scheduled = openTask.subscribeOn(ExecutorSchedulers.ioScheduler)
                            .doOnError(::printStackTrace)
                        scheduled.onErrorComplete().subscribe()
                    }
                }
                Unit
            }
            8 -> {
                val baseSecureItemsViewModel = firstArg as BaseSecureItemsViewModel<*>
                val documentItem = secondArg as DocumentItem
                val documentPreviewData = input as DocumentPreviewData
                val itemsProcessor = baseSecureItemsViewModel.itemsProcessor
                val current = itemsProcessor.value
                // Nothing is emitted while the processor has no value yet.
                if (current != null) {
                    val state = current as ItemsState
                    var items = state.items as MutableList<Any?>
                    val id = documentItem.data.id
                    var index = 0
                    val iterator = items.iterator()
                    // Linear search for the first item whose data id equals the document's id,
                    // with -1 meaning none. Every item passed before a match must be an
                    // ExpandableItem, or the cast throws.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if ((iterator.next() as ExpandableItem).data.id == id) {
                            break
                        }
                        index++
                    }
                    // For example, items [A(id 1), Doc(id 2)] with documentItem id 2 stop at index
                    // 1, which becomes position 1; an id not present becomes null.
                    val position: Int? = if (index <= -1) null else index
                    if (position != null) {
                        val element = items[position]
                        val updatedItem = element as? DocumentItem
                        if (updatedItem != null) {
                            // Copies the list before replacing the item, so the list held by the
                            // previous state is not modified.
                            items = items.toMutableList()
                            items[position] = updatedItem.withStatus(documentPreviewData.status, documentPreviewData.previewBitmap)
                        }
                    }
                    // A new state is emitted even when no item was replaced.
                    itemsProcessor.onNext(ItemsState.copyDefault(state, items, null, 14))
                }
                Unit
            }
            9 -> {
                val baseSecureItemsViewModel = firstArg as BaseSecureItemsViewModel<*>
                val viewIdMetaItem = secondArg as ViewIdMetaItem
                val list = input as List<*>?
                val itemsProcessor = baseSecureItemsViewModel.itemsProcessor
                // The input list must be non-null or the !! throws before anything is published.
                itemsProcessor.onNext(ItemListState(list!!, viewIdMetaItem))
                Unit
            }
            10 -> {
                // Performs the same id search and replacement as branch 8, but on firstArg, and
                // returns the list instead of publishing it.
                var items = firstArg as MutableList<Any?>?
                val documentItem = secondArg as DocumentItem
                val documentPreviewData = input as DocumentPreviewData
                val id = documentItem.data.id
                var index = 0
                val iterator = items!!.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as ExpandableItem).data.id == id) {
                        break
                    }
                    index++
                }
                val position: Int? = if (index <= -1) null else index
                if (position != null) {
                    val element = items[position]
                    val updatedItem = element as? DocumentItem
                    if (updatedItem != null) {
                        // Replaces the item in a copy; when nothing matches, or the match is not a
                        // DocumentItem, the original list object is returned unchanged.
                        items = items.toMutableList()
                        items[position] = updatedItem.withStatus(documentPreviewData.status, documentPreviewData.previewBitmap)
                    }
                }
                items
            }
            19 -> {
                val resultViewModel = firstArg as InsecureDataViewModel
                val loginAccountCategories = secondArg as LoginAccountCategories
                val booleanValue = input as Boolean
                // postValue delivers the pair to observers on the main thread, so this can be
                // called from any thread.
                resultViewModel.accountDetailsGuid.postValue(Pair(loginAccountCategories, booleanValue))
                Unit
            }
            22 -> {
                val connectCloudActivity = firstArg as ConnectCloudActivity
                val fragmentManager = secondArg as FragmentManager
                // The six sign-in outcomes finish the activity; any other wizard result goes back
                // through the back-press dispatcher.
                when (input as MykNavWizardResult) {
                    MykNavWizardResult.SignedIn,
                    MykNavWizardResult.SignedInWithLicense,
                    MykNavWizardResult.SignedInNoLicenses,
                    MykNavWizardResult.UseFreeFromLicenses,
                    MykNavWizardResult.SignedInWithAlreadyActivatedLicense,
                    MykNavWizardResult.SignedInSkippedLicenseActivation -> {
                        // Clears both the listener and any stored result under this key, so the
                        // same wizard outcome is not delivered again.
                        fragmentManager.clearFragmentResultListener("KPM_MYK_RESULT")
                        fragmentManager.clearFragmentResult("KPM_MYK_RESULT")
                        // The analytics, settings, sync and toast steps run only once the device
                        // is registered on the portal; the activity finishes either way.
                        if (connectCloudActivity.ucpClient.isRegistered) {
                            val bundle = bundleOf("value" to "in_app")
                            AppAnalytics.logEvent(FirebaseAppEvents.KPC_connect, bundle)
                            AppSettings2.setBoolean(77, false)
                            connectCloudActivity.licenseManager.sendLicenseAnalytics()
                            connectCloudActivity.synchManager.enableSynchronization()
                            Database.clearSessionSecrets()
                            val editor = PreferencesProvider.getEditor()
                            editor.set(13, true)
                            editor.commit()
                            when (connectCloudActivity.delayedRegPromo) {
                                // The Toast duration 1 is Toast.LENGTH_LONG; the toast shown
                                // depends on which promo brought the user here, and other promos
                                // show nothing.
                                DelayedRegPromo.Cloud -> Toast.makeText(
                                    connectCloudActivity,
                                    2132019314,
                                    1
                                ).show()
                                DelayedRegPromo.Sync -> Toast.makeText(
                                    connectCloudActivity,
                                    2132019317,
                                    1
                                ).show()
                                else -> {
                                }
                            }
                        }
                        connectCloudActivity.finish()
                    }
                    else -> {
                        connectCloudActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                Unit
            }
            27 -> {
                val entityDao = firstArg as DataDaoImpl
                val entityType = secondArg as EntityType
                val entityList = input as EntitiesListWrapper
                val items = entityList.entities
                // Picks a predicate for the requested type; an unlisted type throws
                // NoWhenBranchMatchedException.
                val filter: Function1<Any?, Any?> = when (entityType) {
                    EntityType.Passkey -> EntityMapper(13)
                    EntityType.OneTimePasswordCodes -> EntityMapper(23)
                    EntityType.TimeBasedOneTimePassword -> EntityMapper(24)
                    EntityType.HmacBasedOneTimePassword -> EntityMapper(25)
                    EntityType.Accounts -> EntityMapper(27)
                    EntityType.WebAcc -> EntityMapper(28)
                    EntityType.AppAcc -> EntityMapper(29)
                    EntityType.SimpleAcc -> EntityFilterFunction(0)
                    EntityType.BankCard -> EntityFilterFunction(1)
                    EntityType.Address -> EntityFilterFunction(2)
                    EntityType.Note -> EntityMapper(14)
                    EntityType.Files -> EntityMapper(15)
                    EntityType.Image -> EntityMapper(16)
                    EntityType.GenericFile -> EntityMapper(17)
                    EntityType.Document -> EntityMapper(18)
                    EntityType.Group -> EntityMapper(19)
                    EntityType.Unsupported -> EntityMapper(20)
                    EntityType.Favourites -> EntityMapper(21)
                    EntityType.All -> EntityMapper(22)
                    else -> throw NoWhenBranchMatchedException()
                }
                val filtered = ArrayList<Any?>()
                // Keeps the items the predicate accepts, in their source order; for example, five
                // entities with two web accounts and type WebAcc give a two-item list.
                for (item in items) {
                    if (filter.invoke(item) as Boolean) {
                        filtered.add(item)
                    }
                }
                // A mutable copy is needed because sortView reorders the list in place.
                val result = filtered.toMutableList()
                // Sorting happens only when enabled and the type maps to a view type; otherwise
                // the filtered list keeps the source order.
                // Setting 33 selects the stored custom order (as EntityListLoader reads it).
                if (AppSettings2.getBoolean(33)) {
                    val viewType = DataDaoImpl.toViewType(entityType)
                    if (viewType != null) {
                        entityDao.database.viewSortStore.sortView(viewType, result as MutableList<Entity>)
                    }
                }
                result
            }
            28 -> {
                val entityDao = firstArg as DataDaoImpl
                val collection = secondArg as Collection<Any?>
                val list = input as List<Any?>?
                synchronized(entityDao.stateRelay) {
                    val current = entityDao.stateRelay.value
                    // Nothing happens while the relay has no value; otherwise the input list must
                    // be non-null.
                    if (current != null) {
                        val entityList = current as EntitiesListWrapper
                        val updated = entityList.entities.toMutableList()
                        // Drops the entries that the membership predicate built from collection
                        // accepts, then appends the input entities at the end.
                        updated.removeAll { MembershipPredicate(collection, 2).invoke(it) as Boolean }
                        updated.addAll(list!! as List<IEntity>)
                        // Publishes the edited list together with the previous state value, so
                        // only the entities change.
                        entityDao.publish(updated, entityList.state)
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}
