/*
 * Presents an edit form for a generic file entry and saves it to the database. On attach it finds
 * the form and toolbar views, wraps them in holders and wires listeners. fillControls picks the
 * metadata to edit, either from the shared DocumentBuffer or from the database store by guid.
 * validate copies control values into a clone of the edit data and writes it inside a database
 * transaction. The buffer is cleared in onPrepare and after a valid save, and the lifecycle hooks
 * toggle the toolbar save button around saving.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.GenericFileData

import unnamed.AppComponent
import unnamed.AppUtils2
import unnamed.CategorySelector
import unnamed.DispatchRunnable6
import unnamed.ViewClickListener
import unnamed.DocumentBuffer
import unnamed.FocusChangeHandler
import unnamed.GenericFileMetadataExt
import unnamed.getAllNamesSummary
import unnamed.RetryRunnable
import unnamed.ScrollFormBinding
import unnamed.DependencyProvider
import unnamed.CompositeHolder
import unnamed.UiThreadExecutor
import unnamed.readContentBytes
import unnamed.setClickListenerWrapped

class GenericFileEditControl(context: Context, attrs: AttributeSet) : AbsEditEntryControl(context, attrs) {
    /**
     * Assigned in onAttachedToWindow; reading it before attach throws
     * UninitializedPropertyAccessException, as do the other lateinit fields.
     */
    lateinit var binding: ScrollFormBinding
    private lateinit var editToolbar: CompositeHolder
    /**
     * Set only by fillControls, so validate must not run before it.
     */
    private lateinit var currentMeta: GenericFileMetadataExt
    private lateinit var categorySpinner: CategorySelector
    /**
     * Resolved once at construction by casting the main component to AppComponent; any other
     * component type throws ClassCastException here.
     */
    private val editDataRepository: DocumentBuffer =
        (DependencyProvider.main() as AppComponent).editDataRepositoryProvider.get() as DocumentBuffer

    /**
     * Looks up Database.getInstance on every access rather than caching it.
     */
    private val database: Database
        get() = Database.getInstance()

    /**
     * Throws if editData is null or not a GenericFileData.
     */
    private val entryData: GenericFileData
        get() = editData as GenericFileData

    private fun setSaveButtonEnabled(enabled: Boolean) {
        // Routed through the UI thread because validate, which runs in transaction code, posts
        // save-state changes; the toolbar holder's content is the save button.
        UiThreadExecutor.runOnUi { (editToolbar.content as View).isEnabled = enabled }
    }

    private fun setupViews(binding: ScrollFormBinding) {
        // Only new entries get a default name: the buffer's source text, or getAllNamesSummary
        // when the source is empty, with the cursor placed after the last character.
        editData?.run {
            if (isNew) {
                binding.secondInput.setText(
                    editDataRepository.source.run {
                        if (isEmpty()) getAllNamesSummary()
                        else this
                    }
                )
                binding.secondInput.run {
                    setSelection(text.toString().length)
                }
            }
        }

        binding.secondInput.setOnFocusChangeListener(
            FocusChangeHandler(0, binding, this)
        )
        binding.submitButton.setClickListenerWrapped(ViewClickListener(this, 27))
    }

    override fun fillControls() {
        with(editDataRepository) {
            // An empty buffer means no file was handed over. A new entry then cannot be built and
            // throws, while an existing one is loaded by guid and paired with Uri.EMPTY. A
            // non-empty buffer supplies the first non-null collection item.
            if (metadatas.isEmpty() && collections.filterNotNull().isEmpty())
                if (entryData.isNew) {
                    throw IllegalStateException("Cannot create ${GenericFileMetadata::class.simpleName} manually")
                } else {
                    val uri = Uri.EMPTY
                    val meta = database.genericFileStore.getGenericFile(entryData.guid)
                    currentMeta = GenericFileMetadataExt(meta, uri)
                }
            else {
                currentMeta = requireNotNull(collections.filterNotNull().firstOrNull()) as GenericFileMetadataExt
            }
        }
    }

    /**
     * Writes name from secondInput, fileName from firstInput and category from the spinner into
     * the given object, which must be a GenericFileData.
     */
    fun fillDataFromControls(editData: EditableData) {
        editData.run {
            this as GenericFileData
            with(binding) {
                name = AbsEditEntryControl.textOrEmpty(secondInput.text)
                fileName = AbsEditEntryControl.textOrEmpty(firstInput.text)
            }

            this.category = categorySpinner.category
        }
    }

    override fun validate(): Boolean {
        // Edits go into a clone, so entryData stays unchanged when the save fails.
        val updatedEditedData = entryData.clone()
        fillDataFromControls(updatedEditedData)
        val fileMeta = currentMeta.genericFile
        var savedFailed = false

        // new files of 20 MB and more are rejected
        if (updatedEditedData.isNew && fileMeta.getFileSize() >= 20971520) {
            // Posts RetryRunnable and returns before any transaction is opened.
            post(RetryRunnable(this, 10))

            return false
        }

        // runCatching turns every exception, including those rethrown after rollback, into a false
        // result.
        return database.runCatching {
            try {
                // When no transaction can be started the block is skipped and the transaction ends
                // with savedFailed still false, so the result is false.
                if (beginTransactionWithRetry()) {
                    genericFileStore.run save@{
                        updatedEditedData.applyTo(fileMeta)
                        group?.let { fileMeta.setGuid(it.guid) }

                        // New entries get a fresh guid before the native add. A DbErrorException
                        // is swallowed and leaves nativeResult at sFalse, so no content is
                        // written.
                        if (editData!!.isNew) {
                            fileMeta.resetGuid()
                            var nativeResult = BlConstants.sFalse.mId
                            try {
                                nativeResult = database.nativeAddGenericFile(fileMeta)
                            } catch (e: DbErrorException) {
                            }

                            if (nativeResult == BlConstants.sOk.mId) {
                                // return@save leaves only the run block: validation, the posted
                                // result and the callback are all skipped, and savedFailed stays
                                // false, so the transaction ends with false.
                                val file = currentMeta.fileUri ?: return@save
                                val buffer = file.readContentBytes(context.contentResolver).takeIf { it.isNotEmpty() } ?: return@save

                                updateGenericFileData(fileMeta.guid, buffer)
                            }
                        } else {
                            // Update errors are rethrown to the outer catch, which ends the
                            // transaction with false.
                            try {
                                database.nativeUpdateGenericFile(fileMeta)
                            } catch (e: DbErrorException) {
                                throw e
                            }
                        }

                        // If fileMeta has no guid, validationResult is null and the !! below
                        // throws, which rolls back and yields false.
                        val validationResult =
                            fileMeta.guid?.let {
                                database.nativeValidateGenericFile(
                                    it.hiPart, it.lowPart
                                )
                            }
                        // True only when the stored file validates; this decides the callback, the
                        // buffer clear and the commit flag.
                        savedFailed = validationResult!!.isValid

                        // Posted whether validation passed or not, carrying both the flag and the
                        // result.
                        post(DispatchRunnable6(savedFailed, this@GenericFileEditControl, validationResult))

                        if (savedFailed) {
                            callback.onEntitySaved(fileMeta, editData!!.isNew)
                        }

                        if (savedFailed) {
                            // Clearing only on success keeps the buffered file available for
                            // another attempt.
                            editDataRepository.clear()
                        }
                    }
                }
            } catch (e: Throwable) {
                // Ends the transaction with false before rethrowing, so a failed write is not
                // committed.
                endTransaction(false)
                throw e
            }

            // Passes true to endTransaction only when validation succeeded.
            endTransaction(savedFailed)
            savedFailed
        }.getOrDefault(false)
    }

    override fun bindData() {
        binding.run {
            (editData as GenericFileData?)?.run {
                secondInput.setText(name)
                categorySpinner.category = category
                firstInput.setText(fileName)
            }
        }
    }

    override fun getCurrentDataFromControl(): EditableData {
        return entryData.clone().apply {
            fillDataFromControls(this)
            // Once modified is true it stays true; isChanged can only add to it.
            modified = modified or isChanged()
        }
    }

    /**
     * Builds the bindings by hand from view ids. A missing required view throws
     * NullPointerException naming the resource, even for views that are checked but not kept.
     */
    override fun onAttachedToWindow() {
        // same message as generated view binding code for a missing view
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val bodyView = ViewBindings.findChildViewById<View>(this, 2131362408)
            ?: throw missingView(this, 2131362408)
        val categoryInput = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(bodyView, 2131362147)
            ?: throw missingView(bodyView, 2131362147)
        ViewBindings.findChildViewById<TextInputLayout>(bodyView, 2131362149)
            ?: throw missingView(bodyView, 2131362149)
        val nameInput = ViewBindings.findChildViewById<AppCompatEditText>(bodyView, 2131362240)
            ?: throw missingView(bodyView, 2131362240)
        ViewBindings.findChildViewById<TextInputLayout>(bodyView, 2131362241)
            ?: throw missingView(bodyView, 2131362241)
        ViewBindings.findChildViewById<LinearLayout>(bodyView, 2131362795)
            ?: throw missingView(bodyView, 2131362795)
        val fileNameInput = ViewBindings.findChildViewById<AppCompatEditText>(bodyView, 2131363044)
            ?: throw missingView(bodyView, 2131363044)
        ViewBindings.findChildViewById<TextInputLayout>(bodyView, 2131363045)
            ?: throw missingView(bodyView, 2131363045)
        val submitButton = ViewBindings.findChildViewById<MaterialButton>(bodyView, 2131363322)
            ?: throw missingView(bodyView, 2131363322)
        // The body view itself is the scroll container.
        val scrollView = bodyView as NestedScrollView
        ViewBindings.findChildViewById<UnsupportedEntityDataNoticeControl>(bodyView, 2131363782)
            ?: throw missingView(bodyView, 2131363782)
        val editBody = ScrollFormBinding(scrollView, categoryInput, nameInput, fileNameInput, submitButton)

        val toolbarView = ViewBindings.findChildViewById<View>(this, 2131362412)
            ?: throw missingView(this, 2131362412)
        ViewBindings.findChildViewById<ImageView>(toolbarView, 2131361971)
            ?: throw missingView(toolbarView, 2131361971)
        ViewBindings.findChildViewById<Toolbar>(toolbarView, 2131363708)
            ?: throw missingView(toolbarView, 2131363708)
        ViewBindings.findChildViewById<TextView>(toolbarView, 2131363709)
            ?: throw missingView(toolbarView, 2131363709)
        val saveButton = ViewBindings.findChildViewById<MaterialButton>(toolbarView, 2131363723)
            ?: throw missingView(toolbarView, 2131363723)

        editToolbar = CompositeHolder(19, toolbarView as AppBarLayout, saveButton)
        binding = editBody
        categorySpinner = CategorySelector(categoryInput)
        categorySpinner.setup()
        // Runs after binding and categorySpinner are assigned, and setupViews runs after it, since
        // both depend on those fields.
        super.onAttachedToWindow()
        setupViews(binding)
    }

    override fun onPrepare() {
        setSaveButtonEnabled(true)
        // Empties the shared buffer, so anything still buffered from an earlier edit is dropped.
        editDataRepository.clear()
    }

    override fun onFinish() {
        setSaveButtonEnabled(true)
    }

    override fun onCancel() {
        setSaveButtonEnabled(true)
    }

    override fun onBeforeSave() {
        setSaveButtonEnabled(false)
    }


    /**
     * Non-editable forms never report changes. Otherwise the form is changed for any new entry,
     * when the file name differs, when the categories differ (a stored NotDefined counts as equal
     * to a selected Unknown), or when the name check fails. For an existing entry with name "A",
     * typing "B" makes isNameZero false, so the method returns true; keeping "A" with the same
     * category and file name returns false. A stored blank name left blank also returns true,
     * because isTextTitleNotEmpty is false.
     */
    override fun isChanged(): Boolean {
        return with(binding) {
            when {
                !editable -> {
                    false
                }
                else -> {
                    val nameText = secondInput.text.toString()
                    val title = firstInput.text.toString()
                    val category =
                        categorySpinner.category
                    val cond1 =
                        entryData.category == DocumentCategory.NotDefined
                                && category == DocumentCategory.Unknown

                    val cond2 = entryData.category == category

                    val isTextTitleNotEmpty = !nameText.isBlank()
                    val isNameZero =
                        entryData.name == nameText
                    val isDefaultName =
                        nameText == getAllNamesSummary()
                    val isNewCondition =
                        isNameZero && isTextTitleNotEmpty || isDefaultName && entryData.isNew && !busy
                    val oneOfCondition =
                        cond1 || cond2

                    (entryData.isNew
                            || !isNewCondition
                            || !oneOfCondition
                            || entryData.fileName != title)
                }
            }
        }
    }
}
