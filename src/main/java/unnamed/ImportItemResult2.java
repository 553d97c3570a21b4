package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult;
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem;

/**
 * Mutable per-item result; its fields stay null or false until assigned.
 */
public final class ImportItemResult2 {
    public SelectedItem item;
    public boolean isSuccess;
    public AddDocumentResult.ErrorType errorType;

    /** The picked file, as the import's failure dialog (HandleImportResult) reads it. */
    public SelectedItem getSelectedItem() {
        return item;
    }
}
