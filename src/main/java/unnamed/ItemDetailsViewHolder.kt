/*
 * Binds an entry to an expandable list row. The constructor inflates the row and looks up its
 * required child views. bindHeader fills a details panel, inflated once, with website, login,
 * dates, comment, copy buttons and a favorite star. bindDetails loads the entry's icon with Glide.
 * The last bound id and icon bytes are kept between binds so that rebinding unchanged data skips a
 * new image load. Both bind methods cast the Expandable to EntryItem, so any other type throws
 * ClassCastException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

class ItemDetailsViewHolder private constructor(
    view: ViewGroup,
    bindingInternal: RawBinding,
) : BaseItemViewHolder(DetailsBinding(bindingInternal)) {

    /**
     * Inflates from the parent before delegating, so one RawBinding backs both the base-class
     * wrapper and this holder's binding field.
     */
    constructor(
        group: ViewGroup,
    ) : this(
        group,
        inflateRawBinding(group)
    )

    /**
     * itemId and iconBytes record what bindDetails last showed, and the next bind compares against
     * them to decide whether to reload the icon.
     */
    private var itemId: ItemId? = null
    private var iconBytes: ByteArray? = null
    private val binding: RawBinding = bindingInternal
    /**
     * The details views are inflated into detailsContainer and attached on first access only, so
     * later binds reuse them instead of adding more.
     */
    private val disclaimerHolder = lazy {
        DisclaimerViews.inflate(LayoutInflater.from(view.context), binding.detailsContainer, true)
    }

    override fun bindHeader(item: Expandable) {
        item as EntryItem
        val views = disclaimerHolder.value
        val disclaimerView = views.disclaimerView
        val copyCommentBtn = views.copyCommentBtn
        val comment = item.comment
        val login = item.login
        val website = item.website

        // An enabled entry hides the disclaimer, while a disabled one shows it with both its title
        // and action hidden.
        disclaimerView.isGone = item.enabled
        if (item.enabled.not()) {
            disclaimerView.setTitleVisibility(false)
            disclaimerView.setActionVisibility(false)
        }

        views.websiteGroup.isGone = website.isBlank()
        views.websiteText.text = website

        // The username row is hidden and the password text cleared on every bind, whatever the
        // entry holds.
        views.usernameGroup.isGone = true
        views.passwordView.text = null

        views.loginView.text = login
        views.loginGroup.isGone = login.isBlank()

        views.createdText.text = item.createdDateFormatted
        views.usedText.text = item.usedDateFormatted


        // A blank comment shows a string resource instead and hides the copy button, so only a
        // real comment can be copied.
        views.commentText.text = comment.takeIf { it.isNotBlank() } ?: itemView.resources.getString(2132019293)
        copyCommentBtn.isGone = comment.isBlank()

        // setup listeners after elements are shown or hidden
        views.copyUsernameBtn.setClickListenerWrapped {
            ClipboardHelper.copyToClipboard("PMUsername", item.username ?: "!!")
        }
        views.copyLoginBtn.setClickListenerWrapped {
            ClipboardHelper.copyToClipboard("PMLogin", item.login)
        }
        views.copyWebsiteBtn.setClickListenerWrapped {
            ClipboardHelper.copyToClipboard("PMWebsite", item.website)
        }


        copyCommentBtn.setClickListenerWrapped {
            ClipboardHelper.copyToClipboard("PMComment", item.comment)
        }
        // The star shows the entry's mark; a tap marks it or takes the mark away (MainActivity.toggleFavorite).
        views.favoriteBtn.setImageResource(com.dorrarex.passwordmanager.R.drawable.ic_favorite_star)
        val showStar = { favorite: Boolean ->
            views.favoriteBtn.isSelected = favorite
            views.favoriteBtn.alpha = if (favorite) 1f else 0.4f
        }
        // A null isFavorite counts as not favorite. A marked star is fully opaque and an unmarked
        // one is drawn at 0.4 alpha.
        showStar(item.data.isFavorite == true)
        views.favoriteBtn.setClickListenerWrapped {
            // On each tap the passkey is fetched again from the database by the entry's id, and
            // the star is redrawn from that passkey right after the listener call. If the context
            // is not a FavoriteToggleListener, nothing is toggled but the star is still redrawn.
            val passkey = Database.getInstance().passkeyStore.getPasskey(item.data.id.toGuid())
            (itemView.context as? FavoriteToggleListener)?.toggleFavorite(passkey)
            showStar(passkey.isFavorite)
        }
    }

    override fun bindDetails(item: Expandable) {
        item as EntryItem
        bindItem(item)
        val account = item.data

        val iconView = binding.icon
        val iconWarningView = binding.iconWarning

        val id = account.id
        // Entries without an icon leave iconView as it was.
        if (account.hasIcon) {
            val bytes = item.data2
            if (bytes != null) {
                // The square override size comes from the icon view's measured width.
                val size = iconView.measuredWidth
                // Reload only when the id changed or the bytes differ in content. For example,
                // rebinding id A with an equal but new array skips Glide, while a new id or
                // changed bytes starts a load.
                if (itemId != id || iconBytes?.contentEquals(bytes) != true) {
                    iconBytes = bytes
                    Glide.with(itemView)
                        .load(bytes)
                        .placeholder(2131231750)
                        .transition(DrawableTransitionOptions.with(IconTransitionFactory()))
                        .override(size, size)
                        .fitCenter()
                        .into(iconView)
                }
            } else {
                // Clearing the cached bytes makes a later bind that has bytes always reload, and
                // the placeholder resource is shown in the meantime.
                iconBytes = null
                iconView.setImageResource(2131231750)
            }
        }

        // The warning icon shows only for disabled entries, and its listener is removed when the
        // icon is hidden.
        iconWarningView.isVisible = item.enabled.not()
        if (iconWarningView.isVisible) {
            iconWarningView.setClickListenerWrapped {
            }
        } else {
            iconWarningView.setOnClickListener(null)
        }

        // Stored last, so the check above compares against the previous bind's id.
        itemId = id
    }

    fun getItemColorRes(item: EntryItem): Int? = null

    companion object {
        /**
         * Inflates without attaching to the group and fails fast if any required child is absent.
         */
        private fun inflateRawBinding(group: ViewGroup): RawBinding {
            val inflater = LayoutInflater.from(group.context)
            val rootView: View = inflater.inflate(2131558732, group, false)
            val imageArrow: ImageView = requireChild(rootView, com.dorrarex.passwordmanager.R.id.image_arrow)
            val headerContainer: ConstraintLayout = requireChild(rootView, com.dorrarex.passwordmanager.R.id.header_container)
            val disclaimerContainer: DetailsContainerFrame = requireChild(rootView, com.dorrarex.passwordmanager.R.id.disclaimer_container)
            val faviconImage: ImageView = requireChild(rootView, com.dorrarex.passwordmanager.R.id.favicon_image)
            // These two lookups keep nothing and only check that the views exist.
            requireChild<Guideline>(rootView, 2131362646)
            val icon: ImageView = requireChild(rootView, R.id.icon)
            val info: ImageView = requireChild(rootView, com.dorrarex.passwordmanager.R.id.info)
            val iconWarning: ImageView = requireChild(rootView, com.dorrarex.passwordmanager.R.id.icon_warning)
            requireChild<ImageView>(rootView, 2131363163)
            val pmName: TextView = requireChild(rootView, com.dorrarex.passwordmanager.R.id.pm_name)
            val title: TextView = requireChild(rootView, R.id.title)

            // The cast throws unless the layout's root is a LinearLayout.
            return RawBinding(
                (rootView as LinearLayout),
                imageArrow,
                headerContainer,
                disclaimerContainer,
                faviconImage,
                icon,
                info,
                iconWarning,
                pmName,
                title
            )
        }

        /**
         * The exception message names the missing view by its resource name rather than its
         * numeric id.
         */
        private fun <T : View> requireChild(rootView: View, id: Int): T {
            return ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
    }
}
