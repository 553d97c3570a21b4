/*
 * Edits one image or PDF document entry whose items live in a session shared through the app's
 * dependency provider. fillControls seeds that session when it is empty, builds the item list and
 * loads each item's content off the main thread, delivering results on the main scheduler. The
 * list adapter, updateSizeState, isChanged and validate all read the same session. On save,
 * validate takes the item to store from docToSave, which is either the single item or a multipage
 * PDF built from several items, and writes it inside one database transaction. The session is
 * cleared after a valid save, in onPrepare when it is not marked modified, and in detachListeners
 * unless it is limited.
 */
package com.dorrarex.passwordmanager.gui.controls

import unnamed.AppUtils2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.bl.model.validation.ImageValidationResult
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.DocumentData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream.AppendMode
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import io.reactivex.internal.observers.BiConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleFromCallable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.roundToLong
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.BackgroundSchedulers
import unnamed.CategorySelector
import unnamed.ControlRunnable
import unnamed.ControlStateRunnable
import unnamed.DisposableBag
import unnamed.DocumentContentConsumer
import unnamed.BitmapFetchSubscriber
import unnamed.DocumentDiffCallback
import unnamed.DocumentMetadataExt
import unnamed.DocumentListAdapter
import unnamed.ImageAdapterObserver
import unnamed.CreateMenuResultListener
import unnamed.ImageEditClickListener
import unnamed.ImageEditSession
import unnamed.getAllNamesSummary
import unnamed.MainSchedulers
import unnamed.SharedBiConsumer
import unnamed.SharedCallable
import unnamed.TaggedAdapter
import unnamed.FocusChangeHandler2
import unnamed.PhotoUtils
import unnamed.UiThreadExecutor
import unnamed.ViewAccessibility

/**
 * Edit control for image and PDF documents.
 */
