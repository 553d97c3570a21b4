package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.components.region.Region

/**
 * Binds each Region to a two-line row; tapping a row passes that row's Region to
 * listener.selectItem.
 */
class RegionAdapter(private val listener: LifecycleCallback2) :
    RecyclerView.Adapter<TwoLineViewHolder>() {

    private val regions: List<Region> = emptyList()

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
        holder.itemView.setOnClickListener { listener.selectItem(region) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoLineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = layoutInflater.inflate(R.layout.kes_region_item, parent, false)
        return TwoLineViewHolder(view)
    }
}
