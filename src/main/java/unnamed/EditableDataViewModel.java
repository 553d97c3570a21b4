/*
 * Keeps an edit screen's current type, entity and group in a SavedStateHandle so they survive
 * process recreation. setType writes one key and the two getters each read another.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

public class EditableDataViewModel extends ViewModel {

    public final SavedStateHandle handle;

    public EditableDataViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }

    public final void setType(EditableDataFactory.EditType type) {
        handle.set("CURRENT_TYPE", type);
    }

    public final IEntity getCurrentEntity() {
        // Returns null until a value is stored under this key. A stored value of another type
        // fails with ClassCastException where the result is used.
        return handle.get("CURRENT_ENTITY");
    }

    public final IGroup getCurrentGroup() {
        return handle.get("CURRENT_GROUP");
    }
}
