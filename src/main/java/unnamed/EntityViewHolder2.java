package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.uikit2.widget.checkbox.KlCheckBox;

/**
 * One checkable entry row of EntryListAdapter over its binding; a tap on the row toggles the
 * checkbox (ViewClickListener kind 21).
 */
public final class EntityViewHolder2 extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView icon;
    public final ImageView badge;
    public final View actionView;
    public final KlCheckBox checkBox;
    public final TextView subtitle;
    public final TextView title;

    public EntityViewHolder2(ItemEntryBinding binding) {
        super(binding.getRoot());
        this.container = binding.rootView;
        this.icon = binding.icon;
        this.badge = binding.badge;
        this.actionView = binding.actionIcon;
        this.checkBox = binding.checkBox;
        this.subtitle = binding.subtitle;
        this.title = binding.title;
    }
}