class ImageEditControl(
    context: Context,
    attrs: AttributeSet?
) : AbsEditEntryControl(context, attrs), View.OnFocusChangeListener {
    /**
     * Found in onAttachedToWindow; later methods reach these views through !!, so calling them
     * before the control is attached throws.
     */
    var titleEdit: EditText? = null
    var titleLayout: TextInputLayout? = null
    var descriptionEdit: EditText? = null

    var categoryDropdown: MaterialAutoCompleteTextView? = null
    var categorySelector: CategorySelector? = null
    var imageList: RecyclerView? = null
    var sizeWarningView: View? = null
    var actionButton: Button? = null
    var addImageContainer: View? = null
    var attachButton: View? = null
    /**
     * Created in fillControls and set on imageList in onAttachedToWindow; onEntityBound resubmits
     * the session list to it.
     */
    var documentAdapter: DocumentListAdapter? = null


    /**
     * Holds the documents and attachments of the current edit; the list, the size check, isChanged
     * and the save path all read it.
     */
    val session: ImageEditSession =
        (DependencyProvider.main() as AppComponent).imageSessionProvider.get() as ImageEditSession
    /**
     * Collects every content-load observer so onDetachedFromWindow can dispose of pending loads
     * together.
     */
    val disposables = DisposableBag()
    /**
     * Set from editData in fillControls for new entries and in bindData; getCurrentDataFromControl
     * and validate fill clones of it, so control values never overwrite it directly.
     */
    var documentData: DocumentData? = null
    /**
     * Last result of native validation, written in validate; it stays null when the saved document
     * has no guid.
     */
    var validationResult: ImageValidationResult? = null
    /**
     * Each read redoes the work and can block or build a whole PDF, which is why validate reads it
     * once into a local. With no items it yields null, with one item it yields that item, and with
     * several it yields a new PDF item. For example, three JPEG items give a three-page PDF named
     * after the first item and carrying its thumbnail.
     */
    private val docToSave: DocumentMetadataExt?
        get() {
            val docs = session.documents.toList()
            if (docs.isEmpty()) {
                return null
            }
            val data = docs[0]
            if (docs.size == 1) {
                // Throws if no edit data is bound.
                if (editData!!.isNew) {
                    // For a new single item, the rotation kept on the wrapper is copied into the
                    // metadata that gets stored.
                    data.document.setRotation(data.rotation)

                    // wait until the content is loaded
                    var attempts = 20
                    // Sleeps the calling thread while a new item's content is still loading: at
                    // most 20 polls of 200 ms, about 4 seconds. It stops early once both the
                    // thumbnail and the content are non-empty, or once isDataFailed is set. After
                    // the last poll the item is returned even if it is still empty.
                    while (attempts > 0 && (data.extraData.isEmpty() || data.data.isEmpty()) &&
                        !data.isDataFailed
                    ) {
                        attempts--
                        SystemClock.sleep(200)
                    }
                }
                return data
            }

            // For the composite document create a multipage PDF
            return try {
                // PDFBox resources are initialised before any document is created on this context.
                PDFBoxResourceLoader.init(context)
                val pdf = PDDocument()
                try {
                for (item in docs) {
                    // The item's bytes are read as a JPEG stream.
                    val result = JPEGFactory.createFromStream(
                        pdf,
                        ByteArrayInputStream(item.data)
                    )
                    // the page takes the size of the image
                    val dictionary = result.cosObject
                    // The page size equals the image's pixel size in points, so drawing at the
                    // origin fills the page. For example, a 1200 by 1600 image gives a 1200 by
                    // 1600 page; a missing dimension yields -1.
                    val rect = PDRectangle(
                        dictionary.getInt(COSName.WIDTH, null, -1).toFloat(),
                        dictionary.getInt(COSName.HEIGHT, null, -1).toFloat()
                    )

                    val page = PDPage(rect)
                    pdf.documentCatalog.pages.add(page)
                    // The page content stream is closed after the draw, or before rethrowing when
                    // the draw fails.
                    val pageContent = PDPageContentStream(pdf, page, AppendMode.APPEND, true)
                    try {
                        pageContent.drawImage(result, 0f, 0f)
                    } catch (e: Throwable) {
                        pageContent.close()
                        throw e
                    }

                    // keeps the rotation of the image on the page
                    val rotation = item.rotation
                    if (rotation != 0) {
                        // The page's ROTATE entry makes viewers turn the page, so the image bytes
                        // themselves stay unrotated.
                        page.cosObject.setInt(COSName.ROTATE, rotation)
                    }
                    pageContent.close()
                }
                } catch (e: Throwable) {
                    // On any failure while adding pages, the document is closed and the error
                    // rethrown. Only IOException and OutOfMemoryError are caught below; other
                    // throwables reach the caller of docToSave.
                    pdf.close()
                    throw e
                }
                // The whole PDF is held in memory as one byte array.
                val byteArray = try {
                    ByteArrayOutputStream().use { buffer ->
                        pdf.save(buffer)
                        buffer.toByteArray()
                    }
                } catch (e: Throwable) {
                    pdf.close()
                    throw e
                }
                pdf.close()
                // Name, thumbnail and rotation come from the first item; a null file name throws
                // here.
                createPdfDocument(data.document.getFileName()!!, docs.size, byteArray, data.extraData, data.rotation)
            } catch (e: IOException) {
                // Reported errors make the property null, so validate returns false before a
                // transaction starts.
                AppUtils2.reportError(e)
                null
            } catch (e: OutOfMemoryError) {
                AppUtils2.reportError(e)
                null
            }
        }

    /**
     * Posted to the UI thread, so any thread may call this; onBeforeSave disables saving, and
     * onPrepare, onFinish and onCancel enable it again.
     */
    private fun setSaveButtonEnabled(state: Boolean) {
        UiThreadExecutor.runOnUi(ControlStateRunnable(this, state, 0))
    }

    override fun getCurrentDataFromControl(): EditableData {
        val data: DocumentData = documentData!!.clone()
        fillDocumentData(data)
        // ORing keeps a modification flag that was already set, even when the controls now match.
        data.modified = data.modified or isChanged()
        return data
    }

    override fun onAttachedToWindow() {
        // All views are looked up before super.onAttachedToWindow() runs.
        titleEdit = findViewById(R.id.edit_title_field)
        categoryDropdown = findViewById(R.id.dropdown_category)
        titleLayout = findViewById(R.id.input_title)
        descriptionEdit = findViewById(R.id.edit_description_field)
        imageList = findViewById(R.id.image_list)
        attachButton = findViewById(R.id.button_attachment)
        actionButton = findViewById(R.id.action_button)
        sizeWarningView = findViewById(R.id.size_warning_container)
        addImageContainer = findViewById(R.id.attach_image_container)
        val addImageText = findViewById<TextView>(R.id.imageTextView)
        val addImageIcon = findViewById<ImageView>(R.id.imageViewAttach)

        // limited version: offer the upgrade
        if (session.isLimited) {
            addImageText.setText(R.string.mp_edit_upgrade_image)
            addImageIcon.setImageResource(R.drawable.ic_upgrade)
        }
        categorySelector = CategorySelector(categoryDropdown!!).also { it.setup() }
        super.onAttachedToWindow()
        // Registered with the parent activity as lifecycle owner; onDetachedFromWindow clears the
        // same key. The cast throws if the activity is not a FragmentActivity.
        val parent = activityRef.get() as FragmentActivity
        parent.supportFragmentManager
            .setFragmentResultListener(
                "CREATE_MENU_REQUEST_KEY", parent, CreateMenuResultListener(this)
            )
        // Click and focus handlers are wired only while edit data is bound.
        if (editData != null) {
            attachButton!!.setOnClickListener(ImageEditClickListener(this, 0))
            // The attach button stays visible only for new entries whose first item is not a PDF;
            // existing entries never show it.
            if (editData!!.isNew) {
                if (session.documents
                        .firstOrNull()?.document?.getType() == DocumentType.Pdf
                ) {
                    attachButton!!.visibility = View.GONE
                }
            } else {
                attachButton!!.visibility = View.GONE
            }
            if (editData!!.isNew) {
                // A new entry gets the session's source name as title, or the names summary when
                // that is empty, with the cursor at the end.
                titleEdit!!.setText(
                    session.sourceName.ifEmpty { getAllNamesSummary() }
                )
                titleEdit!!.setSelection(titleEdit!!.text.length)
            }
            titleEdit!!.onFocusChangeListener = this
            titleLayout!!.onFocusChangeListener = FocusChangeHandler2(this, 3)
            ViewAccessibility.setClickListenerWrapped(actionButton, ImageEditClickListener(this, 1))
            imageList!!.adapter = documentAdapter
            imageList!!.setHasFixedSize(false)
        }
    }

    /**
     * Disposing of the pending loads keeps their callbacks from reaching a detached control.
     */
    override fun onDetachedFromWindow() {
        if (titleEdit != null) {
            titleEdit!!.onFocusChangeListener = null
        }
        super.onDetachedFromWindow()
        (activityRef.get() as FragmentActivity).supportFragmentManager
            .clearFragmentResultListener("CREATE_MENU_REQUEST_KEY")
        disposables.dispose()
    }

    /**
     * Leaving a blank or whitespace-only title shows the mandatory-field error; an
     * IllegalStateException here is swallowed.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        try {
            if (!hasFocus) {
                if (titleEdit!!.text.toString().isBlank()) {
                    titleEdit!!.error = resources.getString(R.string.mp_edit_mandatory_field)
                }
            }
        } catch (ise: IllegalStateException) {
            val tag = AppUtils2.LOG_TAG
        }
    }

    /**
     * Returns false without saving when no item can be built, when a new PDF is too large
     * (ControlRunnable mode 0 is posted), when a transaction cannot start, or when any database
     * call throws (the transaction is rolled back). Otherwise it commits only a valid document.
     */
    override fun validate(): Boolean {
        // Create clone of current data and fill it from the controls.
        val currentDocData: DocumentData = documentData!!.clone()
        fillDocumentData(currentDocData)
        val db = Database.getInstance()
        val store = Database.getInstance().documentStore
        val docToSave = docToSave

        // set the page count of a new PDF document if it is not known yet
        val docs = session.documents.toList()
        // Only a new, unlimited PDF with an unknown page count gets one here, taken from the
        // session size; a single PDF item with count 0 gets 1.
        if (documentData!!.isNew && docToSave != null && docToSave
                .document
                .getType() == DocumentType.Pdf && !session.isLimited && docToSave.document.pageCount == 0
        ) {
            docToSave.document.pageCount = docs.size
        }
        // a new PDF document must be smaller than 20 MiB
        if (documentData!!.isNew && docToSave != null && docToSave
                .document.getType() == DocumentType.Pdf
        ) {
            // 20971520 is 20 × 1024 × 1024, so a 20,971,519-byte PDF passes and a 20,971,520-byte
            // one is rejected.
            if (docToSave.data.size >= 20971520) {
                post(ControlRunnable(this, 0))
                return false
            }
        }
        // The transaction begins after the PDF checks, so an oversized PDF is reported even while
        // the database is locked.
        if (docToSave == null || !db.beginTransactionWithRetry()) {
            return false
        }
        // The control values are applied to the item's metadata, which replaces the item's
        // document; the guid of the bound group is then copied in when there is one.
        val genData =
            currentDocData.applyTo(docToSave.document) as DocumentMetadata
        docToSave.document = genData
        val entity = group
        if (entity != null) genData.setGuid(
            entity.guid
        )
        if (editData!!.isNew) {
            // For a new entry the guid is reset after the group guid was set, then the metadata is
            // added, and the content and thumbnail are stored under the resulting guid, all inside
            // the transaction.
            docToSave.document.resetGuid()
            // An add error aborts the save, as an update error does.
            try {
                store.database.nativeAddDocument(docToSave.document)
                val okId = BlConstants.sOk.mId
                store.updateDocumentData(
                    docToSave.document.guid,
                    docToSave.data,
                    docToSave.extraData
                )
            } catch (e: DbErrorException) {
                val tag = AppUtils2.LOG_TAG
                db.endTransaction(false)
                return false
            }
        } else {
            // An update error aborts the save.
            try {
                // For an existing entry only the metadata is updated; the stored content is not
                // rewritten.
                store.database.nativeUpdateDocument(docToSave.document)
                val okId = BlConstants.sOk.mId
            } catch (e: DbErrorException) {
                val tag = AppUtils2.LOG_TAG
                db.endTransaction(false)
                return false
            }
        }
        val result: ImageValidationResult? = try {
            val nativeStore = Database.getInstance().documentStore
            val guid = docToSave.document.guid
            (if (guid == null) null else nativeStore.database.nativeValidateDocument(guid.hiPart, guid.lowPart))
                .also { validationResult = it }
        } catch (e: DbErrorException) {
            val tag = AppUtils2.LOG_TAG
            db.endTransaction(false)
            return false
        }
        val isValid = result!!.isValid
        // The transaction commits only when validation passes and rolls back otherwise;
        // ControlStateRunnable mode 1 then reports the outcome on the UI thread.
        db.endTransaction(isValid)
        post(ControlStateRunnable(this, isValid, 1))
        if (isValid) {
            // After a valid save the callback is told first, then the session is cleared and
            // dialog 114 is shown when the activity is a MainActivity.
            callback.onEntitySaved(docToSave.document, editData!!.isNew)
        }
        if (isValid) {
            session.clear()
            val act = activityRef.get()
            if (act is MainActivity) {
                act.showAppDialog(114)
            }
        }
        return isValid
    }

    /**
     * Copies the values of the controls into [doc].
     */
    fun fillDocumentData(doc: EditableData) {
        // Throws ClassCastException for any other EditableData type.
        val data = doc as DocumentData
        data.name = AbsEditEntryControl.textOrEmpty(titleEdit!!.text)
        data.description = AbsEditEntryControl.textOrEmpty(descriptionEdit!!.text)
        data.category = categorySelector!!.category
        val docs = session.documents.toList()
        if (docs.size == 1) {
            if (session.documents.firstOrNull()?.document?.getType() ==
                DocumentType.Pdf) {
                return
            }
            // For a single non-PDF item, its rotation is stored in pageCount. fillControls reads
            // it back into a new item's rotation, and isChanged compares the two; for example, an
            // image turned 90 gives pageCount 90.
            data.pageCount = docs[0].rotation
        }
    }

    /**
     * Updates state of controls (attach/capture button, picture count label, checks size limits).
     */
    fun updateSizeState() {
        val docs = session.documents
        val files = session.attachments
        // check the size
        val totalDocSize = docs.map { doc -> doc.document.getFileSize().toLong() }.sum()
        val totalFilesSize = files.toList().map { file -> file.genericFile.getFileSize().toLong() }.sum()
        val totalSize = totalDocSize + totalFilesSize
        val sizes = docs.map { x -> x.document.getFileSize() } +
                files.toList().map { x -> x.genericFile.getFileSize() }
        // Average item size; it is 0 when there are no items at all.
        val avg = sizes.takeIf { it.isNotEmpty() }?.average()?.roundToLong() ?: 0L
        // the 20 MiB limit keeps room for one more item of average size
        if (totalSize.toFloat() > 20971520f - avg * 1.1f) {
            // The warning is shown only while the attach button is visible, but the button is
            // disabled either way.
            if (attachButton!!.visibility == View.VISIBLE) {
                sizeWarningView!!.visibility = View.VISIBLE
            }
            attachButton!!.isEnabled = false
        } else {
            sizeWarningView!!.visibility = View.GONE
            attachButton!!.isEnabled = true
        }

        // limited version: offer the upgrade
        if (session.isLimited) {
            // In a limited session the action button becomes the upgrade entry and attaching is
            // hidden.
            findViewById<View>(
                R.id.attach_image_container
            ).visibility = View.INVISIBLE
            actionButton!!.visibility = View.VISIBLE
            actionButton!!.setText(R.string.mp_toolbar_action_item_upgrade)
            return
        }
        // With several items the action button is shown; with exactly one item the attach
        // container is shown; with none both are hidden.
        if (docs.toList().size > 1) {
            // composite document
            findViewById<View>(
                R.id.attach_image_container
            ).visibility = View.INVISIBLE
            actionButton!!.visibility = View.VISIBLE
        } else {
            // single file
            findViewById<View>(R.id.attach_image_container).visibility =
                if (docs.toList().isEmpty()) View.INVISIBLE else View.VISIBLE
            actionButton!!.visibility = View.GONE
        }
    }

    /**
     * Does nothing unless editData is a DocumentData. If the session has neither documents nor
     * attachments, one item is seeded. A new entry gets a file in the images directory named after
     * documentData's file name, with its rotation taken from pageCount. An existing entry gets the
     * stored metadata looked up by guid4.
     */
    override fun fillControls() {
        if (editData is DocumentData) {
            val docs = session.documents
            val files = session.attachments
            if (docs.isEmpty() && files.toList().isEmpty()) {
                val dataDoc: DocumentMetadataExt
                if (editData!!.isNew) {
                    documentData = editData as DocumentData
                    val file = File(PhotoUtils.getImagesDirectory(), documentData!!.fileName)
                    dataDoc = DocumentMetadataExt(Uri.fromFile(file), DocumentType.Image)
                    dataDoc.rotation = documentData!!.pageCount
                    dataDoc.document.setFileName(file.name)
                } else {
                    dataDoc = DocumentMetadataExt(
                        Uri.EMPTY,
                        Database.getInstance().documentStore.getDocument((editData as DocumentData).guid4)
                    )
                }
                session.addDocument(dataDoc)
            }
            // ControlRunnable mode 1 runs on the view's queue, after this method returns.
            post(ControlRunnable(this, 1))
            val observedDocs = docs.toList()
            documentAdapter = DocumentListAdapter(DocumentDiffCallback())
            documentAdapter!!.submitList(observedDocs)
            documentAdapter!!.registerAdapterDataObserver(ImageAdapterObserver(this))
            documentAdapter!!.clickListener = TaggedAdapter(this, 25)
            // Each load is bound to the item's index in the submitted snapshot, so results land on
            // the matching row.
            for (i in observedDocs.indices) {
                val doc = observedDocs[i]
                // New items load through SharedCallable mode 13. Stored items load by guid, with
                // flag 1 and consumer mode 0 for images or flag 0 and mode 1 for PDFs. Other types
                // are not loaded.
                if (editData!!.isNew) {
                    val loadSingle = SingleFromCallable(SharedCallable(13, this, doc))
                        .subscribeOn(BackgroundSchedulers.io)
                        .observeOn(MainSchedulers.main())
                    val observer = BiConsumerSingleObserver(SharedBiConsumer(this, i))
                    loadSingle.subscribe(observer)
                    disposables.add(observer)
                } else {
                    val db = Database.getInstance().documentStore
                    when (doc.document.getType()) {
                        DocumentType.Image -> {
                            val loadSingle = SingleCreate(BitmapFetchSubscriber(db, doc.document.guid, 1))
                                .subscribeOn(BackgroundSchedulers.io)
                                .observeOn(MainSchedulers.main())
                            val observer = BiConsumerSingleObserver(DocumentContentConsumer(this, doc, i, 0))
                            loadSingle.subscribe(observer)
                            disposables.add(observer)
                        }

                        DocumentType.Pdf -> {
                            val loadSingle = SingleCreate(BitmapFetchSubscriber(db, doc.document.guid, 0))
                                .subscribeOn(BackgroundSchedulers.io)
                                .observeOn(MainSchedulers.main())
                            val observer = BiConsumerSingleObserver(DocumentContentConsumer(this, doc, i, 1))
                            loadSingle.subscribe(observer)
                            disposables.add(observer)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Returns false when the control is not editable. With exactly one item whose rotation differs
     * from documentData's pageCount, it returns true. Otherwise it returns false only for an
     * existing entry whose non-empty title, category and description all match the bound data,
     * where NotDefined counts as equal to Unknown. A new entry always counts as changed.
     */
    override fun isChanged(): Boolean {
        if (editable) {
            val docs = session.documents.toList()
            if (docs.size != 1 || documentData!!.pageCount
                == docs[0].rotation
            ) {
                val title =
                    titleEdit!!.text.toString()
                val description =
                    descriptionEdit!!.text.toString()
                val categoryNew = categorySelector!!.category
                val categoryUnknownEquality =
                    documentData!!.category === DocumentCategory.NotDefined && categoryNew === DocumentCategory.Unknown
                val categoryWasDefined = documentData!!.category === categoryNew
                val categoryEquality =
                    categoryUnknownEquality || categoryWasDefined
                val titleUnchanged =
                    PhotoUtils.areEqual(documentData!!.name, title) && !TextUtils.isEmpty(title)
                val defaultTitleKept =
                    PhotoUtils.areEqual(title, getAllNamesSummary()) && documentData!!.isNew && docs.firstOrNull()?.document?.isDeprecated != true
                if (!documentData!!.isNew && (titleUnchanged || defaultTitleKept) && categoryEquality &&
                    documentData!!.description!! == description
                ) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun onPrepare() {
        setSaveButtonEnabled(true)
        // Starts each edit with an empty session, unless its documents were put there for this edit.
        if (!session.modified) session.clear()
        // Resetting the flag means the next prepare clears the session unless something marks it
        // modified again.
        session.modified = false
    }

    override fun onFinish() {
        setSaveButtonEnabled(true)
    }

    override fun onCancel() {
        setSaveButtonEnabled(true)
    }

    override fun onBeforeSave() {
        // Saving stays disabled until onFinish or onCancel enables it again.
        setSaveButtonEnabled(false)
    }

    /**
     * Only image metadata is handled. If it is not the same object as the last session item, it is
     * wrapped as a new item with a file in the images directory and a rotation taken from its
     * revision, then appended and shown. Its content then loads through SharedCallable mode 13,
     * and the result goes to a CreateMenuResultListener.
     */
    override fun onEntityBound(entity: IEntity) {
        if (entity is DocumentMetadata
            && entity.getType() == DocumentType.Image
        ) {
            var photoData =
                session.documents.lastOrNull()
            if (photoData == null || photoData.document !== entity) {
                photoData = DocumentMetadataExt(
                    Uri.fromFile(File(PhotoUtils.getImagesDirectory(), entity.getFileName())), entity
                )
                photoData.rotation = photoData.document.getRevision()
                photoData.isNew = true
                session.addDocument(photoData)
                documentAdapter!!.submitList(
                    session.documents.toList()
                )
            }
            val loadSingle = SingleFromCallable(SharedCallable(13, this, photoData))
                .subscribeOn(BackgroundSchedulers.io)
                .observeOn(MainSchedulers.main())
            val observer = BiConsumerSingleObserver(CreateMenuResultListener(this))
            loadSingle.subscribe(observer)
            disposables.add(observer)
        }
    }

    override fun detachListeners(isUserAction: Boolean) {
        // Throws if the views were never found.
        titleEdit!!.onFocusChangeListener = null

        // A limited session keeps its items after detaching; any other session is emptied.
        if (!session.isLimited)
            session.clear()
        super.detachListeners(isUserAction)
    }

    /**
     * Copies name, category and description from editData into the views only when edit data is
     * bound.
     */
    override fun bindData() {
        if (editData != null) {
            documentData = editData as DocumentData
            titleEdit!!.setText(documentData!!.name)
            categorySelector!!.category = documentData!!.category
            descriptionEdit!!.setText(documentData!!.description)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Creates a PDF document item from the merged pages.
         */
        @JvmStatic
        fun createPdfDocument(
            docName: String,
            originalPageCount: Int,
            pdfData: ByteArray,
            thumb: ByteArray,
            rotation: Int
        ): DocumentMetadataExt {
            // Builds the PDF item's metadata. docName must contain a dot, since everything from
            // the last dot on is replaced by the PDF extension, so "scan.jpg" becomes "scan" plus
            // that extension.
            val type = DocumentType.Pdf
            val doc = DocumentMetadataExt(Uri.EMPTY, type)
            doc.data = pdfData
            doc.document.setFileSize(pdfData.size)
            if (rotation != 0) {
                // A nonzero rotation is baked into a re-encoded thumbnail, while the metadata
                // rotation is set to 0 because the pages carry their own ROTATE entries.
                val byteTmp = BitmapFactory.decodeByteArray(thumb, 0, thumb.size)
                doc.extraData = PhotoUtils.encodeThumbnail(byteTmp, rotation)
            } else {
                doc.extraData = thumb
            }
            val length = doc.data.size
            val metaData = doc.document
            metaData.setFileName(docName.substring(0, docName.lastIndexOf('.')) + type.extension)
            metaData.setFileSize(length)
            // The page count is the number of merged items.
            metaData.pageCount = originalPageCount
            metaData.setRotation(0)
            return doc
        }
    }
}
