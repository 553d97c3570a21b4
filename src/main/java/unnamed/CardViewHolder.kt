package unnamed

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A card row of CardsAdapter: a frame the card's view is put into.
 */
class CardViewHolder(val layout: FrameLayout) : RecyclerView.ViewHolder(layout)
