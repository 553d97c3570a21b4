package com.dorrarex.passwordmanager.share

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.u1421
import io.reactivex.processors.u96e3u7d93u672cu7fa9
import java.io.File
import kotlinx.coroutines.launch
import unnamed.ThreadPools
import unnamed.BackgroundSchedulers
import unnamed.DisposableViewModel
import unnamed.CallbackObserver
import unnamed.CastFunction
import unnamed.CommonUtils
import unnamed.FatalErrors
import unnamed.ConsumerAdapter
import unnamed.DaoFunctionAdapter
import unnamed.DaoGuidLambda
import unnamed.DaoLambda
import unnamed.DataDao
import unnamed.FileOperationsDataStore
import unnamed.FunctionAdapter
import unnamed.toGuid
import unnamed.IndexedLambda
import unnamed.MainThreadScheduler
import unnamed.MappedSingle
import unnamed.CancelShareState
import unnamed.ShareFiles
import unnamed.ShareResultHandler
import unnamed.ViewModelLambda

/**
 * View model for the share flow. Each ShareEvent is dispatched from handleEvent, and each Rx
 * subscription is passed to addDisposable.
 */
class ShareViewModelImpl(
    val context: Context,
    val dataDao: DataDao,
    val schedulers: ThreadPools,
    val filesDataStore: FileOperationsDataStore
   ) : DisposableViewModel(), ShareViewModel {

    /**
     * Receives CancelShareState from cancel(). It is typed Any, so its values are not restricted
     * to CancelShareState.
     */
    val eventProcessor = u96e3u7d93u672cu7fa9<Any>()

    override fun handleEvent(event: ShareEvent) {
        when (event) {
            is ShareEvent.ShareItem -> handleShareItem(event)
            is ShareEvent.SimpleSelected -> handleSimpleSelected(event)
            is ShareEvent.AccountSelected -> handleAccountSelected(event)
            is ShareEvent.DocumentSelected -> handleDocumentSelected(event)
            is ShareEvent.ViewClicked -> viewModelScope.launch { }
            is ShareEvent.FileShared -> ShareFiles.clear(context)
            is ShareEvent.Cancel -> cancel(event)
        }
    }

    /**
     * Loads the item and delivers the result on the main thread. A load error is only printed; the
     * error does not reach eventProcessor.
     */
    private fun handleShareItem(event: ShareEvent.ShareItem) {
        val item = (dataDao as DataDaoImpl).find(event.id.toGuid())
            .observeOn(MainThreadScheduler.get())
        val observer = ConsumerSingleObserver<Any>(
            ConsumerAdapter(ShareActionHandler(this, event, 0), 13),
            FunctionAdapter({ error: Throwable -> error.printStackTrace() }, 21)
        )
        item.subscribe(observer)
        addDisposable(observer)
    }

    private fun handleSimpleSelected(event: ShareEvent.SimpleSelected) {
        val item = (dataDao as DataDaoImpl).find(event.id.toGuid())
            .observeOn(MainThreadScheduler.get())
        val observer = ConsumerSingleObserver<Any>(
            ConsumerAdapter(ViewModelLambda(this, 3), 10),
            FunctionAdapter({ error: Throwable -> error.printStackTrace() }, 19)
        )
        item.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * The loaded item is cast to AccountEntity. An item of any other type fails the Single instead
     * of reaching the success consumer.
     */
    private fun handleAccountSelected(event: ShareEvent.AccountSelected) {
        val item = (dataDao as DataDaoImpl).find(event.accountId.toGuid())
        val account = MappedSingle(item, CastFunction(AccountEntity::class.java), 3)
            .observeOn(MainThreadScheduler.get())
        val observer = ConsumerSingleObserver<Any>(
            ConsumerAdapter(ShareActionHandler(this, event, 1), 14),
            Functions.ON_ERROR_MISSING
        )
        account.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Precondition: dataDao must be a DataDaoImpl. Otherwise this cast throws ClassCastException
     * before anything is subscribed.
     */
    private fun handleDocumentSelected(event: ShareEvent.DocumentSelected) {
        val guid = event.documentId.toGuid()
        val dao = dataDao as DataDaoImpl
        val document = dao.getDocument(guid)
        val documentWithData = u1421(
            document,
            DaoFunctionAdapter(DaoGuidLambda(dao, guid, 4), 19),
            0
        ).observeOn(dao.scheduler())
        val documentData = MappedSingle(documentWithData, DaoFunctionAdapter(DaoLambda(dao, 13), 20), 3)
        // The file write runs on the thread that delivers documentData, which follows
        // observeOn(dao.scheduler()). It does not run on the main thread.
        val toShareDocument = { external: ExternalDocument ->
            ShareDocumentData(
                id = external.id,
                fileName = external.name,
                extension = external.extension,
                content = saveToFile(
                    external.binaryData,
                    external.name,
                    external.fileName,
                    external.extension
                )
            )
        }
        val shareDocument = MappedSingle(documentData, FunctionAdapter(toShareDocument, 22), 3)
            .subscribeOn(BackgroundSchedulers.IO)
            .observeOn(MainThreadScheduler.get())
        val afterSuccess = ConsumerAdapter(ShareResultHandler(this, event, 2), 15)
        val observer = ConsumerSingleObserver<Any>(
            ConsumerAdapter(ShareActionHandler(this, event, 2), 8),
            ConsumerAdapter(ShareResultHandler(this, event, 0), 9)
        )
        // Subscription failures are rethrown as NullPointerException with the original cause
        try {
            shareDocument.subscribe(CallbackObserver(observer, afterSuccess))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Errors that throwIfFatal treats as fatal escape unwrapped. Only non-fatal ones
            // become the NullPointerException.
            FatalErrors.throwIfFatal(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
        // Reached only if subscribe did not throw.
        addDisposable(observer)
    }

    private fun cancel(event: ShareEvent.Cancel) {
        // Share files are deleted only for a flagged cancellation. ShareClosed is emitted in both
        // cases.
        if (event.cancelled) {
            ShareFiles.clear(context)
        }
        eventProcessor.onNext(CancelShareState)
    }

    /**
     * Writes data into the share directory and returns the file. A non-blank fileName wins:
     * "report" with "pdf" gives "report.pdf", and "report" with a blank extension gives "report".
     */
    fun saveToFile(
        data: ByteArray,
        fileName: String?,
        documentItemName: String?,
        extension: String
    ): File {
        val folder = ShareFiles.getDirectory(context)
        val finalFileName = when {
            fileName != null && !fileName.isBlank() ->
                buildString {
                    append(fileName)
                    if (!extension.isBlank()) {
                        append('.')
                        append(extension)
                    }
                }

            else -> {
                // Generated name, only computed when the document item name can't be used
                val generatedName = CommonUtils.lazyOf(IndexedLambda(29, this, extension))
                when {
                    documentItemName.isNullOrBlank() -> generatedName.value
                    else -> {
                        val uniqueId = documentItemName.substringBefore("")
                        val extension1 =
                            documentItemName.substringAfterLast("")
                        when {
                            uniqueId.isBlank() -> generatedName.value
                            extension1.isBlank() -> generatedName.value
                            else -> documentItemName
                        }
                    }
                }
            }
        }

        // A file of the same name in the folder is overwritten, because the output stream
        // truncates it.
        val file = File(folder, finalFileName)
        file.outputStream().use { outputStream ->
            outputStream.write(data)
        }

        // This only removes the file on normal VM exit. ShareFiles.clear deletes the share files
        // on the FileShared and flagged Cancel paths.
        file.deleteOnExit()
        return file
    }
}
