package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.entry.document.MergeDocumentsRepo
import com.dorrarex.passwordmanager.gui.entry.document.SelectDocumentsViewModel
import com.dorrarex.passwordmanager.gui.entry.document.SelectMergeDocumentsDialogItemTouchHelper
import com.dorrarex.uikit2.widget.button.UikitExtendedButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The merge of documents into one PDF (MainActivity dialog 114, offered after a document is saved
 * and from a document's menu). First step: the other active documents to merge with this one are
 * picked (EntitySelectionListener2 keeps the choice in the view model); second step
 * (DocumentSelectionClickListener 1): the current document and the picked ones are put in order by
 * dragging, and MergeButtonClickListener merges them (SelectDocumentsViewModel). Merge errors reach
 * this dialog through the view model's dispatcher (CoroutineErrorHandler kind 3).
 */
class SelectDocumentsDialog(
    activity: MainActivity,
    val document: IDocument,
    val documents: List<Entity>,
) : Dialog(activity), PdfView {

    val viewModel: SelectDocumentsViewModel = ViewModelProvider(activity, Factory)[SelectDocumentsViewModel::class.java]

    lateinit var orderAdapter: DocumentOrderAdapter
    var toolbar: Toolbar? = null
    var headerContainer: View? = null
    var hintView: TextView? = null
    var documentsList: RecyclerView? = null
    var selectButton: UikitExtendedButton? = null
    var progressView: View? = null
    val lazyHolder: Lazy<ItemTouchHelper> = lazy(SelectMergeDocumentsDialogItemTouchHelper)

    init {
        setOwnerActivity(activity)
        // The view model lives with the activity: a new merge starts with nothing picked.
        viewModel.selectedItems.clear()
        viewModel.dispatcher.target = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cycle_cc_select_documents)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        toolbar = findViewById(R.id.select_documents_toolbar)
        headerContainer = findViewById(R.id.select_documents_header)
        hintView = findViewById(R.id.select_documents_hint)
        documentsList = findViewById<RecyclerView>(R.id.select_documents_list).also {
            it.layoutManager = LinearLayoutManager(context)
        }
        selectButton = findViewById(R.id.select_documents_button)
        progressView = findViewById(R.id.select_documents_progress)
        toolbar?.setTitle(R.string.cycle_cc_merge_documents_title)
        selectButton?.setStandardText(R.string.cycle_cc_merge_documents_button)
        bindViews()
    }

    /** The first step: the documents to merge with this one, picked by their check boxes. */
    fun bindViews() {
        viewModel.step = SelectDocumentsViewModel.Step.Initial
        lazyHolder.value.attachToRecyclerView(null)
        toolbar?.setNavigationIcon(2131231342)
        toolbar?.setNavigationOnClickListener(DocumentSelectionClickListener(this, 0))
        headerContainer?.visibility = View.VISIBLE
        hintView?.setText(R.string.cycle_cc_merge_documents_select_hint)
        val selectionListener = EntitySelectionListener2(this)
        documentsList?.adapter = EntryListAdapter(documents, selectionListener, selectionListener, true)
        selectButton?.setOnClickListener(DocumentSelectionClickListener(this, 1))
        selectButton?.isEnabled = viewModel.selectedItems.isNotEmpty()
    }

    /** Shows the progress while the documents are downloaded or merged; the button waits meanwhile. */
    fun setProgressShown(shown: Boolean) {
        progressView?.visibility = if (shown) View.VISIBLE else View.GONE
        selectButton?.isEnabled = !shown
    }

    /** The merge failed: said so, and the dialog closes once the message is read. */
    fun showAlertDialog() {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.other_error)
            .setMessage(R.string.cycle_cc_merge_documents_failed)
            .setPositiveButton(R.string.button_ok, SelectDocumentsDismissClickListener(this, 0))
            .setOnCancelListener(DialogCancelListener(this, 1))
            .show()
    }

    /** Closes the merge after its failure message. */
    fun handleDismiss() {
        dismiss()
    }

    override fun showDownloadResult(success: Boolean) {
        setProgressShown(false)
        // A false result from the download shows the alert once the progress indicator is hidden.
        if (!success) {
            showAlertDialog()
        }
    }

    /** Builds the merge view model over the app's database, sync and document session. */
    private object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = DependencyProvider.main() as AppComponent
            val repo = MergeDocumentsRepo(
                component.getContext(),
                component.databaseProvider.get() as com.dorrarex.passwordmanager.bl.database.Database,
                component.synchManagerProvider.get() as com.dorrarex.passwordmanager.bl.SynchManager,
                component.getServiceLocator(),
            )
            val session = component.imageSessionProvider.get() as ImageEditSession
            return SelectDocumentsViewModel(repo, session, ActivityContextProvider()) as T
        }
    }
}
