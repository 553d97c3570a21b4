/*
 * Turns the result of a share lookup into messages on the view model's eventProcessor, following
 * one of three paths chosen by the kind given at construction. In the shared-item path, accounts
 * become a login-choice request or text, file metadata starts a background fetch, and any other
 * entity is sent back as a SimpleSelected event. The account path builds text covering the chosen
 * logins. The document path wraps the file in a FileTask.
 */
package com.dorrarex.passwordmanager.share

import androidx.lifecycle.viewModelScope

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.data.files.FileOperationsDataStoreImpl
import com.dorrarex.passwordmanager.domain.data.dao.EntityDao

import io.reactivex.internal.observers.ConsumerSingleObserver

import java.io.File

import kotlinx.coroutines.launch

import unnamed.ClipboardUtils
import unnamed.DefaultTextState
import unnamed.DispatchFunction12
import unnamed.ExecutorSchedulers
import unnamed.FileTask
import unnamed.FunctionReferenceAdapter
import unnamed.SchedulerHolder
import unnamed.ShareAccountRequest
import unnamed.TextAndPathHelpers
import unnamed.TextMessage
import unnamed.toItemId

/**
 * The event must be the ShareEvent subtype that matches kind, because invoke casts it without a
 * check; a mismatch throws ClassCastException.
 */
class ShareActionHandler(
    private val viewModel: ShareViewModelImpl,
    private val event: ShareEvent,
    private val kind: Int
) : Function1<Any?, Any> {

    /**
     * p1 is an Entity, an AccountEntity or a File, depending on kind, and the method always
     * returns Unit so it fits a plain callback.
     */
    override operator fun invoke(p1: Any?): Any {
        // kind 0: share item, 1: account selected, otherwise: document selected
        when (kind) {
            0 -> {
                val event = this.event as ShareEvent.ShareItem
                val entity: Entity = (p1 as Entity)
                if (entity is AccountEntity) {
                    // More than one login means the user must choose, so the request carries the
                    // account id, its name (empty when null) and each login's id, name and user
                    // name.
                    if (entity.logins.size > 1) {
                        viewModel.eventProcessor.onNext(
                            ShareAccountRequest(
                                ShareAccountData(
                                    entity.guid.toItemId(),
                                    entity.name ?: "",
                                    ArrayList((entity.logins as List<LoginEntity>).map { login ->
                                        ShareAccountData.Login(
                                            login.guid.toItemId(),
                                            login.name ?: "",
                                            login.userName
                                        )
                                    })
                                )
                            )
                        )
                    } else {
                        // With zero or one login, the text is the entity described with an empty
                        // login set, a newline, then the share's closing line.
                        viewModel.eventProcessor.onNext(
                            TextMessage(
                                TextAndPathHelpers
                                    .newBuilderOf(ClipboardUtils.describeEntity(entity, emptySet()), "\n")
                                    .append(
                                        viewModel.context.getString(R.string.login_share_field_password)
                                    )
                                    .toString()
                            )
                        )
                    }
                } else if (entity is BaseFileMeta) {
                    // The metadata is reloaded by guid on the io scheduler, and the result is
                    // delivered on the scheduler from SchedulerHolder.
                    val single = (viewModel.dataDao as EntityDao).getFileMeta(entity.guid)
                        .subscribeOn(ExecutorSchedulers.ioScheduler)
                        .observeOn(SchedulerHolder.getScheduler())
                    // Success goes to a DispatchFunction12 bound to the view model, the entity and
                    // this event; an error is only logged by ShareItemErrorHandler2.
                    val observer = ConsumerSingleObserver(
                        FunctionReferenceAdapter(DispatchFunction12(viewModel, 15, entity, event), 11),
                        FunctionReferenceAdapter(ShareItemErrorHandler2, 20)
                    )
                    single.subscribe(observer)
                    viewModel.addDisposable(observer)
                } else {
                    // Entities that are neither accounts nor file metadata are sent back through
                    // handleEvent, keyed by their guid.
                    viewModel.handleEvent(ShareEvent.SimpleSelected(entity.guid.toItemId()))
                }
            }
            1 -> {
                val event = this.event as ShareEvent.AccountSelected
                val entity = (p1 as AccountEntity?)!!
                // Each chosen login ItemId is mapped to a Guid and collected into a set, so
                // duplicates collapse, and describeEntity is given that set.
                val loginGuids = event.loginIds.asSequence().map(AccountLoginIdToGuid).toSet()
                viewModel.eventProcessor.onNext(
                    TextMessage(
                        TextAndPathHelpers
                            .newBuilderOf(
                                ClipboardUtils.describeEntity(entity, loginGuids),
                                "\n"
                            )
                            .append(
                                viewModel.context.getString(
                                    R.string.login_share_field_password
                                )
                            )
                            .toString()
                    )
                )
            }
            else -> {
                val event = this.event as ShareEvent.DocumentSelected
                val file = p1 as File?
                viewModel.eventProcessor.onNext(DefaultTextState())

                // When the document is being shared, the FileTask is sent from a coroutine in
                // viewModelScope, so it can arrive after invoke has returned, and a null file
                // fails there rather than here.
                if (event.isShared) {
                    viewModel.viewModelScope.launch {
                        val sharedFile = file!!
                        val isShared: Boolean = event.isShared
                        val shouldShowViewFileInAppWarning: Boolean =
                            (viewModel.filesDataStore as FileOperationsDataStoreImpl).shouldShowViewFileInAppWarning()

                        viewModel.eventProcessor.onNext(
                            FileTask(
                                sharedFile,
                                isShared,
                                shouldShowViewFileInAppWarning
                            )
                        )
                    }
                } else {
                    // Viewing without sharing needs no lookup, so the FileTask is sent at once
                    // with both flags false.
                    viewModel.eventProcessor.onNext(FileTask(file!!, false, false))
                }
            }
        }
        return Unit
    }
}
