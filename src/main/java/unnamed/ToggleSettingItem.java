/*
 * Settings row with an on/off switch that keeps its state in the checked field and mirrors it onto
 * the view. inflate builds the row and tags both the row and its switch with the item's type. It
 * then binds shared content, wires clicks only when a click action exists, and applies the checked
 * and enabled state. updateCheckedState later keeps the field and the view in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;

public class ToggleSettingItem extends SettingItem {
    public boolean checked;

    public ToggleSettingItem(String title, String description, boolean checked, SettingItemType settingType, CheckableClickListener clickAction) {
        super(title, description, false, settingType, clickAction);
        this.checked = checked;
    }

    public final void updateCheckedState(View rootView, boolean newState) {
        this.checked = newState;
        // With a null view only the field changes; the next inflate applies it.
        if (rootView != null) {
            ((CompoundButton) rootView.findViewById(2131361796)).setChecked(newState);
        }
    }

    @Override
    public final View inflate(LayoutInflater inflater) {
        SettingItemType type = this.settingType;
        View view = inflater.inflate(2131558881, null);
        view.setTag(type);
        CompoundButton toggle = (CompoundButton) view.findViewById(2131361796);
        toggle.setTag(type);

        bindContent(inflater.getContext(), view);

        if (clickAction != null) {
            ViewAccessibility.setClickListenerWrapped(toggle, new ClickDispatcher3(5, this, toggle));
        }

        toggle.setChecked(this.checked);
        toggle.setEnabled(enabled);

        return view;
    }
}
