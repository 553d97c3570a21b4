/*
 * Routes callbacks from many unrelated listener interfaces through one object that carries a
 * numeric kind, a target and a payload, and casts target and payload to whatever types the invoked
 * callback expects. Five methods branch on kind: apply, accept, then, onConfirmed and onResponse.
 * The rest ignore kind and assume a single pairing. Some callbacks only forward their arguments to
 * static helpers on library classes. Others hold real logic: they map billing product queries to
 * SkuInfo lists for a ResultEmitter, read an imported document and build its image or PDF preview,
 * and drive dialogs, toasts and fragment transactions on the activity given as target. A kind,
 * target or payload of the wrong type fails with an exception at the first cast.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentResultListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.support.api.client.Status
import com.dorrarex.components.ucp.twofa.impl.LoginSession
import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignInUcpClient
import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignUpUcpClient
import com.dorrarex.iap.data.models.IapException
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.LoginHistoryItem
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentUiHelper
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavAccountFragment
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl
import com.dorrarex.passwordmanager.gui.entry.LoginPasswordHistoryDialog
import com.dorrarex.passwordmanager.gui.view.LicenseInfoView
import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeNewTutorialDialogFragment
import com.dorrarex.passwordmanager.pdf.PdfException
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker.Status as AgreementStatus
import com.dorrarex.kpm.ucp.UcpConnectionStatus
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.Date
import org.json.JSONObject

// Shared callback holder; [kind] picks the behaviour for callbacks used by several call sites.
class ActionDispatcher2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ViewIndexingTrigger.OnShakeListener,
    Continuation<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    EntityCheckListener,
    OnCompleteListener<Any?>,
    KeySelector,
    PlatformServiceClient.CompletedListener,
    SkuDetailsResponseListener,
    PurchaseSource,
    SuccessCallback,
    EmitterSource,
    ResultConsumer<Any?>,
    Callback2,
    ChipGroup.OnCheckedStateChangeListener,
    ValueConsumer2,
    ResponseListener,
    FragmentResultListener,
    FileDownloadTask.Callback,
    FragmentCallback,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * For kind 7, the Boolean input decides whether to chain into LoginUiAction with the marketing
     * agreement state. Any other kind links the device and emits whether linking succeeded.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        7 -> {
            val importDocumentViewModel2 = payload as ImportDocumentViewModel
            // A false input short-circuits to a single false without reading the agreement status.
            if (o as Boolean) {
                // accepted is true only when the status equals Accepted. Any other status still
                // flows downstream, but as false.
                val accepted = MarketingAgreementManager.getAgreementStatus() == AgreementStatus.Accepted
                ObservableFactory.just(accepted).flatMap(
                    LoginUiAction(importDocumentViewModel2)
                )
            } else {
                ObservableFactory.just(false)
            }
        }
        else -> {
            // Every kind other than 7 lands here, so target must be a UcpSettingsSync and payload
            // the device link id String.
            val ucpSettingsSync = target as UcpSettingsSync
            val deviceLinkId = payload as String
            val response = o as UcpConnectionStatus
            // linkDevice returns its Boolean directly, and that one value both gates the settings
            // write and becomes the emitted result.
            val isDeviceLinkSuccess = ucpSettingsSync.client.linkDevice(deviceLinkId)
            if (isDeviceLinkSuccess) {
                val settings = FlowFactory.getSettings()
                // The link id is written under settings key 55 and saved only after a successful
                // link. A failed link leaves settings untouched.
                settings.setString(55, deviceLinkId)
                settings.save()
            }
            ObservableFactory.just(isDeviceLinkSuccess)
        }
    }

    /**
     * Imports every document in the payload list into the folder from the helper's arguments. When
     * no folder is set, importAll receives a null guid.
     */
    override fun call() {
        val uiHelper = target as ImportDocumentUiHelper
        val documentForImport = payload as List<DocumentMetadataExt>
        val viewModel = uiHelper.getViewModel()
        val group = uiHelper.getArgs().getFolder()
        viewModel.importAll(group?.guid, documentForImport)
    }

    /**
     * Removes the payload's key from the controller's map while holding its lock. The map is
     * replaced by a new copy rather than edited in place, so any reference to the previous map
     * keeps its old contents.
     */
    override fun cancel() {
        val importAllocator = target as ScrollAnimationController
        val bundle = payload as StateAction
        synchronized(importAllocator.lock as LockObject) {
            val map = (importAllocator.entries as Map<*, *>).toMutableMap()
            // Removing a key that is absent leaves the copy equal to the old map, but the field is
            // still reassigned.
            map.remove(bundle)
            importAllocator.entries = map.toMap()
        }
    }

    /**
     * Forwards the handler, the login request and the received bundle, which may be null, to the
     * handler's static helper.
     */
    override fun completed(bundle: Bundle?) {
        GetTokenLoginMethodHandler.`יִ`(
            target as GetTokenLoginMethodHandler,
            payload as LoginClient.Request,
            bundle
        )
    }

    /**
     * Shows or hides two view groups according to which source chips are checked, and animates the
     * change.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
        val tutorialDialogFragment = target as ImportFromChromeNewTutorialDialogFragment
        val loginFormBinding = payload as LoginFormBinding
        val binding2 = tutorialDialogFragment.binding
        val rootLayout = binding2.rootLayout as LinearLayout
        // A 200 ms AutoTransition with FastOutSlowIn easing. beginDelayedTransition must run
        // before the visibility changes below so the transition captures the starting layout.
        val transitionSet = AutoTransition().apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 200L
        }
        TransitionManager.beginDelayedTransition(rootLayout, transitionSet)
        val passwordsGroup = loginFormBinding.passwordsGroup as Group
        // Visibility follows list membership. For example, checkedIds holding only
        // chromeSourceChip shows passwordsGroup and hides passwordsManagerGroup, while an empty
        // list hides both.
        val isChromeSourceChipSelected = checkedIds.contains(R.id.chromeSourceChip)
        passwordsGroup.visibility = if (isChromeSourceChipSelected) View.VISIBLE else View.GONE
        val passwordsManagerGroup = loginFormBinding.passwordsManagerGroup as Group
        val isPasswordsManagerChipSelected =
            checkedIds.contains(R.id.passwordsManagerSourceChip)
        passwordsManagerGroup.visibility = if (isPasswordsManagerChipSelected) View.VISIBLE else View.GONE
    }

    /**
     * On a detected shake, passes the fetched settings and the payload String to a static helper
     * on CodelessManager.
     */
    override fun onShake() {
        CodelessManager.`יִ`(
            target as FetchedAppSettings,
            payload as String
        )
    }

    /**
     * Dispatches on kind. 23 shows an edit toast. 24 either records a folder add or starts a move.
     * 14 reports the result of removing passwords from history. Any other kind shows either the
     * prepared dialog or a mismatch warning.
     */
    override fun accept(o: Any?) {
        when (kind) {
            23 -> {
                val mainActivity = target as MainActivity
                val editType = payload as EditType
                val entity = o as Entity
                mainActivity.showEditToast(editType, entity.name)
            }
            24 -> {
                val mainActivity = target as MainActivity
                val entity = payload as IEntity
                val folderHistory = o as List<*>
                // An empty list records a folder add and stores the entity as pending on the
                // activity. A non-empty list starts moving the entity right away.
                if (folderHistory.isEmpty()) {
                    mainActivity.trackAddEntry(EntryType.Folder)
                    mainActivity.pendingEntity = entity
                } else {
                    MainActivity.startMoveEntity(mainActivity, entity)
                }
            }
            14 -> {
                val activity = target as Activity
                val passwordsToRemove = payload as ArrayList<*>
                val removedIds = o as Int
                val passwordsCount = passwordsToRemove.size
                // Success means every requested password was removed. With 3 requested and 3
                // removed, the plural toast shows and the app refreshes. With 3 requested and 1
                // removed, the dialog branch runs with 2 skipped.
                if (passwordsCount == removedIds) {
                    // The plural message is used only when more than one password was requested.
                    // Exactly one uses the single-password text.
                    val toastMessage = if (passwordsCount > 1) {
                        R.string.remove_password_from_history_success
                    } else {
                        R.string.remove_password_from_history_success_single
                    }
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show()
                    BaseKpmApplication.getApplication(activity)
                    BaseKpmApplication.refresh(activity)
                } else {
                    // skippedCount goes negative if more ids are reported than were requested, so
                    // the title clamps it to 0 with maxOf.
                    val skippedCount = passwordsCount - removedIds
                    // Built from the activity and the requested count, then wrapped in
                    // ClickListenerWrapper with 11 for the OK button.
                    val onAlertDialogClick = DispatchingThunk(activity, passwordsCount, 1)
                    val alertDialogBuilder = MaterialAlertDialogBuilder(activity)
                    // Several requested passwords get a formatted title with skipped and total
                    // counts. A single password gets fixed title and message strings.
                    if (passwordsCount > 1) {
                        alertDialogBuilder.setTitle(
                            activity.resources.getString(
                                R.string.skipped_password_removing_impossible_dialog_message,
                                maxOf(skippedCount, 0),
                                passwordsCount
                            )
                        )
                        alertDialogBuilder.setMessage(R.string.locked_password_removing_impossible_dialog_description)
                    } else {
                        alertDialogBuilder.setTitle(R.string.locked_password_removing_impossible_dialog_title)
                        alertDialogBuilder.setMessage(R.string.locked_password_removing_impossible_dialog_message)
                    }
                    alertDialogBuilder.setPositiveButton(R.string.ok, ClickListenerWrapper(onAlertDialogClick, 11))
                    // With setCancelable(false), back presses and outside touches do not close the
                    // dialog, so OK is the way out.
                    alertDialogBuilder.setCancelable(false)
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
            else -> {
                // Covers any kind other than 23, 24 and 14. Target is MainActivity, payload a
                // prepared Dialog, and the input list holds apps reported as not installed.
                val mainActivity = target as MainActivity
                val checkedInMarketPurchases = payload as Dialog
                val notInstalledApps = o as List<*>
                // The progress dialog is dismissed before either outcome, so it never stays on
                // screen under the next dialog.
                ProgressDialogFragment.dismissFromActivity(mainActivity)
                // An empty list shows the prepared dialog directly. Otherwise a mismatch warning
                // appears: its Continue button wraps the prepared dialog in Callback2Wrapper, and
                // its Cancel button uses DialogClickListener5.
                if (notInstalledApps.isEmpty()) {
                    checkedInMarketPurchases.show()
                } else {
                    val onPositive = Callback2Wrapper(checkedInMarketPurchases, 28)
                    val onNegative = DialogClickListener5(5)
                    MaterialAlertDialogBuilder(mainActivity)
                        .setTitle(mainActivity.getString(R.string.mismatch_dialog_title))
                        .setMessage(mainActivity.getString(R.string.mismatch_dialog_description_new))
                        .setPositiveButton(mainActivity.getString(R.string.continue_button), ClickListenerWrapper(onPositive, 4))
                        .setNegativeButton(mainActivity.getString(R.string.cancel), onNegative)
                        .create().show()
                }
            }
        }
    }

    /**
     * Kinds 1 and 2 forward the completed task to static helpers on ConfigFetchHandler, with a
     * Date or a String map as payload. Any other kind forwards to ConfigRealtimeHttpClient with a
     * second Task. Whatever the helper returns becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        1 -> ConfigFetchHandler.`יּ`(
            target as ConfigFetchHandler,
            payload as Date,
            task
        )
        2 -> ConfigFetchHandler.ᐟ(
            target as ConfigFetchHandler,
            payload as HashMap<String, String>,
            task
        )
        else -> ConfigRealtimeHttpClient.難經本義(
            target as ConfigRealtimeHttpClient,
            payload as Task<*>,
            task
        )
    }

    /**
     * Hands the factory, the untyped payload and the completer to a static helper. Its return
     * value is what CallbackToFutureAdapter uses as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return CoroutineAdapterKt.難經本義(target as ScopedFactory, payload, completer)
    }

    /**
     * Applies the checkbox state to the entity, then undoes a check that pushes the selection past
     * the licence limit.
     */
    override fun onEntityChecked(entity: Entity, checkBox: CheckBox) {
        val presenter = target as DocumentsPresenter
        val listener = payload as DowngradeView
        entity.setActive(checkBox.isChecked)
        val i = presenter.activeAdapter.countEntries()
        // Sums the entries counted by the active adapter and the first inactive adapter after the
        // toggle. For example, 3 plus 3 against a limit of 5 gives 6, which exceeds it, so a
        // just-checked box is unchecked and the entity made inactive again.
        val selectedCount = presenter.firstInactiveAdapter.countEntries() + i
        val limit = presenter.getLicenseType()
        if (selectedCount > limit) {
            // Only a check is reverted. An uncheck that still leaves the total above the limit
            // changes nothing, and in both over-limit cases showSelectionCount is skipped.
            if (checkBox.isChecked) {
                checkBox.isChecked = false
                entity.setActive(false)
            }
        } else {
            listener.showSelectionCount(selectedCount, limit)
        }
    }

    /**
     * Passes the service, the payload Intent and the completed task to a static helper on
     * EnhancedIntentService.
     */
    override fun onComplete(task: Task<Any?>) {
        EnhancedIntentService.`יִ`(
            target as EnhancedIntentService,
            payload as Intent,
            task
        )
    }

    /**
     * Forwards the host, the no-argument callback from payload, and the request key and bundle to
     * ChildFragmentHost.onChildResult.
     */
    override fun onFragmentResult(requestKey: String, resultBundle: Bundle) {
        ChildFragmentHost.onChildResult(
            target as ChildFragmentHost,
            payload as () -> Unit,
            requestKey,
            resultBundle
        )
    }

    /**
     * For both kinds, a false confirmed does nothing.
     */
    fun onConfirmed(confirmed: Boolean) {
        when (kind) {
            19 -> {
                val dialogFragment = target as LoginPasswordHistoryDialog
                val loginHistoryItem = payload as LoginHistoryItem
                if (confirmed) {
                    val viewModel =
                        dialogFragment.viewModel.value as EditEntryDialogFragment.EditEntryViewModel
                    val creationDateTime = loginHistoryItem.creationDateTime
                    // An item without a creation time, or a view model without an entry guid,
                    // emits nothing. The dialog still closes, because dismissal sits outside these
                    // checks.
                    if (!TextUtils.isEmpty(creationDateTime)) {
                        val guid = viewModel.entryGuid
                        if (guid != null) {
                            // Emits the entry guid paired with the chosen item's creation time
                            // through the view model's result subject.
                            viewModel.resultSubject.onNext(Pair(guid, creationDateTime))
                        }
                    }
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state.
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
            else -> {
                // Covers any kind other than 19. Target is MainActivity and payload the text
                // placed on the clipboard.
                val context = target as MainActivity
                val clipData = payload as String
                if (confirmed) {
                    // Passes the title string, the clip text, the info string and two false flags
                    // to the clipboard helper, in that order.
                    ClipboardHelper.scheduleClipboardClear(
                        context.getString(R.string.clipboard_update_title),
                        clipData,
                        context.getString(R.string.clipboard_update_info),
                        false,
                        false
                    )
                }
            }
        }
    }

    /**
     * Turns a Play Billing SKU query result into SkuInfo items and completes the emitter. Once the
     * emitter is disposed, nothing is emitted at all.
     */
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        val emitter = target as ResultEmitter<Any?>
        if (!emitter.isDisposed) {
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK response with a null list succeeds with an empty list instead of failing.
                if (skuDetailsList == null) {
                    emitter.onSuccess(emptyList<Any>())
                    return
                }
                // Copies each SkuDetails field into SkuInfo and keeps originalJson, so the raw
                // record travels with the mapped item.
                val list = skuDetailsList.map { details ->
                    SkuInfo(
                        details.sku,
                        details.price,
                        details.price,
                        details.title,
                        details.description,
                        details.originalJson,
                        details.priceAmountMicros,
                        details.freeTrialPeriod
                    )
                }
                emitter.onSuccess(list)
                return
            }
            // Any code other than OK fails the emitter with an IapException carrying the debug
            // message and the response code.
            emitter.onError(IapException(debugMessage, responseCode))
        }
    }

    /**
     * Same emitter contract for an HMS IAP product query. A SUCCESS return code maps each
     * ProductInfo to SkuInfo. Anything else, including a null result, fails with
     * FAILED_TO_GET_PRODUCT_INFO.
     */
    override fun onSuccess(o: Any?) {
        val emitter = target as ResultEmitter<Any?>
        val result = o as ProductInfoResult?
        if (emitter.isDisposed) {
            return
        }
        if (result != null && result.returnCode == Status.SUCCESS.statusCode) {
            val list = result.productInfoList.map { info ->
                val productId = info.productId
                val price = info.price
                val currency = info.currency
                // Null names, descriptions and trial periods become empty strings, so SkuInfo
                // always receives non-null text for them.
                val productName = info.productName ?: ""
                val productDesc = info.productDesc ?: ""
                // Builds the raw record by hand from product and subscription fields. A null value
                // leaves its key out, because JSONObject.put removes the mapping for null.
                val json = JSONObject()
                json.put("ProductId", info.productId)
                json.put("PriceType", info.priceType)
                json.put("Price", info.price)
                json.put("MicrosPrice", info.microsPrice)
                json.put("OriginalLocalPrice", info.originalLocalPrice)
                json.put("OriginalMicroPrice", info.originalMicroPrice)
                json.put("Currency", info.currency)
                json.put("ProductName", info.productName)
                json.put("ProductDesc", info.productDesc)
                json.put("SubPeriod", info.subPeriod)
                json.put("SubSpecialPrice", info.subSpecialPrice)
                json.put("SubSpecialPriceMicros", info.subSpecialPriceMicros)
                json.put("SubSpecialPeriod", info.subSpecialPeriod)
                json.put("SubSpecialPeriodCycles", info.subSpecialPeriodCycles)
                json.put("SubFreeTrialPeriod", info.subFreeTrialPeriod)
                json.put("SubGroupId", info.subGroupId)
                json.put("SubGroupTitle", info.subGroupTitle)
                json.put("SubProductLevel", info.subProductLevel)
                val originalJson = json.toString()
                val microsPrice = info.microsPrice
                val freeTrialPeriod = info.subFreeTrialPeriod ?: ""
                SkuInfo(productId, price, currency, productName, productDesc, originalJson, microsPrice, freeTrialPeriod)
            }
            emitter.onSuccess(list)
            return
        }
        emitter.onError(
            IapException(
                "Failed to get product info. Error code: $result",
                IapException.Type.FAILED_TO_GET_PRODUCT_INFO
            )
        )
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.`יִ`(
            target as ModelManager.TaskHandler,
            payload as Model,
            file
        )
    }

    /**
     * Consumes an owned purchase by its token. A separate RequestCallback is attached for success
     * and for failure, each wrapping the same emitter.
     */
    override fun subscribeCompletable(emitter: CompletionEmitter) {
        val billingService = target as PurchaseBillingService
        val purchaseInfo = payload as PurchaseDetails
        val request = ConsumeOwnedPurchaseReq()
        request.purchaseToken = purchaseInfo.purchaseToken
        val task = billingService.getIapClient().consumeOwnedPurchase(request)
        task.addOnSuccessListener(RequestCallback(emitter))
        task.addOnFailureListener(RequestCallback(emitter))
    }

    /**
     * Reads the picked file and fills the metadata with data, size, name, preview and page count.
     * It then emits the preview decoded as a bitmap.
     */
    override fun subscribe(emitter: ResultEmitter<Any?>) {
        val view = target as ImageEditControl
        val metadata = payload as DocumentMetadataExt
        // If the subscriber has already disposed, it stops here before any file is read.
        if (emitter.isDisposed) return
        val resolver = view.context.contentResolver
        val uri = metadata.fileUri
        val source = AppUtilsKt.readBytes(resolver, uri)
        // An empty read counts as failure, so an actually empty file also errors here.
        if (source.isEmpty()) {
            emitter.onError(IOException("Failed to read uri: $uri"))
            return
        }
        // Only file URIs supply the name from their path. For other schemes, the metadata keeps
        // whatever file name it already had.
        if (uri.scheme == "file") {
            val file = File(uri.path!!)
            metadata.extraData.setFileName(file.name)
        }
        // Images are compressed in a format chosen from the file name and get a separate
        // thumbnail. Any other type is kept byte for byte and rendered as a PDF.
        if (metadata.extraData.getType() == DocumentType.Image) {
            val thumbnail = ByteSource(source, 1)
            val data = ByteSource(source, 0)
            metadata.data = PhotoUtils.compress(
                data,
                PhotoUtils.getCompressFormat(metadata.extraData.getFileName())
            )
            metadata.extraData.setFileSize(metadata.data.size)
            metadata.preview = PhotoUtils.createThumbnail(thumbnail)
        } else {
            // Non-image bytes stay uncompressed. Preview and page count start as empty and 0, so
            // they keep those values if nothing is rendered.
            metadata.data = source
            metadata.extraData.setFileSize(source.size)
            var preview = ByteArray(0)
            var pdfNumPages = 0
            // Renders the first PDF page into a 512x512 preview
            synchronized(PdfThumbnailGenerator::class.java) {
                val context = (DependencyProvider.main() as AppComponent).getContext()
                val pdfiumCore = PdfiumCore(context)
                var pdfDocument: PdfDocument? = null
                var bmp: Bitmap? = null
                try {
                    // An open failure is rethrown as PdfException: PasswordProtected for a
                    // password error, Io for anything else. That exception leaves subscribe
                    // without signalling the emitter.
                    pdfDocument = try {
                        pdfiumCore.ᗮ(source)
                    } catch (e: Exception) {
                        val type =
                            if (e is PdfPasswordException) {
                                PdfException.Type.PasswordProtected
                            } else {
                                PdfException.Type.Io
                            }
                        throw PdfException(type, e)
                    }
                    // Only a document reporting more than zero pages yields a bitmap. With zero
                    // pages, bmp stays null and preview stays empty.
                    if (pdfiumCore.`יּ`(pdfDocument) > 0) {
                        pdfiumCore.ᴶ(pdfDocument, 0)
                        val width = pdfiumCore.ᒽ(pdfDocument)
                        val height = pdfiumCore.ᐡ(pdfDocument)
                        bmp =
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        pdfiumCore.ᵀ(pdfDocument, bmp, 0, 0, 0, width, height)
                    }
                    bmp?.let {
                        // The 512 by 512 copy is recycled right after compression. A null
                        // compression result leaves preview empty.
                        val scaledWidth = 512
                        val scaledHeight = 512
                        val scaledBitmap =
                            AppUtilsKt.scaleBitmap(it, scaledWidth, scaledHeight, false)

                        val out = AppUtilsKt.compressBitmap(scaledBitmap)
                        scaledBitmap.recycle()
                        if (out != null) {
                            preview = out.toByteArray()
                        }
                    }
                    // The page count is read again and stored even when no preview was produced.
                    pdfNumPages = pdfiumCore.`יּ`(pdfDocument)
                } finally {
                    // The finally block runs on success and on any exception thrown after the
                    // document was opened. If opening failed, pdfDocument is still null and the
                    // call is skipped.
                    if (pdfDocument != null) {
                        pdfiumCore.難經本義(pdfDocument)
                    }
                }
            }
            metadata.preview = preview
            metadata.extraData.setPageCount(pdfNumPages)
        }

        metadata.extraData.setFileSize(metadata.data.size)
        // Decodes the preview back into a bitmap. A null result marks both data and preview as
        // failed and fails the emitter with DbErrorException.
        val bitmap =
            BitmapUtils.decodeBitmap(metadata.preview, true)
        if (bitmap != null) {
            metadata.previewBitmap = bitmap
        } else {
            metadata.isDataFailed = true
            metadata.isPreviewFailed = true
        }

        if (bitmap != null) {
            emitter.onSuccess(bitmap)
        } else {
            emitter.onError(DbErrorException("Error create data"))
        }
        // The images directory is cleared after either emit. It is not cleared when an earlier
        // step threw, such as a PdfException.
        PhotoUtils.clearImagesDirectory()
    }

    /**
     * Opens login details only while the fragment is at least STARTED and the activity is
     * non-null. This avoids committing a transaction from a host that is no longer started.
     */
    override fun onLoginClicked(login: LoginAccountCategories) {
        val fragment = target as LoginDetailsFragment
        val activity = payload as CheckSecurityActivity?
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && activity != null) {
            val account = login.loginEntity
            val accountGuid = account.guid
            // The new fragment receives the account guid and a disabled transition flag in its
            // arguments. It replaces the container content under a back stack entry named details,
            // so Back returns to the previous screen.
            val details = LoginDetailsFragment()
            val args = Bundle()
            args.putSerializable("key_guid", accountGuid)
            args.putBoolean("key_transition_allowed", false)
            details.arguments = args
            activity.supportFragmentManager
                .beginTransaction()
                .addToBackStack("details")
                .replace(R.id.fragment_container, details, null)
                .commit()
        }
    }

    /**
     * Both kinds pass the status code and stream to the session's userLogin. Kind 20 expects a
     * sign-in client as payload; any other kind expects a sign-up client.
     */
    override fun onResponse(i: Int, byteArrayInputStream: ByteArrayInputStream) {
        val loginSession = target as LoginSession
        when (kind) {
            20 -> {
                val client = payload as TwoFactorSignInUcpClient
                loginSession.userLogin.processResponse(i, byteArrayInputStream, client)
            }
            else -> {
                val client2 = payload as TwoFactorSignUpUcpClient
                loginSession.userLogin.processResponse(i, byteArrayInputStream, client2)
            }
        }
    }

    /**
     * Clears the refreshing state first, then passes the view to the fragment's licence click
     * listener as if it had been clicked. With no listener, only the refreshing state changes.
     */
    override fun onRefresh() {
        val licenseInfoView = target as LicenseInfoView
        val navAccountFragment = payload as NavAccountFragment
        licenseInfoView.setRefreshing(false)
        val licenseClickListener = navAccountFragment.licenseClickListener
        licenseClickListener?.onClick(licenseInfoView)
    }
}
