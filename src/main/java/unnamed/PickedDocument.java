/*
 * Pairs a picked item with the result of importing it as a PDF document.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.files.picker.domain.importer.PdfDocumentImporter$AddResult;
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem;

public final class PickedDocument {

    public final SelectedItem item;
    public final PdfDocumentImporter$AddResult result;

    /**
     * Both fields are set once. The three-argument overload produces the same state, so an
     * instance does not reveal which constructor built it.
     */
    public PickedDocument(SelectedItem item, PdfDocumentImporter$AddResult result) {
        this.item = item;
        this.result = result;
    }

    // The metadata is not retained.
    public PickedDocument(SelectedItem item, DocumentMetadata metadata, PdfDocumentImporter$AddResult result) {
        // Only the item and the result are kept.
        this.item = item;
        this.result = result;
    }
}
