/*
 * Shows fill data entries grouped under section headers in a RecyclerView. items is assigned from
 * outside, and the count, view type and bind methods all index straight into it.
 * onCreateViewHolder builds either a section holder or an entry holder by view type; entry holders
 * use the provider and click listener read back from holderItemFactory.
 */
package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ShowAllItem

/**
 * Fill data item adapter
 */
class ShowAllAdapter(
    appInfoProvider: AppComponentProvider,
    onItemClickListener: View.OnClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<FillDataEvent> = emptyList()
    val holderItemFactory = StatusLine(appInfoProvider, onItemClickListener)

    override fun getItemCount(): Int {
        // Entries and headers are counted separately. With 3 entries and 2 headers the count is 5,
        // but with no entries it is 0, so headers are never shown on their own.
        val itemCount = items.count { it is FillDataHolder }
        if (itemCount == 0) return 0
        return itemCount + items.count { it is Section }
    }

    /**
     * Anything that is not a Section is treated as a fill data entry.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Section -> {
                ShowAllItem.Type.SECTION.id
            }
            else -> {
                ShowAllItem.Type.FILL_DATA_HOLDER.id
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ShowAllItem.Type.SECTION.id) {
            // These casts rely on onCreateViewHolder having built the holder for the same view
            // type.
            val h = holder as ShowAllSectionViewHolder
            val item = items[position] as Section
            h.titleView.setText(item.title)
        } else {
            val h = holder as AppInfoViewHolder
            val fillDataHolder = items[position] as FillDataHolder
            val fillDataEntity = fillDataHolder.fillDataEntity
            val iconView: ImageView = h.iconView
            // Falls back to the bundled account icon when the entity yields no bitmap.
            val bitmap: Bitmap? = fillDataEntity.getIcon(h.appInfoProvider)
            if (bitmap != null) {
                iconView.setImageBitmap(bitmap)
            } else {
                iconView.setImageResource(R.drawable.faf_account_icon)
            }
            // The account's name, with the login's user name under it.
            h.titleView.setText(fillDataEntity.itemInfo.name)
            h.subtitleView.setText(fillDataEntity.details.username)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ShowAllItem.Type.SECTION.id) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.faf_show_all_section_item, parent, false)
            ShowAllSectionViewHolder(view)
        } else {
            // Every entry holder shares the same provider and click listener, and the listener is
            // attached to the whole item view.
            val appInfoProvider = holderItemFactory.message as AppComponentProvider
            val listener = holderItemFactory.protocol as View.OnClickListener
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.faf_show_all_holder_item, parent, false)
            view.setOnClickListener(listener)
            AppInfoViewHolder(appInfoProvider, view)
        }
    }
}
