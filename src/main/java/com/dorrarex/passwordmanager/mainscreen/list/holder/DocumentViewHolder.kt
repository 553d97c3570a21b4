package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem
import unnamed.BaseViewHolder
import unnamed.Expandable
import unnamed.setClickListenerWrapped

/**
 * The main list's document row (view type 2131362969, DocumentItem): the standard row with the
 * document's title and category. Opened, it shows the preview the view model loads for it
 * (BaseSecureItemsViewModel.loadDocumentPreview sets DocumentItem.preview) in the document_details
 * layout (DocumentViewHolderDetailsBinding), a progress bar while the preview loads, and its
 * buttons: Open (DocumentViewHolderActionClick), the preview (DocumentViewHolderPreviewClick) and
 * the edit icon (DocumentViewHolderEditClick), each reported to [listener].
 */
class DocumentViewHolder(parent: ViewGroup) : BaseViewHolder(parent) {

    /** The row's listener (BaseViewHolder.onItemClick) under the name the click handlers use. */
    val listener: ((Any?) -> Unit)?
        get() = onItemClick

    /** Hands the details binding the frame the details are shown in. */
    val detailsContainerProvider = DetailsContainerProvider { binding3.detailsContainer }

    /** Inflated into the details container on the first open and reused on every rebind. */
    private val details = lazy(DocumentViewHolderDetailsBinding(parent, this))

    override fun getIconRes(item: Expandable): Int? = 2131231243

    override fun bindDetails(item: Expandable) {
        val document = item as DocumentItem
        bindCommon(document)
        binding3.title?.text = document.data.title
        binding3.subtitle?.setText(document.category.nameRes)
    }

    override fun bindHeader(item: Expandable) {
        val document = item as DocumentItem
        val binding = details.value
        binding.imageView.setImageBitmap(document.preview)
        binding.progressBar.isVisible = document.loadingStatus == DocumentItem.LoadingStatus.LOADING
        binding.button.setClickListenerWrapped(View.OnClickListener(DocumentViewHolderActionClick(document, this)))
        binding.imageView.setClickListenerWrapped(View.OnClickListener(DocumentViewHolderPreviewClick(document, this)))
        binding.secondImageView.setClickListenerWrapped(View.OnClickListener(DocumentViewHolderEditClick(document, this)))
    }

    fun interface DetailsContainerProvider {
        fun provideContainer(): DetailsContainerFrame
    }
}
