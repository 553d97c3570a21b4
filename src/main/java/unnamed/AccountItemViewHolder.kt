/*
 * Binds one LoginSet list entry in two parts: bindDetails sets the icon, an optional scheme-less
 * URL subtitle and the title and guideline placement for each of three subtypes, while bindHeader
 * fills a lazily built container with one ItemLoginView row per login. Rows are reused by index,
 * extra ones are appended and surplus ones hidden, so the container grows but never removes
 * children. The holder keeps the last bound item id and icon bytes, which loadIcon compares to
 * skip repeat Glide loads. Because of that, bindDetails must record the new id only after loadIcon
 * has run.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.view.ItemLoginView

class AccountItemViewHolder(view: ViewGroup) : BaseViewHolder(view) {

    /**
     * Built on first access from bindHeader and kept for the holder's life, so the rows added to
     * contentLayout survive later binds.
     */
    private val accountsBindingLazy: Lazy<DetailsContainerBinding> = lazy { SwitchedFunction02(1, view, this).invoke() as DetailsContainerBinding }

    /**
     * Set at the end of bindDetails; loadIcon reads it as the previous item's id.
     */
    private var boundItemId: ItemId? = null
    /**
     * Icon bytes last sent to Glide, or null after a fallback image was shown.
     */
    private var iconBytes: ByteArray? = null

    /**
     * Returns null for every item.
     */
    fun getItemDecorationId(item: ListItem): Int? = null

    override fun bindDetails(item: Expandable) {
        // Throws ClassCastException if the item is not a LoginSet.
        val uiItem = item as LoginSet
        bindCommon(uiItem)

        val holder = binding3 as DetailsItemHolder
        when (uiItem) {
            is LoginSetWithUrl -> {
                loadIcon(holder.icon, uiItem, R.drawable.ic_blank_item_list_rect_container_square)
                // Show the address without its http/https scheme
                var url = uiItem.url
                if (!url.isBlank()) {
                    if (url.startsWith("http://", false)) {
                        url = url.substring(7, url.length)
                    } else if (url.startsWith("https://", false)) {
                        url = url.substring(8, url.length)
                    }
                }
                holder.subtitle.text = url
                holder.subtitle.visibility = View.VISIBLE
                // With a subtitle the title sits at the bottom of its constraints and the
                // guideline moves to half height; the other two subtypes center the title and push
                // the guideline to the bottom.
                holder.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    verticalBias = 1f
                }
                (holder.binding.guidelineView as Guideline).setGuidelinePercent(0.5f)
            }

            is DeviceLoginsRecord -> {
                loadIcon(holder.icon, uiItem, R.drawable.ic_blank_item_list_circle_container_square)
                holder.subtitle.visibility = View.GONE
                holder.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    verticalBias = 0.5f
                }
                (holder.binding.guidelineView as Guideline).setGuidelinePercent(1f)
            }

            is LoginSetBasic -> {
                loadIcon(holder.icon, uiItem, R.drawable.ic_blank_item_list_circle_outlined_default)
                holder.subtitle.visibility = View.GONE
                holder.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    verticalBias = 0.5f
                }
                (holder.binding.guidelineView as Guideline).setGuidelinePercent(1f)
            }
        }
        // Must follow loadIcon, which compares against the previous item's id to decide whether to
        // reload.
        boundItemId = uiItem.data.id
    }

    private fun loadIcon(imageView: ImageView, item: LoginSet, failbackResId: Int) {
        val itemId = item.data
        // Items flagged without an icon show the fallback image and drop the cached bytes.
        if (!itemId.hasIcon) {
            this.iconBytes = null
            // Cancels any pending Glide load into this view so it cannot replace the fallback
            // image later.
            Glide.with(itemView).clear(imageView)
            imageView.setImageResource(failbackResId)
            return
        }

        val iconBytes = item.icon
        if (iconBytes == null) {
            this.iconBytes = null
            imageView.setImageResource(failbackResId)
            return
        }

        // Reload only when the item or its icon changed since the last bind
        if (boundItemId != itemId.id || !this.iconBytes.contentEquals(iconBytes)) {
            this.iconBytes = iconBytes
            val options = DrawableTransitionOptions.with(IconTransitionFactory())
            val requestOptions = Glide.with(itemView)
                .load(iconBytes)
                .placeholder(failbackResId)
                .transition(options)
                .override(imageView.measuredWidth, imageView.measuredWidth)
            requestOptions.fitCenter()
                .into(imageView)
        }

    }

    override fun bindHeader(item: Expandable) {
        val itemsToDisplay = (item as LoginSet).logins
        val binding = accountsBindingLazy.value

        // An empty login list shows titleView in place of the rows.
        if (itemsToDisplay.isEmpty()) {
            binding.titleView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            return
        }
        // Hide rows left over from a previous, longer list
        if (itemsToDisplay.size != binding.contentLayout.childCount) {
            var i = 0
            binding.contentLayout.children.forEach { v ->
                val pos = i++
                v.visibility = if (pos in itemsToDisplay.indices) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        itemsToDisplay.forEachIndexed { pos, loginItem ->
            val accountView = if (pos < binding.contentLayout.childCount) {
                binding.contentLayout.getChildAt(pos) as ItemLoginView
            } else {
                ItemLoginView(binding.contentLayout.context).also { accountView ->
                    binding.contentLayout.addView(
                        accountView,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    )
                }
            }
            accountView.visibility = View.VISIBLE

            // Mode 0 is the row click; mode 1, created only for LoginSetWithUrl, is passed as the
            // website action, and other items get null.
            val handleAccountClick = AccountItemClickListener(this, item, loginItem, 0)

            if (item is LoginSetWithUrl) {
                // The site to load comes from item and loginItem.
                val goToWebSite = AccountItemClickListener(this, item, loginItem, 1)
                accountView.setup(loginItem, item, goToWebSite, handleAccountClick)
            } else accountView.setup(loginItem, item, null, handleAccountClick)

            // Every row except the last gets step25 spacing below it; the margin is rewritten only
            // when it differs, avoiding a layout request on each bind.
            val marginBottom = if (pos != itemsToDisplay.lastIndex) {
                binding.contentLayout.resources.getDimensionPixelSize(R.dimen.step25)
            } else {
                0
            }
            if (((accountView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) != marginBottom) {
                accountView.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = marginBottom
                }
            }
        }
        binding.titleView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }
}
