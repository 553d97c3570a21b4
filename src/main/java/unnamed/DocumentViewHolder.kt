package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem

/**
 * The main list's document row (view type 2131362969, DocumentItem): the standard row with the
 * document's title and category. Opened, it shows the preview the view model loads for it
 * (BaseSecureItemsViewModel.loadDocumentPreview sets DocumentItem.preview) in the document_details
 * layout, a progress bar while the preview loads, and the open button, which reports the row's
 * focus (ItemFocusAction, as the other rows' buttons).
 */
class DocumentViewHolder(parent: ViewGroup) : BaseViewHolder(parent) {

    /** Inflated into the details container on the first open and reused on every rebind. */
    private val details = lazy {
        val container = binding3.detailsContainer as ViewGroup
        val view = LayoutInflater.from(parent.context).inflate(2131558727, container, false)
        container.addView(view)
        view
    }

    override fun getIconRes(item: Expandable): Int? = 2131231243

    override fun bindDetails(item: Expandable) {
        val document = item as DocumentItem
        bindCommon(document)
        binding3.title?.text = document.data.title
        binding3.subtitle?.setText(document.category.nameRes)
    }

    override fun bindHeader(item: Expandable) {
        val document = item as DocumentItem
        val view = details.value
        view.findViewById<ImageView>(com.dorrarex.passwordmanager.R.id.imageView).setImageBitmap(document.preview)
        view.findViewById<View>(2131363244).isVisible =
            document.loadingStatus == DocumentItem.LoadingStatus.LOADING
        view.findViewById<View>(2131363106).setClickListenerWrapped {
            onItemClick?.invoke(ItemFocusAction(document))
        }
    }
}
