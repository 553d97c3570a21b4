/*
 * Single-method callback that is handed an Entity together with a CheckBox.
 */
package unnamed;

import android.widget.CheckBox;

import com.dorrarex.passwordmanager.bl.model.Entity;

public interface EntityCheckListener {
    void onEntityChecked(Entity entity, CheckBox checkBox);
}
