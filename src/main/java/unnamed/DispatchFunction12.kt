/*
 * Routes its one argument, by the integer kind, to one of several unrelated callbacks. These
 * callbacks emit an OTP import event, build an autofill fill response, record a recently filled
 * item, and choose between a background save and an update prompt. They also show or hide the
 * search keyboard, or react to a shared document's load status. The three constructor values are
 * cast differently for each kind, so whoever builds an instance must pass exactly the types that
 * kind expects, or invoke throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import io.reactivex.Completable
import io.reactivex.Single
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.SearchFragment
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.ShareViewModelImpl

/**
 * Needed for the unchecked List casts of p1 in kinds 10 and 12.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction12(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function1<Any?, Any?> {

    /**
     * The result type depends on kind: a FillResponseResource for 10, a Maybe for 12 and Unit for
     * the rest, including any kind not listed.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            5 -> {
                val source = first as OtpViewModel
                val name = second as String
                val id = third as ItemId?
                val code = p1 as BaseOtpCode?
                val events = source.refreshSubject
                // code!! throws NullPointerException on a null p1 before anything is emitted, so
                // subscribers never see a null code.
                events.onNext(OtpImportItem(code!!, name, id))
                Unit
            }
            10 -> {
                val builder = (first as AutofillUseCase).userUsings as AutofillResponseBuilder
                val info = second as RequestInfo
                val bundle = third as Bundle
                val fillDataEntities = p1 as List<*>
                // An empty match list still yields a response: a save-only one tagged EMPTY, so
                // the user can store new credentials; any matches give a fill response tagged
                // UNLOCKED.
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
                val entities = p1 as List<AccountLoginItem>
                val dto = (handler.userUsings as RequestParser).parse(info)
                // A stored entry matches only when both its login name and its app (the account's
                // path) equal the parsed request's.
                val matching = entities.filter {
                    // For example, a request for login "ann" in app path "p" matches only entries
                    // with username "ann" and path "p"; "ann" under another path counts as no
                    // match. The cast throws if an account's value is not an AppAccountEntity.
                    it.loginEntity.username == dto.loginDto.displayName &&
                        (it.accountEntity.value as AppAccountEntity).path == dto.accountDto.path
                }
                // The stored app accounts are loaded, the save step (LambdaDispatcher6 kind 4) is
                // applied and a failure is logged by the repository; the failure still reaches the
                // caller (the free-entries limit shows its own message). The obfuscated error step
                // after it (R8 lambda ErrorFallback 1) has no body anywhere and is left out.
                if (matching.isEmpty()) {
                    // Nothing stored for this login yet: save it in the background
                    val repository = handler.RequestInfo as MultiRoleHolder
                    // fromCallable defers the load, so nothing reads storage until the caller
                    // subscribes to the returned Maybe.
                    val source = Single.fromCallable(AccountLoader(repository.first as AutofillDao, 0))
                    val loaded = source.flatMapCompletable { accounts ->
                        LambdaDispatcher6(4, repository, dto).invoke(accounts) as Completable
                    }
                    // doOnError only runs the handler; the error itself still propagates
                    // downstream.
                    val saved = loaded.doOnError { AutofillCallbackHandler(repository, 7).invoke(it) }
                    // On success this Maybe completes empty, while the prompt branch emits one
                    // value, so the caller can tell the two outcomes apart.
                    saved.toMaybe<Any>()
                } else {
                    // A matching login exists: ask the user whether to update it
                    val contextHolder = handler.notifications as ContextHolder
                    val context = contextHolder.context
                    val intent = Intent(context, UpdatePromptActivity::class.java)
                    // The bundle travels as a SAVE payload so the prompt activity can read the
                    // credentials the user entered.
                    AutofillUi.putPayload(intent, AutofillPayload.Type.SAVE, bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    // Each sender gets a new request code from the shared counter, which is
                    // incremented on every call.
                    val sender = intent.createActivityIntentSender(context, contextHolder.counter.incrementAndGet())
                    io.reactivex.Maybe.just(IntentSenderResource(sender, IntentSenderType.PROMPT))
                }
            }
            14 -> {
                val bundle = first as Bundle?
                val fragment = second as SearchFragment
                val text = third as TextInputEditText
                // True asks for the keyboard. With a restored bundle and a non-empty result list
                // it stays hidden, so restored results are not covered; a null state or list
                // counts as empty and shows it.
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
                // Only the pair's second element, the document status, is used; the cast throws if
                // it is not a DocumentDataStatus.
                val status = (p1 as Pair<*, *>).component2() as DocumentDataStatus
                // Any status other than loading or ready queues a download request; loading or
                // ready selects the document, passing true only when ready.
                if (status != DocumentDataStatus.DataLoading && status != DocumentDataStatus.DataReady) {
                    val downloadRequests = viewModel.eventProcessor
                    val id = entity.guid.toItemId()
                    // A null name is sent as an empty string so the request always carries a name.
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
            // R8's merged library branches are dropped, and so are kinds 4, 6 and 8, which no file
            // builds and whose types exist nowhere; other values do nothing.
            else -> Unit
        }
    }
}
