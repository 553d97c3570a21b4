/*
 * Checkbox change listener bound to one list entry: when the box toggles, it hands the entity and
 * the holder's KlCheckBox to the adapter's selectionListener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.uikit2.widget.checkbox.KlCheckBox;

public final class EntityCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EntryListAdapter owner;

    public final Entity entity;

    public final EntityViewHolder2 holder;

    public EntityCheckedListener(EntryListAdapter owner, Entity entity, EntityViewHolder2 holder) {
        this.owner = owner;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The listener is read from the adapter on each change, so one set or cleared later takes
        // effect at once; while it is null, toggles are ignored. isChecked is not forwarded.
        EntityCheckListener listener = this.owner.selectionListener;
        if (listener != null) {
            KlCheckBox klCheckBox = this.holder.checkBox;
            listener.onEntityChecked(this.entity, klCheckBox);
        }
    }
}
