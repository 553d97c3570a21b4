/*
 * Turns share events into Rx lookups and file writes. Each selection handler finds the item by
 * GUID through DataDaoImpl and delivers it on the main thread to a ConsumerSingleObserver, which
 * is then passed to addDisposable. The document path first chains the file meta, its data and a
 * DocumentFileCreator step. Cancel emits CancelShareState on eventProcessor, and saveToFile writes
 * bytes under a name picked from the given names.
 */
package com.dorrarex.passwordmanager.share

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.processors.PublishProcessor
import java.io.File
import kotlinx.coroutines.launch
import unnamed.ThreadPools
import unnamed.BackgroundSchedulers
import unnamed.DisposableViewModel
import unnamed.DataDao
import unnamed.FileOperationsDataStore
import unnamed.FunctionAdapter
import unnamed.FunctionReferenceAdapter
import unnamed.DocumentDaoAction
import unnamed.EntityListAction
import unnamed.toGuid
import unnamed.MainThreadScheduler
import unnamed.CancelShareState
import unnamed.ShareFiles
import unnamed.ShareResultHandler
import unnamed.ViewModelLambda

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
    val eventProcessor = PublishProcessor.create<Any>()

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

    private fun handleShareItem(event: ShareEvent.ShareItem) {
        // The cast requires dataDao to be a DataDaoImpl. Any other DataDao implementation throws a
        // ClassCastException here, before anything is subscribed.
        val item = (dataDao as DataDaoImpl).find(event.id.toGuid())
            .observeOn(MainThreadScheduler.get())
        val observer = ConsumerSingleObserver<Any>(
            FunctionReferenceAdapter(ShareActionHandler(this, event, 0), 13),
            FunctionAdapter({ error: Throwable -> error.printStackTrace() }, 21)
        )
        item.subscribe(observer)
        // The observer is also the Disposable of the running query, so passing it to addDisposable
        // hands over the only handle to that subscription.
        addDisposable(observer)
    }

    private fun handleSimpleSelected(event: ShareEvent.SimpleSelected) {
        val item = (dataDao as DataDaoImpl).find(event.id.toGuid())
            .observeOn(MainThreadScheduler.get())
        val observer = ConsumerSingleObserver<Any>(
            FunctionReferenceAdapter(ViewModelLambda(this, 3), 10),
            FunctionAdapter({ error: Throwable -> error.printStackTrace() }, 19)
        )
        item.subscribe(observer)
        addDisposable(observer)
    }

    private fun handleAccountSelected(event: ShareEvent.AccountSelected) {
        val item = (dataDao as DataDaoImpl).find(event.accountId.toGuid())
        // castFunction makes the Single fail with a ClassCastException when the found item is not
        // an AccountEntity. That error reaches the stack-trace consumer instead of the success
        // handler.
        val account = item.map(Functions.castFunction(AccountEntity::class.java))
            .observeOn(MainThreadScheduler.get())
        val observer = ConsumerSingleObserver<Any>(
            FunctionReferenceAdapter(ShareActionHandler(this, event, 1), 14),
            io.reactivex.functions.Consumer<Throwable> { error -> error.printStackTrace() }
        )
        account.subscribe(observer)
        addDisposable(observer)
    }

    private fun handleDocumentSelected(event: ShareEvent.DocumentSelected) {
        val guid = event.documentId.toGuid()
        val dao = dataDao as DataDaoImpl
        // The file meta with its data status; the data must be ready before the file is written.
        val document = dao.getFileMeta(guid)
        val documentWithData = document.flatMap(
            FunctionAdapter(DocumentDaoAction(dao, guid, 4), 19) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>
        ).observeOn(dao.getIoScheduler())
        val documentData = documentWithData.map(FunctionAdapter(EntityListAction(dao, 13), 20))
        // The file write runs on the thread that delivers documentData, which follows
        // observeOn(dao.getIoScheduler()). It does not run on the main thread.
        val shareDocument = documentData.map(FunctionAdapter(DocumentFileCreator(this), 22))
            .subscribeOn(BackgroundSchedulers.IO)
            .observeOn(MainThreadScheduler.get())
        // On subscribe: the progress text follows unless the file comes within 500 ms.
        val afterSubscribe = FunctionReferenceAdapter(ShareResultHandler(this, event, 2), 15)
        val observer = ConsumerSingleObserver<Any>(
            FunctionReferenceAdapter(ShareActionHandler(this, event, 2), 8),
            FunctionReferenceAdapter(ShareResultHandler(this, event, 0), 9)
        )
        // doOnSubscribe runs afterSubscribe at subscription time, before any result arrives.
        // Success then goes to ShareActionHandler and failure to ShareResultHandler, both bound to
        // this event.
        shareDocument.doOnSubscribe(afterSubscribe).subscribe(observer)
        addDisposable(observer)
    }

    private fun cancel(event: ShareEvent.Cancel) {
        // Shared files are cleared only when the cancel is marked cancelled, but CancelShareState
        // is emitted in both cases.
        if (event.cancelled) {
            ShareFiles.clear(context)
        }
        // A PublishProcessor keeps no history, so only subscribers present at this moment see the
        // cancel state.
        eventProcessor.onNext(CancelShareState)
    }

    fun saveToFile(
        data: ByteArray,
        fileName: String?,
        documentItemName: String?,
        extension: String
    ): File {
        val folder = ShareFiles.getDirectory(context)
        // Example with fileName "report": extension "pdf" gives "report.pdf", and a blank
        // extension gives "report" with no trailing dot.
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
                // The generic file name string, a dot and the extension when there is one.
                val generatedName = lazy {
                    buildString {
                        append(context.getString(2132018523))
                        if (extension.isNotBlank()) {
                            append('.')
                            append(extension)
                        }
                    }
                }
                when {
                    documentItemName.isNullOrBlank() -> generatedName.value
                    else -> {
                        // Examples: "scan.jpg" is kept as is. ".jpg" has a blank part before the
                        // dot and "scan." a blank part after it, so both fall back to the
                        // generated name. With no dot, both substrings return the whole name, so
                        // "scan" is kept.
                        val uniqueId = documentItemName.substringBefore('.')
                        val nameExtension =
                            documentItemName.substringAfterLast('.')
                        when {
                            uniqueId.isBlank() -> generatedName.value
                            nameExtension.isBlank() -> generatedName.value
                            else -> documentItemName
                        }
                    }
                }
            }
        }

        val file = File(folder, finalFileName)
        // outputStream truncates any existing file of the same name, and use closes the stream
        // even if write throws.
        file.outputStream().use { outputStream ->
            outputStream.write(data)
        }

        // deleteOnExit only schedules removal for a normal JVM termination. The returned file
        // stays on disk until then.
        file.deleteOnExit()
        return file
    }
}
