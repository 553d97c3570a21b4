package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.autofill.impl.R

/**
 * An account row of the show-all list: the app's icon, the account's title and where it comes
 * from; the provider supplies the app icons.
 */
class AppInfoViewHolder(val appInfoProvider: AppComponentProvider, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val iconView: ImageView = itemView.findViewById(R.id.faf_show_all_holder_item_icon)

    val titleView: TextView = itemView.findViewById(R.id.faf_show_all_holder_item_app_name)

    val subtitleView: TextView = itemView.findViewById(R.id.faf_show_all_holder_item_login)
}
