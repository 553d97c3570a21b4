/*
 * Interface with one getter that supplies a SelectedItem on request.
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem;

public interface SelectedItemProvider {
    SelectedItem getItem();
}
