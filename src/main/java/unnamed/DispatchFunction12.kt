package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.validation.OneTimePasswordCodeValidationResult
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.SearchFragment
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import com.dorrarex.platform.components.common.network.httpclient.HttpClientAdapter
import com.dorrarex.platform.components.common.network.httpclient.NativeHeaderConverter

/**
 * Single Function1 whose behaviour is picked by kind. The types of first, second, third and p1
 * depend on kind, and a wrong pairing only fails with ClassCastException when invoke runs, not
 * when the object is built.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction12(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            4 -> {
                val importer = first as OtpCodeImporter
                val guid = second as Guid?
                val guids = third as Set<*>
                val result = p1 as ConversionResult
                when (result) {
                    is ConversionSuccess -> {
                        val database = importer.database
                        val codes = database.otpCodeDao.getAll()!!
                        // This filter runs before both transactions, so codes removed here are
                        // neither rebound nor activated and do not appear in the result lists.
                        CollectionUtils.removeMatching(codes, SetPredicate(guids, 2))
                        // Codes are bound only when a guid is given and its entity still exists.
                        // Otherwise they keep their current owner but are still activated below.
                        if (guid != null && importer.database.entityDao.findByGuid(guid) != null) {
                            // Bind every code to the entity and keep the transaction only if all of them validate
                            runCatching {
                                // When beginTransaction returns false, nothing is written and
                                // success is false. A throw rolls the transaction back and is
                                // rethrown to runCatching, which turns it into false.
                                val success = try {
                                    if (database.beginTransaction()) {
                                        val otpCodeDao = database.otpCodeDao
                                        // all stops at the first code that fails its update or
                                        // validation, and the whole transaction is then ended with
                                        // false. An empty list yields true and commits an empty
                                        // transaction.
                                        codes.all { code ->
                                            code.setOwnerGuid(guid)
                                            val validation: OneTimePasswordCodeValidationResult? = when (code) {
                                                is TimeBasedOtpCode -> {
                                                    val updated = try {
                                                        otpCodeDao.getNativeApi()
                                                            .nativeUpdateTimeBasedOneTimePasswordCode(code) ==
                                                            BlConstants.sOk.mId
                                                    } catch (ex: DbErrorException) {
                                                        val tag = AppUtils2.LOG_TAG
                                                        false
                                                    }
                                                    // A code is validated only after the native update
                                                    // returned sOk. A failed or thrown update gives
                                                    // null, which counts as invalid.
                                                    if (updated) otpCodeDao.validateTimeBasedCode(code.guid) else null
                                                }
                                                is HmacBasedOtpCode -> {
                                                    val updated = try {
                                                        otpCodeDao.getNativeApi()
                                                            .nativeUpdateHmacBasedOneTimePasswordCode(code) ==
                                                            BlConstants.sOk.mId
                                                    } catch (ex: DbErrorException) {
                                                        val tag = AppUtils2.LOG_TAG
                                                        false
                                                    }
                                                    if (updated) otpCodeDao.validateHmacBasedCode(code.guid) else null
                                                }
                                                else -> null
                                            }
                                            // Codes that are neither time based nor HMAC based
                                            // give null and so fail the whole binding.
                                            validation != null && validation.isValid()
                                        }
                                    } else {
                                        false
                                    }
                                } catch (t: Throwable) {
                                    database.endTransaction(false)
                                    throw t
                                }
                                database.endTransaction(success)
                                success
                            }.onFailure {
                                val tag = AppUtils2.LOG_TAG
                            }.getOrDefault(false)
                        }
                        // Mark every imported code as active
                        runCatching {
                            // Activation runs whatever the binding outcome was, in its own
                            // transaction, so one failure here rolls back every activation write.
                            val activated = try {
                                if (database.beginTransaction()) {
                                    for (code in codes) {
                                        // Only inactive codes are written. The in-memory flag is
                                        // set after the database call, so a throw leaves that code
                                        // marked inactive.
                                        if (!code.isActive()) {
                                            database.setEntityActive(code.guid, true)
                                            code.setActive(true)
                                        }
                                    }
                                    true
                                } else {
                                    false
                                }
                            } catch (t: Throwable) {
                                database.endTransaction(false)
                                throw t
                            }
                            database.endTransaction(activated)
                            activated
                        }.onFailure {
                            val tag = AppUtils2.LOG_TAG
                        }.getOrDefault(false)
                        val timeCodes = codes.filterIsInstance<TimeBasedOtpCode>()
                        val hmacCodes = codes.filterIsInstance<HmacBasedOtpCode>()
                        val statistics = result.statistics
                        // The count comes from the conversion statistics, not from the list sizes.
                        // For example, 3 created, 1 updated and 2 skipped give 6, whatever was
                        // filtered out above.
                        OtpImportSuccess(
                            timeCodes,
                            hmacCodes,
                            statistics.getCreatedCount() + statistics.getUpdatedCount() + statistics.getSkippedCount()
                        )
                    }
                    is ConversionFailure -> OtpImportFailure(result.errors)
                }
            }
            5 -> {
                val source = first as OtpViewModel
                val name = second as String
                val id = third as ItemId
                val code = p1 as BaseOtpCode?
                val events = source.refreshSubject
                // A null code throws here before any event is emitted.
                events.onNext(OtpImportItem(code!!, name, id))
                Unit
            }
            6 -> {
                val item = first as CopyableItem
                val binding = second as CopyableItemBinding
                val delegate: ItemDelegate = third as CopyableItemDelegate
                p1 as View
                // Copies the item text using the icon's resources for the label, then reports the
                // copy through onItemAction when one is set.
                ClipboardUtils.copyToClipboard(
                    item.owner.context,
                    item.text,
                    (binding.copyIcon as ImageView).resources.getString(2132019207),
                    true
                )
                val onItemAction = delegate.onItemAction
                if (onItemAction != null) {
                    (onItemAction as (Any?) -> Any?).invoke(ItemAction(item, null))
                }
                Unit
            }
            8 -> {
                val adapter = first as HttpClientAdapter
                val url = second as String
                val options = third as RequestOptions
                val callback = p1 as NativeResponseCallback
                val client = adapter.nativeClient
                // Headers are built from the request options with null as the second argument.
                // Both timeouts are converted to milliseconds before the native HEAD call.
                val headers = NativeHeaderConverter.convert(adapter.buildHeaders(options, null))
                val connectTimeout = DurationUtils.toMillis(adapter.connectTimeout)
                val readTimeout = DurationUtils.toMillis(adapter.readTimeout)
                // A fresh RequestState is created for each call, so state is never shared between
                // requests.
                val requestState = RequestState()
                client.headAsync(
                    url,
                    headers,
                    connectTimeout,
                    readTimeout,
                    RequestStateCallback(requestState, 2),
                    callback
                )
            }
            10 -> {
                val builder = (first as AutofillUseCase).userUsings as AutofillResponseBuilder
                val info = second as RequestInfo
                val bundle = third as Bundle
                val fillDataEntities = p1 as List<*>
                // An empty list gives an EMPTY response and a non-empty one an UNLOCKED response.
                // Note that the bundle and info arguments come in a different order in the two
                // builder calls.
                if (fillDataEntities.isEmpty()) {
                    FillResponseResource(builder.buildSaveOnlyResponse(bundle, info), FillResponseType.EMPTY)
                } else {
                    FillResponseResource(
                        builder.buildFillResponse(fillDataEntities as List<AccountListItem>, info, bundle),
                        FillResponseType.UNLOCKED
                    )
                }
            }
            11 -> {
                val handler = first as AutofillUseCase
                val info = second as RequestInfo
                val data = third as EntityIdPair
                p1
                (handler.inLocalStorage as RecentFillItemStorage).recordRecentItem(info.clientPackageName, data)
                Unit
            }
            12 -> {
                val handler = first as AutofillUseCase
                val info = second as RequestInfo
                val bundle = third as Bundle
                val entities = p1 as List<AutofillEntity>
                // The request is parsed once, and that result is reused both for matching and for
                // saving.
                val dto = (handler.delegate as RequestParser).parse(info)
                // A stored entry matches only when both login and domain equal the parsed request.
                val matching = entities.filter {
                    it.login.getValue() == dto.login.value && it.domain.getValue() == dto.domain.value
                }
                // The repository is loaded, the save step is applied, the repository action
                // follows, and errors are routed through ErrorFallback.
                if (matching.isEmpty()) {
                    // Nothing stored for this login yet: save it in the background
                    val repository = handler.repository as CredentialRepository
                    val source = repository.load()
                    val loaded = io.reactivex.internal.operators.single.u142a(
                        source,
                        LambdaFunctionAdapter(SaveStep(4, repository, dto), 25)
                    )
                    val saved = loaded.thenComplete(LambdaFunctionAdapter(RepositoryAction(repository, 7), 26))
                    val completable = io.reactivex.internal.operators.completable.u96e3u7d93u672cu7fa9(
                        saved,
                        LambdaFunctionAdapter(ErrorFallback(1), 28),
                        1
                    )
                    completable.toMaybe<Any>()
                } else {
                    // A matching login exists: ask the user whether to update it
                    val factory = handler.notifications as ContextHolder
                    val context = factory.context
                    // The payload is stored as a SAVE type together with the request bundle, so
                    // the prompt activity receives the same data.
                    val intent = Intent(context, UpdatePromptActivity::class.java)
                    AutofillUi.putPayload(intent, AutofillPayload.Type.SAVE, bundle)
                    intent.addFlags(8388608)
                    // Each prompt takes a fresh request code from the shared counter, so two
                    // prompts never share one.
                    val sender = intent.createActivityIntentSender(context, factory.counter.incrementAndGet())
                    io.reactivex.Maybe.just(IntentSenderResource(sender, IntentSenderType.PROMPT))
                }
            }
            14 -> {
                val bundle = first as Bundle?
                val fragment = second as SearchFragment
                val text = third as TextInputEditText
                // p1 true: show the keyboard. A non-null bundle with existing results keeps it
                // hidden, so restored results are not covered.
                if (p1 as Boolean) {
                    if (bundle != null) {
                        val state = fragment.viewModel.getState() as SearchState?
                        val items = state?.listModel?.items
                        if (!(items as Collection<*>?).isNullOrEmpty()) {
                            return Unit
                        }
                    }
                    val activity = fragment.requireActivity()
                    val inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                    inputMethodManager?.showSoftInput(text, 1)
                } else if (fragment.isRemoving) {
                    KeyboardUtils.hideKeyboard(text)
                }
                Unit
            }
            15 -> {
                val viewModel = first as ShareViewModelImpl
                val entity = second as Entity
                val item = third as ShareEvent.ShareItem
                val status = (p1 as Pair<*, *>).component2() as DocumentDataStatus
                // Any status other than loading or ready starts a download request. A missing name
                // becomes "", and the entity must implement BaseFileMeta for the size cast.
                if (status != DocumentDataStatus.DataLoading && status != DocumentDataStatus.DataReady) {
                    val downloadRequests = viewModel.eventProcessor
                    val id = entity.guid.toItemId()
                    val name = entity.name ?: ""
                    val size = (entity as BaseFileMeta).getFileSize()
                    downloadRequests.onNext(ItemRef(id, name, size.toLong()))
                } else {
                    val id = entity.guid.toItemId()
                    viewModel.handleEvent(
                        ShareEvent.DocumentSelected(id, status == DocumentDataStatus.DataReady, item.isLocal)
                    )
                }
                Unit
            }
            // R8's merged library branches are dropped; other values do nothing.
            else -> Unit
        }
    }
}
