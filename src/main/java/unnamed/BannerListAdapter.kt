/*
 * Supplies an outer RecyclerView with at most one item: a nested RecyclerView that shows banner
 * views built by bannersRepository from its current list of banner types. onCreateViewHolder
 * builds that nested list with an empty CardsAdapter and posts a DispatchingRunnable to fill it
 * later. onBindViewHolder rebuilds the banner views only while shouldRebind is set, then clears
 * the flag. Callers control the item count through hasBanners and ask for a refresh by setting
 * shouldRebind before a rebind.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.promo.ui.banners.BannerType
import com.dorrarex.passwordmanager.promo.ui.view.ProminentLayoutManager

class BannerListAdapter(
    private val bannersRepository: BannersRepository,
    private val activity: AppCompatActivity,
) : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * Set by callers to ask the next bind to rebuild the banner views; it is cleared after one
     * rebuild, so later binds do nothing.
     */
    var shouldRebind: Boolean = false
    var hasBanners: Boolean = true

    override fun getItemCount(): Int {
        // The list holds either one carousel item or none, and that item always uses the single
        // view type below.
        return if (hasBanners) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return R.id.recycler_view_item_id_list_banners
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (shouldRebind) {
            // The placeholder View made when there were no banner types is not a RecyclerView, so
            // the bind returns here and shouldRebind stays true.
            val recyclerView = (holder.itemView as? RecyclerView) ?: return
            val bannerTypes = (bannersRepository.bannerTypes.value as List<BannerType>?
                ?: emptyList<BannerType>())
            // Banner types for which createBannerView returns null are dropped, so the view list
            // can be shorter than the type list.
            val bannerViews = bannerTypes.mapNotNull { bannersRepository.createBannerView(activity, it) }
            // Posting runs the padding step later on the UI thread rather than inside this bind.
            recyclerView.post(CellPaddingApplier(10, recyclerView, bannerViews))
            shouldRebind = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val bannerTypes = bannersRepository.bannerTypes
        val state = bannerTypes.value
        // The carousel is built only while the subject holds a value that is a non-empty list
        val hasBannerTypes = if (state != null) {
            !(bannerTypes.value as List<*>?).isNullOrEmpty()
        } else {
            false
        }
        val view: View = if (hasBannerTypes) {
            val nonNullBanners = (bannerTypes.value as List<BannerType>?
                ?: emptyList<BannerType>())
            val viewState = bannersRepository.viewState

            RecyclerView(activity).apply {
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val verticalPadding = (4.dpToPx().toInt())

                setPadding(0, verticalPadding, 0, verticalPadding)
                layoutParams = params

                layoutManager = ProminentLayoutManager(activity)
                addOnScrollListener(viewState.presenter)

                setOnTouchListener(AnnotatedAstNode(viewState, 0))

                val cardsAdapter = CardsAdapter().apply {
                    items = emptyList()
                }
                adapter = cardsAdapter

                // The cards adapter starts empty; the banner views, copied into a new ArrayList,
                // go to a posted DispatchingRunnable together with this RecyclerView.
                post(
                    DispatchingRunnable(
                        cardsAdapter,
                        ArrayList(nonNullBanners.mapNotNull { bannersRepository.createBannerView(activity, it) }),
                        bannersRepository,
                        this,
                        0
                    )
                )
            }
        } else {
            // An empty View keeps the holder valid when there is nothing to show.
            View(parent.context)
        }

        return ItemViewHolder(view)
    }
}
