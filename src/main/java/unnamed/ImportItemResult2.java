package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult$ErrorType;
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem;

/**
 * Mutable per-item result; its fields stay null or false until assigned.
 */
public final class ImportItemResult2 {
    public SelectedItem item;
    public boolean isSuccess;
    public AddDocumentResult$ErrorType errorType;
}
