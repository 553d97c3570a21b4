/*
 * Binds document metadata into expandable list rows showing name, formatted size, a preview or
 * generic icon, a date badge and three click targets. onCreateViewHolder inflates a row and wires
 * the whole item once; onBindViewHolder fills it from the current list and attaches header, root
 * and icon listeners that carry the bound item and holder. Expanded or collapsed state is read
 * from the item on every bind, so it has to live on the metadata, not on the recycled holder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType;

import java.util.Date;
import java.util.List;

public final class DocumentListAdapter
extends ListAdapter {

    public TaggedAdapter clickListener;


    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {

    }

    public DocumentListAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    /**
     * Fills the <code>ExpandableViewHolder</code> with the document at the given position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                       int position) {
        // Both casts assume every holder comes from onCreateViewHolder and every list entry is a
        // DocumentMetadataExt.
        ExpandableViewHolder viewHolder = (ExpandableViewHolder) holder;
        DocumentMetadataExt metadataExt = (DocumentMetadataExt) getCurrentList().get(position);
        TextView titleView = viewHolder.titleView;
        TextView badgeView = viewHolder.badgeView;
        View iconView = viewHolder.iconView;
        View headerView = viewHolder.headerView;
        View progressBar = viewHolder.progressBar;
        ImageView imageView = viewHolder.imageView;
        titleView.setText(metadataExt.document.getFileName());
        // Formatter.formatFileSize turns the byte count into a localized string with a size unit.
        String subtitle = Formatter.formatFileSize(viewHolder.itemView.getContext(), metadataExt.document.getFileSize());
        viewHolder.subtitleView.setText(subtitle);
        Bitmap previewBitmap = metadataExt.preview;
        // Three preview states: a ready bitmap, a failed preview, or still loading. The loading
        // case only shows the progress bar and leaves image, scale, rotation and header as a
        // recycled row last set them.
        if (previewBitmap != null) {
            imageView.setImageBitmap(previewBitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The preview is drawn at twice its size and turned by the item's rotation; the failed
            // branch resets both so a recycled row does not keep them.
            imageView.setScaleX(2);
            imageView.setScaleY(2);
            imageView.setRotation(metadataExt.rotation);
            headerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        else if (metadataExt.isPreviewFailed) {
            imageView.setImageResource(R.drawable.ic_document_generic);
            imageView.setScaleX(1);
            imageView.setScaleY(1);
            imageView.setRotation(0);
            headerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Runs after the preview branch, so a non-image document never shows the header even when
        // a preview bitmap exists.
        if (metadataExt.document.getType() != DocumentType.Image) {
            headerView.setVisibility(View.GONE);
        }
        // The icon appears only with two or more items: a list of 1 hides it, a list of 2 shows
        // it.
        iconView.setVisibility(getItemCount() <= 1 ? View.GONE : View.VISIBLE);
        ClickDispatcher3 iconClickListener = new ClickDispatcher3(10, this, metadataExt);
        if (metadataExt.isNew) {
            badgeView.setVisibility(View.GONE);
        }
        else {
            // The document's date (its creation date, the only one it keeps) is taken as epoch milliseconds and shown in the device's medium date
            // format.
            badgeView.setText(DateFormat.getMediumDateFormat(badgeView.getContext()).format(new Date(metadataExt.document.getCreationDate())));
            badgeView.setVisibility(View.VISIBLE);
        }
        // Header and root get the same listener class, told apart only by the last argument: 0 for
        // the header, 1 for the root.
        DocumentClickListener clickListener = new DocumentClickListener(this, metadataExt, viewHolder, 0);
        ViewAccessibility.setClickListenerWrapped(headerView, clickListener);
        if (metadataExt.isCollapsed) {
            viewHolder.collapse();
        } else {
            viewHolder.expand();
        }
        DocumentClickListener clickListener2 = new DocumentClickListener(this, metadataExt, viewHolder, 1);
        ViewAccessibility.setClickListenerWrapped(viewHolder.rootView, clickListener2);
        ViewAccessibility.setClickListenerWrapped(iconView, iconClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_record_custom_document, parent, false);
        ExpandableViewHolder holder = new ExpandableViewHolder(view);
        // Set once per holder at creation, while the per-item listeners are reattached on every
        // bind.
        ClickDispatcher3 clickListener = new ClickDispatcher3(11, this, holder);
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }
}
