package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.components.region.Region

/**
 * Binds each Region to a two-line row; tapping a row hands that row's Region to ClickDispatcher3
 * kind 24, which checks it and closes the chooser held by [clickListener].
 */
class RegionAdapter(@JvmField val clickListener: RegionClickListener) :
    RecyclerView.Adapter<TwoLineViewHolder>() {

    /** The regions shown; setting it redraws the whole list. */
    var regions: List<Region> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return regions.size
    }

    override fun onBindViewHolder(holder: TwoLineViewHolder, position: Int) {
        val region = regions[position]
        val regionName = region.localizedCountryName

        val locales = region.locales
        // A region with no locales shows an empty subtitle; otherwise the first locale's language
        // is shown.
        val language = if (locales.isEmpty()) "" else region.locales[0].localizedLanguageName

        holder.titleView.text = regionName
        holder.subtitleView.text = language
        holder.itemView.setOnClickListener(ClickDispatcher3(24, this, region))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoLineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = layoutInflater.inflate(R.layout.kes_region_item, parent, false)
        return TwoLineViewHolder(view)
    }
}
